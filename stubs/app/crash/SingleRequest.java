/* Stand-in for the ad SDK: a single task step. */
package app.crash;

import java.util.List;

public class SingleRequest {
    public SingleRequest(RequestBuilder2 a, Object b, tasks.TaskStep c, List d, tasks.TaskStep e) {}
}
