/* Stand-in for the ad SDK: the flag keys. */
package app.crash;

public class FlagKeys {
    public static FlagKey topicsEnabled, listenerSetEnabled;
}
