/* Stand-in for the ad SDK: a default component. */
package app.crash;

public class DefaultComponent {}
