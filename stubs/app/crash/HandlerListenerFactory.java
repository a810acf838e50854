/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class HandlerListenerFactory {
    public HandlerListenerFactory(Object a, Object b, int c) {}
    public HandlerListenerFactory(Object a, int b) {}
}
