/* Stand-in for the ad SDK: a handle on the app context. */
package app.crash;

public class ContextHandle {
    public ContextHandle(Object a) {}
}
