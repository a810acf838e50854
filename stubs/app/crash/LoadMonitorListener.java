/* Stand-in for the ad SDK: a listener of a load monitor. */
package app.crash;

public class LoadMonitorListener {
    public LoadMonitorListener(LoadMonitor a) {}
}
