/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class ContextBindingFactory {
    public ContextBindingFactory(Object a, Object b, int c) {}
    public ContextBindingFactory(Object a, int b) {}
}
