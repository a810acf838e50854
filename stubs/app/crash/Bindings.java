/* Stand-in for the ad SDK: caches a factory. */
package app.crash;

public class Bindings {
    public static Binding cached(Object factory) { return null; }
}
