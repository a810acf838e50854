/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class RequestBindingFactory {
    public RequestBindingFactory(Object a, Object b, int c) {}
    public RequestBindingFactory(Object a, int b) {}
}
