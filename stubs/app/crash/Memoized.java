/* Stand-in for the ad SDK: memoizes a factory. */
package app.crash;

public class Memoized {
    public static InstanceSource of(Object factory) { return null; }
}
