/* Stand-in for the ad SDK: the default tool options. */
package app.crash;

public class ToolDefaults {
    public static ToolOptions options;
}
