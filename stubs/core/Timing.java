/* Stand-in for the ad SDK: its timing. */
package core;

public class Timing {
    public static Object ticker;
}
