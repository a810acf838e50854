/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class BindingFactory {
    public BindingFactory(Object a, Object b, int c) {}
    public BindingFactory(Object a, int b) {}
}
