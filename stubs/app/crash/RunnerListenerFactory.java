/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class RunnerListenerFactory {
    public RunnerListenerFactory(Object a, Object b, int c) {}
    public RunnerListenerFactory(Object a, int b) {}
}
