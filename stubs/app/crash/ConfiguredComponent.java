/* Stand-in for the ad SDK: a configured component. */
package app.crash;

import android.content.Context;

public class ConfiguredComponent {
    public ConfiguredComponent(Context a, endpoint.EndpointInfo b, AdConfig c, String d) {}
}
