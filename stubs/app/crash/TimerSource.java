/* Stand-in for the ad SDK: a source of timers. */
package app.crash;

public class TimerSource {
    public TimerSource(int a) {}
}
