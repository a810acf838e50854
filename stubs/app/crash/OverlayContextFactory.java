/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class OverlayContextFactory {
    public OverlayContextFactory(Object a, Object b) {}
}
