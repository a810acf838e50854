/* Stand-in for the ad SDK: a builder of proto messages. */
package app.crash;

public class ProtoMessageBuilder {
    public ProtoMessageBuilder(Object a) {}
}
