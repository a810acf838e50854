/* Stand-in for the ad SDK: its static factories. */
package factories;

public class StaticFactories {
    public static Object stateFactory;
}
