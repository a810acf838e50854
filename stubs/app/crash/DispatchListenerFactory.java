/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class DispatchListenerFactory {
    public DispatchListenerFactory(Object a, Object b) {}
    public DispatchListenerFactory(Object a, Object b, int c) {}
}
