/* Stand-in for the ad SDK: a tracker of the app context. */
package app.crash;

public class ContextTracker {
    public ContextTracker(Object a) {}
}
