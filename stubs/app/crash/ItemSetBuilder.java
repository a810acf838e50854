/* Stand-in for the ad SDK: a builder of an item set. */
package app.crash;

import java.util.Collection;

public class ItemSetBuilder {
    public ItemSetBuilder(int a) {}
    public void add(Object item) {}
    public void addAll(Collection items) {}
    public ItemSet build() { return null; }
}
