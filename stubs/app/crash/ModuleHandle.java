/* Stand-in for the ad SDK: a handle on a module. */
package app.crash;

public class ModuleHandle {
    public ModuleHandle(Object a) {}
}
