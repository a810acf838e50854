/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class DispatcherFactory {
    public DispatcherFactory(Object a, Object b, Object c, Object d, Object e) {}
}
