/* Stand-in for the ad SDK: a chain of task steps. */
package app.crash;

import java.util.List;

public class ChainRequest {
    public ChainRequest(RequestBuilder2 a, Object b, List c) {}
}
