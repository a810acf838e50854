/* Stand-in for the ad SDK: the base of protobuf-lite messages. */
package app.crash;

public class LiteMessage {
    public Object dispatch(MessageOp op, Object arg) { return null; }
    public Object dispatchMethod(MessageMethod method, Object arg) { return null; }
    public static void registerDefaultInstance(Class type, Object instance) {}
    public static void registerDefault(Class type, Object instance) {}
    public Object createBuilder() { return null; }
}
