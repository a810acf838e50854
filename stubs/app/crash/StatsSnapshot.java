/* Stand-in for the ad SDK: a snapshot of stats. */
package app.crash;

public class StatsSnapshot {
    public StatsSnapshot(Settings a, Preferences b, EventStore c, ConsentState d, HandlerRegistry e, MetricsSink f,
            PrefsStore g, QueueState h, FilterChain i, SessionIdProvider j) {}
}
