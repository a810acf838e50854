/* Stand-in for the ad SDK: a checker of int flags. */
package app.crash;

public interface IntFlagChecker {
    boolean isEnabled(int flag);
}
