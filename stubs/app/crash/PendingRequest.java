/* Stand-in for the ad SDK: a pending request. */
package app.crash;

public class PendingRequest {
    public RequestResult result;
}
