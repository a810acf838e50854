/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class ContextStateFactory {
    public ContextStateFactory(Object a, Object b) {}
    public ContextStateFactory(Object a, Object b, int c) {}
}
