/* Stand-in for the ad SDK: a handler of a message path. */
package app.crash;

public class PathHandler {
    public PathHandler(String a, Object b, int c) {}
}
