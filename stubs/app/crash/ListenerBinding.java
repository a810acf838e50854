/* Stand-in for the ad SDK: a listener bound to an executor. */
package app.crash;

public class ListenerBinding {
    public ListenerBinding(Object a, ListenerExecutor b) {}
}
