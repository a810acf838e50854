/* Stand-in for the ad SDK: the tools of a module. */
package app.crash;

public class ModuleTools {
    public ModuleTools(ItemSet a) {}
}
