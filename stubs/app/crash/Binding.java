/* Stand-in for the ad SDK: a cached binding. */
package app.crash;

public interface Binding {
    Object get();
}
