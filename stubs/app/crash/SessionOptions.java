/* Stand-in for the ad SDK: the options of a session. */
package app.crash;

import java.util.Set;

public class SessionOptions {
    public RequestOptions requestOptions;
    public Set tools;
}
