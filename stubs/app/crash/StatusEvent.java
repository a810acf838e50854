/* Stand-in for the ad SDK: an event with a status. */
package app.crash;

public class StatusEvent {
    public StatusEvent(int a) {}
}
