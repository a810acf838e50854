/* Stand-in for the ad SDK: a factory of its dependency graph. */
package providers;

public class SingleFactory {
    public SingleFactory(Object a, Object b, int c) {}
    public SingleFactory(Object a, int b) {}
}
