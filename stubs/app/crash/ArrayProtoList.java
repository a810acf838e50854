/* Stand-in for the ad SDK: an array list in a protobuf-lite message. */
package app.crash;

public class ArrayProtoList implements ProtoList {
    public static final ArrayProtoList EMPTY = new ArrayProtoList();
}
