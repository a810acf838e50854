/* Stand-in for the ad SDK: a factory of values. */
package app.crash;

public interface ValueFactory {
    Object get();
}
