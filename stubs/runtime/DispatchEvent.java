/* Stand-in for the ad SDK: a dispatch event. */
package runtime;

public interface DispatchEvent {}
