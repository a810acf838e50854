/* Stand-in for the ad SDK: a receiver of int pairs. */
package app.crash;

public interface PairReceiver {
    void receive(int first, int second);
}
