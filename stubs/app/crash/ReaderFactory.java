/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class ReaderFactory {
    public ReaderFactory(Object a, Object b) {}
    public ReaderFactory(Object a, Object b, int c) {}
}
