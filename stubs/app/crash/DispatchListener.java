/* Stand-in for the ad SDK: a listener of dispatches. */
package app.crash;

public interface DispatchListener {
    void onDispatch(runtime.DispatchEvent event);
}
