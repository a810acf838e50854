/* Stand-in for the ad SDK: the host of a module. */
package app.crash;

public class ModuleHost {
    public ModuleHost(Object a) {}
}
