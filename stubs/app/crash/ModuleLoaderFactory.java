/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class ModuleLoaderFactory {
    public ModuleLoaderFactory(Object a, Object b, Object c, Object d, Object e) {}
}
