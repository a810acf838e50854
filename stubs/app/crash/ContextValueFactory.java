/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class ContextValueFactory {
    public ContextValueFactory(Object a, int b) {}
}
