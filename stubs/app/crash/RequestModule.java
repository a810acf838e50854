/* Stand-in for the ad SDK: a request module. */
package app.crash;

public class RequestModule {
    public Request request;
}
