/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class ListenerBindingFactory {
    public ListenerBindingFactory(Object a, Object b, int c) {}
    public ListenerBindingFactory(Object a, int b) {}
}
