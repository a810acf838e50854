/* Stand-in for the ad SDK: the base of protobuf-lite messages. */
package app.crash;

public abstract class MessageBase<M, B> {
    public abstract Object invokeMethod(MessageMethod method, Object arg);
    public static void registerDefaultInstance(Class type, Object instance) {}
    public Object createBuilder() { return null; }
}
