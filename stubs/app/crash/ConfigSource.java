/* Stand-in for the ad SDK: a source of configuration. */
package app.crash;

public interface ConfigSource {
    void load();
}
