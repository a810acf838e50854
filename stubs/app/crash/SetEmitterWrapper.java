/* Stand-in for the ad SDK: a wrapper of a listener set. */
package app.crash;

public class SetEmitterWrapper {
    public SetEmitterWrapper(Object a) {}
}
