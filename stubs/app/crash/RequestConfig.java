/* Stand-in for the ad SDK: a request configuration. */
package app.crash;

public class RequestConfig {
    public Object items;
}
