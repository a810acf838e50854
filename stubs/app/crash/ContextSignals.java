/* Stand-in for the ad SDK: the signals of the app context. */
package app.crash;

public class ContextSignals {
    public ContextSignals(Object a) {}
}
