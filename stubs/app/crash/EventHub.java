/* Stand-in for the ad SDK: a hub of events. */
package app.crash;

public interface EventHub {
    void dispatch(Object event);
}
