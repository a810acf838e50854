/* Stand-in for the ad SDK: the context of a request. */
package app.crash;

public class RequestContext {
    public Settings settings;
}
