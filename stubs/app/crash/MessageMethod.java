/* Stand-in for the ad SDK: the methods of a protobuf-lite message. */
package app.crash;

public enum MessageMethod {}
