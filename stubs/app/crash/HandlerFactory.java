/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class HandlerFactory {
    public HandlerFactory(Object a, Object b, int c) {}
    public HandlerFactory(Object a, int b) {}
}
