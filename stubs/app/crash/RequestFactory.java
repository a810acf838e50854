/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class RequestFactory {
    public RequestFactory(Object a, Object b, int c) {}
    public RequestFactory(Object a, int b) {}
}
