/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class ControllerBindingFactory {
    public ControllerBindingFactory(Object a, Object b, int c) {}
    public ControllerBindingFactory(Object a, int b) {}
}
