/* Stand-in for the ad SDK: a set of listeners. */
package app.crash;

import java.util.Set;

public class ListenerSet {
    public ListenerSet(Set a) {}
}
