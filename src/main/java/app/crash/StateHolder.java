/*
 * Mutable holder of enabled and active flags, a timestamp, a listener and a name, all set directly
 * through public fields.
 */
package app.crash;

public final class StateHolder {
    public boolean isEnabled = false;
    public boolean isActive = false;
    public long timestamp = 0;
    public StateListener listener = null;
    public String name;
}
