/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class LockedBindingFactory {
    public LockedBindingFactory(Object a, Object b, int c) {}
    public LockedBindingFactory(Object a, int b) {}
}
