/* Stand-in for the ad SDK: a listener bound to an executor. */
package app.crash;

public class ExecutorBinding {
    public ExecutorBinding(Object a, TaskExecutor b) {}
}
