/* Stand-in for the ad SDK: the info of an endpoint. */
package endpoint;

public class EndpointInfo {
    public String url;
}
