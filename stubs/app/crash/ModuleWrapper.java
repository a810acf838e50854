/* Stand-in for the ad SDK: a module wrapper. */
package app.crash;

public class ModuleWrapper {
    public ModuleWrapper(Object a) {}
}
