/* Stand-in for the ad SDK: its checks. */
package core;

public class Checks {
    public static void checkPresent(Object value) {}
}
