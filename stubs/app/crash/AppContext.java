/* Stand-in for the ad SDK: the app context. */
package app.crash;

public class AppContext {
    public Object request, targetId, streamId;
    public RequestConfig currentConfig() { return null; }
}
