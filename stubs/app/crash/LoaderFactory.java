/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class LoaderFactory {
    public LoaderFactory(Object a, Object b, Object c, Object d, int e) {}
    public LoaderFactory(Object a, Object b, Object c, int d) {}
}
