/* Stand-in for the ad SDK: a set of view listeners. */
package app.crash;

import java.util.Set;

public class ViewListenerSet {
    public ViewListenerSet(Set a) {}
}
