/* Stand-in for the ad SDK: a source of session ids. */
package app.crash;

public class SessionIdSource {
    public SessionIdSource(Object a) {}
}
