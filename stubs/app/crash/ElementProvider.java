/* Stand-in for the ad SDK: a provider of set elements. */
package app.crash;

public interface ElementProvider {
    Object get();
}
