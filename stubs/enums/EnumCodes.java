/* Stand-in for the ad SDK: the enum codes. */
package enums;

public class EnumCodes {
    public static int toIndex(int code) { return 0; }
}
