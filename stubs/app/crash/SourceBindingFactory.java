/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class SourceBindingFactory {
    public SourceBindingFactory(Object a, Object b) {}
    public SourceBindingFactory(Object a, Object b, int c) {}
    public SourceBindingFactory(Object a, int b) {}
}
