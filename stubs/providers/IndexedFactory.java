/* Stand-in for the ad SDK: a factory of its dependency graph. */
package providers;

public class IndexedFactory {
    public IndexedFactory(Object a, Object b, int c) {}
    public IndexedFactory(Object a, int b) {}
}
