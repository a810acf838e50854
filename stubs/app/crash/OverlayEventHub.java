/* Stand-in for the ad SDK: a hub of overlay events. */
package app.crash;

public interface OverlayEventHub extends EventHub {}
