/* Stand-in for the ad SDK: the default parser of protobuf-lite messages. */
package app.crash;

public class DefaultParser implements MessageParser {}
