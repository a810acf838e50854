/* Stand-in for the ad SDK: a module of constants. */
package app.crash;

public class ConstantModule {
    public ConstantModule(int a) {}
}
