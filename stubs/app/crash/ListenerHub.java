/* Stand-in for the ad SDK: a hub of listeners. */
package app.crash;

import java.util.Set;

public class ListenerHub {
    public ListenerHub(Set a) {}
}
