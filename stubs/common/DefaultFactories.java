/* Stand-in for the ad SDK: its default factories. */
package common;

public class DefaultFactories {
    public static Object overlayFactory;
}
