/* Stand-in for the ad SDK: the state of a module loader. */
package app.crash;

public class LoaderState {
    public LoaderState(Object a, Object b) {}
}
