/* Stand-in for the ad SDK: a builder of indexed messages. */
package app.crash;

public class IndexedBuilder {
    public IndexedBuilder(int a) {}
}
