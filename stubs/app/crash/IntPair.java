/* Stand-in for the ad SDK: a pair of ints. */
package app.crash;

public class IntPair {
    public IntPair(int a, int b) {}
}
