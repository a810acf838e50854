/* Stand-in for the ad SDK: a sink of results. */
package app.crash;

public interface ResultSink {
    void deliver(Object result);
}
