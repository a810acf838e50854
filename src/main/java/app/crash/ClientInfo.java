/*
 * Immutable record of a client's version, package name, JSON payload and enabled flag, plus the
 * URL taken from an endpoint.
 */
package app.crash;

import org.json.JSONObject;

public final class ClientInfo {
    public final String url;
    public final String version;
    public final String packageName;
    public final JSONObject json;
    public final boolean enabled;

    public ClientInfo(String version, endpoint.EndpointInfo endpointInfo, String pkgName, JSONObject json, boolean enabled) {
        // Only the URL is copied from the endpoint, so the endpoint must be non-null or
        // construction fails with a NullPointerException.
        this.url = endpointInfo.url;
        this.json = json;
        this.version = version;
        this.packageName = pkgName;
        this.enabled = enabled;
    }
}
