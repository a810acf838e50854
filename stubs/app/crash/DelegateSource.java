/* Stand-in for the ad SDK: a source that reads from a delegate set later. */
package app.crash;

public class DelegateSource {
    public Object get() { return null; }
    public static void setDelegate(DelegateSource source, InstanceSource delegate) {}
}
