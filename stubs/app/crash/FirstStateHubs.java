/* Stand-in for the ad SDK: the hubs of a first state. */
package app.crash;

public class FirstStateHubs {
    public FirstStateHubs(ListenerHub a, StateHub b, ActionHub c, DisplayHub d, TrackingHub e, MessageHub f,
            ProgressHub g, CompletionHub h, VisibilityHub i, FailureHub j) {}
}
