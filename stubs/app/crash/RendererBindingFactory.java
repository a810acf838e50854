/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class RendererBindingFactory {
    public RendererBindingFactory(Object a, Object b, int c) {}
}
