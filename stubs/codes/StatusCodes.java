/* Stand-in for the ad SDK: the status codes. */
package codes;

public class StatusCodes {
    public static int fromValue(int value) { return 0; }
}
