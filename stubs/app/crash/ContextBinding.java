/* Stand-in for the ad SDK: a binding of the app context. */
package app.crash;

public class ContextBinding {
    public ContextBinding(Object a) {}
}
