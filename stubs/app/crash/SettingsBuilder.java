/* Stand-in for the ad SDK: a builder of settings messages. */
package app.crash;

public class SettingsBuilder {
    public SettingsBuilder(BuilderMarker a) {}
}
