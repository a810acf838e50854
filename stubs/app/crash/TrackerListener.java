/* Stand-in for the ad SDK: a listener of its dependency graph. */
package app.crash;

public class TrackerListener {
    public TrackerListener(Object a, Object b, int c) {}
}
