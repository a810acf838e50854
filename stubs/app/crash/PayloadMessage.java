/* Stand-in for the ad SDK: a protobuf-lite message. */
package app.crash;

public class PayloadMessage {
    public static PayloadMessage getDefaultInstance() { return null; }
}
