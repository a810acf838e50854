/* Stand-in for the ad SDK: a bundle of stats. */
package app.crash;

public class StatsBundle {
    public StatsBundle(Settings a, Preferences b, EventStore c, ConsentState d, HandlerRegistry e, MetricsSink f,
            PrefsStore g, QueueState h, FilterChain i, SessionIdProvider j) {}
}
