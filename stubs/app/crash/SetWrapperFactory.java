/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class SetWrapperFactory {
    public SetWrapperFactory(Object a, Object b, int c) {}
    public SetWrapperFactory(Object a, int b) {}
}
