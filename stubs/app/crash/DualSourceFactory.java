/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class DualSourceFactory {
    public DualSourceFactory(Object a, Object b) {}
    public DualSourceFactory(Object a, Object b, int c) {}
}
