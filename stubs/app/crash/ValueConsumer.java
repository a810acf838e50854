/* Stand-in for the ad SDK: a consumer of values. */
package app.crash;

public interface ValueConsumer {
    void accept(Object target);
}
