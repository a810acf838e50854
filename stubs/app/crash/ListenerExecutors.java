/* Stand-in for the ad SDK: the listener executors. */
package app.crash;

public class ListenerExecutors {
    public static ListenerExecutor PRIMARY, SECONDARY, TERTIARY;
}
