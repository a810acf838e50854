/* Stand-in for the ad SDK: a protobuf-lite message. */
package app.crash;

public class ConfigMessage {
    public static ConfigMessage getDefaultInstance() { return null; }
}
