/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class FilterFactory {
    public FilterFactory(Object a, Object b, int c) {}
    public FilterFactory(Object a, int b) {}
}
