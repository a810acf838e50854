/* Stand-in for the ad SDK: a listener. */
package app.crash;

public interface OngoingListener {}
