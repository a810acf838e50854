/* Stand-in for the ad SDK: the operations of a protobuf-lite message. */
package app.crash;

public enum MessageOp {}
