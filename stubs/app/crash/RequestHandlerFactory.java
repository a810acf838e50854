/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class RequestHandlerFactory {
    public RequestHandlerFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h,
            Object i, Object j, Object k, Object l, Object m) {}
}
