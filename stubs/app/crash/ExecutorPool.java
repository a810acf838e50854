/* Stand-in for the ad SDK: the task executors. */
package app.crash;

public class ExecutorPool {
    public static TaskExecutor callbackExecutor, primaryExecutor;
}
