/* Stand-in for the ad SDK: a consumer of items. */
package app.crash;

public interface ItemConsumer {
    void accept(Object target);
}
