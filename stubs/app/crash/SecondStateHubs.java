/* Stand-in for the ad SDK: the hubs of a second state. */
package app.crash;

public class SecondStateHubs {
    public SecondStateHubs(ListenerHub a, StateHub b, ActionHub c, DisplayHub d, TrackingHub e, MessageHub f,
            ProgressHub g, CompletionHub h, VisibilityHub i, FailureHub j) {}
}
