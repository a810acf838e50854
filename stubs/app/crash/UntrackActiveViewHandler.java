/* Stand-in for the ad SDK: the handler of active view untracking. */
package app.crash;

public class UntrackActiveViewHandler {
    public UntrackActiveViewHandler(ActiveViewTracker a) {}
}
