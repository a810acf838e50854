/* Stand-in for the ad SDK: chains futures. */
package app.crash;

public class FutureChains {
    public static Object then(Object future, Object handler, TaskExecutor executor) { return null; }
}
