/* Stand-in for the ad SDK: hash capacities. */
package app.crash;

public class Capacities {
    public static int forSize(int size) { return 0; }
}
