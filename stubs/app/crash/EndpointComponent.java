/* Stand-in for the ad SDK: an endpoint component. */
package app.crash;

import android.content.Context;

public class EndpointComponent {
    public EndpointComponent(Context a, endpoint.EndpointInfo b, TaskInfo c) {}
}
