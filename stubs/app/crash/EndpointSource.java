/* Stand-in for the ad SDK: a source of an endpoint. */
package app.crash;

public interface EndpointSource {
    endpoint.EndpointInfo getEndpoint();
}
