/* Stand-in for the ad SDK: a list in a protobuf-lite message. */
package app.crash;

public interface ProtoList {}
