/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class AdapterFactory {
    public AdapterFactory(Object a, Object b, int c) {}
    public AdapterFactory(Object a, int b) {}
}
