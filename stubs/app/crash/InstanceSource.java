/* Stand-in for the ad SDK: a memoized source of instances. */
package app.crash;

public interface InstanceSource extends ValueSource {}
