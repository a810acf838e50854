/* Stand-in for the ad SDK: a binding of its dependency graph. */
package bindings;

public class SessionBinding {
    public SessionBinding(Object a, Object b, Object c, Object d, int e) {}
}
