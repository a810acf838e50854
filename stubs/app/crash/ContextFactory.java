/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class ContextFactory {
    public ContextFactory(Object a, Object b, int c) {}
}
