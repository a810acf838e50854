/* Stand-in for the ad SDK: a factory of its dependency graph. */
package providers;

public class MultiFactory {
    public MultiFactory(Object a, Object b, Object c, Object d, int e) {}
}
