/* Stand-in for the ad SDK: a source of values. */
package app.crash;

public interface ValueSource {
    Object get();
}
