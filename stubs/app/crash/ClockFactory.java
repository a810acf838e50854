/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class ClockFactory {
    public ClockFactory(Object a, Object b, int c) {}
}
