/* Stand-in for the ad SDK: makes futures. */
package app.crash;

public class FutureSupport {
    public static Object immediate(Object value) { return null; }
}
