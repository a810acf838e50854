/* Stand-in for the ad SDK: a receiver of flags. */
package app.crash;

public interface FlagReceiver {
    void applyFlags(int flags);
}
