/* Stand-in for the ad SDK: a factory of response info. */
package app.crash;

public class ResponseInfoFactory {
    public ResponseInfoFactory(Object a) {}
    public ResponseInfo getResponseInfo() { return null; }
}
