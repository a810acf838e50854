/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class HandlerBindingFactory {
    public HandlerBindingFactory(Object a, Object b, int c) {}
    public HandlerBindingFactory(Object a, int b) {}
}
