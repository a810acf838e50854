/* Stand-in for the ad SDK: a hub of listeners. */
package app.crash;

public interface StateHub {}
