/* Stand-in for the ad SDK: the client state. */
package client;

public interface ClientState {}
