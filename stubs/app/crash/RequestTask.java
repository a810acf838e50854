/* Stand-in for the ad SDK: a request task. */
package app.crash;

public class RequestTask {
    public RequestTask(RequestSource a) {}
}
