/* Stand-in for the ad SDK: a parser of protobuf-lite messages. */
package app.crash;

public interface MessageParser<T> {}
