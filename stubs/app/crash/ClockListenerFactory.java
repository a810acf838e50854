/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class ClockListenerFactory {
    public ClockListenerFactory(Object a, Object b, Object c, int d) {}
}
