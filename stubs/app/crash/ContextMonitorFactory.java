/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class ContextMonitorFactory {
    public ContextMonitorFactory(Object a, Object b, Object c) {}
}
