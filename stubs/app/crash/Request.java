/* Stand-in for the ad SDK: a request. */
package app.crash;

import android.os.Bundle;

public class Request {
    public Bundle extras;
    public RequestDetails details;
}
