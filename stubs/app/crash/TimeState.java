/* Stand-in for the ad SDK: a time state. */
package app.crash;

public class TimeState {
    public TimeProvider provider;
}
