/* Stand-in for the ad SDK: a table of codes. */
package codes;

public class CodeTable {
    public static int lookup(int code) { return 0; }
}
