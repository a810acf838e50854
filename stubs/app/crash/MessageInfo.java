/* Stand-in for the ad SDK: the info of a protobuf-lite message. */
package app.crash;

public class MessageInfo {
    public MessageInfo(Object a, String b, Object[] c) {}
}
