/* Stand-in for the ad SDK: the handler of active view updates. */
package app.crash;

public class UpdateActiveViewHandler {
    public UpdateActiveViewHandler(ActiveViewTracker a) {}
}
