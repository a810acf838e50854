/* Stand-in for the ad SDK: a protobuf-lite message. */
package app.crash;

public class FlagMessage {
    public static FlagMessage getDefaultInstance() { return null; }
}
