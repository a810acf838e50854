/* Stand-in for the ad SDK: the details of a request. */
package app.crash;

public class RequestDetails {
    public Object config;
}
