/* Stand-in for the ad SDK: a listener of its dependency graph. */
package app.crash;

public class ContextBridge {
    public ContextBridge(Object a, Object b, Object c, Object d, Object e) {}
}
