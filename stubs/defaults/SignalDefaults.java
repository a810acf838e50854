/* Stand-in for the ad SDK: the signal defaults. */
package defaults;

public class SignalDefaults {
    public static Object factory;
}
