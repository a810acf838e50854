/* Stand-in for the ad SDK: the info of a response. */
package app.crash;

public class ResponseInfo {
    public String jsonText;
}
