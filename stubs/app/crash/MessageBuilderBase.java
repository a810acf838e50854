/* Stand-in for the ad SDK: the base of message builders. */
package app.crash;

public class MessageBuilderBase {
    public Object instance;
    public void copyOnWrite() {}
}
