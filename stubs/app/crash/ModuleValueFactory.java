/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class ModuleValueFactory {
    public ModuleValueFactory(Object a, int b) {}
}
