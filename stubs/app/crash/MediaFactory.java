/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class MediaFactory {
    public MediaFactory(Object a, Object b, Object c, Object d) {}
}
