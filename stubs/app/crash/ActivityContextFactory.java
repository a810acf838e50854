/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class ActivityContextFactory {
    public ActivityContextFactory(Object a) {}
}
