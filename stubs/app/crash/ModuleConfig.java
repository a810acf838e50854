/* Stand-in for the ad SDK: a module configuration. */
package app.crash;

public class ModuleConfig {
    public ModuleConfig(Object a, int b) {}
}
