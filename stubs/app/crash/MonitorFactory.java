/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class MonitorFactory {
    public MonitorFactory(Object a, Object b) {}
    public MonitorFactory(Object a, Object b, Object c, Object d, Object e, Object f) {}
    public MonitorFactory(Object a, Object b, int c) {}
}
