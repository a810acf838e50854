/* Stand-in for the ad SDK: a set of listeners made of items and sets. */
package app.crash;

import java.util.List;
import java.util.Set;

public class SetSource implements ValueSource {
    public SetSource(List a, List b) {}
    public Set get() { return null; }
}
