/* Stand-in for the ad SDK: an immutable set. */
package app.crash;

public interface FixedSet {}
