/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class ServerSettingsFactory {
    public ServerSettingsFactory(Object a) {}
}
