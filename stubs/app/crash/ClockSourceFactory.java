/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class ClockSourceFactory {
    public ClockSourceFactory(Object a, Object b, Object c) {}
}
