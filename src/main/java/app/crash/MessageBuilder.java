/*
 * Builders whose constructor overload alone decides which default message instance is passed to
 * LiteBuilder.
 */
package app.crash;

public final class MessageBuilder extends LiteBuilder implements MessageContract {
    public MessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    /**
     * The parameter is never read; only its type selects this overload. The same holds for the tag
     * parameter below.
     */
    public MessageBuilder(final core.SharedBindings background) {
        super(FlagMessage.getDefaultInstance());
    }

    public MessageBuilder(final ExtensionTag tag) {
        super(PayloadMessage.getDefaultInstance());
    }
}
