/* Stand-in for the ad SDK: its checks. */
package common;

public class Checks {
    public static void requireValue(Object value) {}
}
