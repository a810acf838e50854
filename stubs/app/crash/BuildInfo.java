/* Stand-in for the ad SDK: a type it passes around. */
package app.crash;

public interface BuildInfo {}
