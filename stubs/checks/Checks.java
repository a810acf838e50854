/* Stand-in for the ad SDK: its checks. */
package checks;

public class Checks {
    public static void checkNotNull(Object value) {}
}
