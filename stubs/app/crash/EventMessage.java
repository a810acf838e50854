/* Stand-in for the ad SDK: an event message. */
package app.crash;

public class EventMessage {
    public static void setStatus(EventMessage message, int status) {}
}
