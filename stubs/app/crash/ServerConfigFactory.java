/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class ServerConfigFactory {
    public ServerConfigFactory(Object a) {}
}
