/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class EventListenerFactory {
    public EventListenerFactory(Object a, Object b, int c) {}
    public EventListenerFactory(Object a, int b) {}
}
