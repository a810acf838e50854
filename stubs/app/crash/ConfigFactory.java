/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class ConfigFactory {
    public ConfigFactory(Object a, Object b) {}
    public ConfigFactory(Object a, Object b, int c) {}
}
