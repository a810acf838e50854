/* Stand-in for the ad SDK: the settings. */
package app.crash;

public class Settings {
    public String name;
}
