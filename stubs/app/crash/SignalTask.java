/* Stand-in for the ad SDK: a signal task. */
package app.crash;

public class SignalTask {
    public SignalTask(SignalSource a) {}
}
