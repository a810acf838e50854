/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class AdapterBindingFactory {
    public AdapterBindingFactory(Object a, Object b, int c) {}
    public AdapterBindingFactory(Object a, int b) {}
}
