/* Stand-in for the ad SDK: a router of web view messages. */
package app.crash;

public class MessageRouter {
    public Object pending;
    public void ensureOpen() {}
}
