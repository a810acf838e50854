/* Stand-in for the ad SDK: the base of its components. */
package app.crash;

public abstract class ComponentBase {
    public FirstStateHubs buildFirstState() { return null; }
    public SecondStateHubs buildSecondState() { return null; }
    public EventHub getEventHub() { return null; }
    public Presenter getPresenter() { return null; }
    public StatsBundle buildStatsBundle() { return null; }
    public StatsSnapshot buildStatsSnapshot() { return null; }
    public Session createSession() { return null; }
    public Settings getSettings() { return null; }
    public EventStore getEventStore() { return null; }
    public CrashReport getCrashReport() { return null; }
    public PrivacySettings getPrivacy() { return null; }
    public PrefsStore getPrefs() { return null; }
    public Reporter getReporter() { return null; }
    public EventClock getClock() { return null; }
    public SessionTimer getTimer() { return null; }
}
