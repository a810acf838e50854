/* Stand-in for the ad SDK: the base of protobuf-lite builders. */
package app.crash;

public class LiteBuilder {
    public LiteBuilder(Object a) {}
}
