/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class EmitterFactory {
    public EmitterFactory(Object a, int b) {}
}
