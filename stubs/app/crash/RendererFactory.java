/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class RendererFactory {
    public RendererFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {}
}
