/* Stand-in for the ad SDK: a binding of its dependency graph. */
package bindings;

public class ModuleBinding {
    public ModuleBinding(Object a, Object b, int c) {}
    public ModuleBinding(Object a, int b) {}
}
