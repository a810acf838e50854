/*
 * A lite message type with three byte fields whose behaviour is driven by dispatch. The ordinal of
 * an operation chooses whether to return a new instance, a builder, the shared default instance, a
 * schema descriptor or a lazily created parser. The static block creates and registers the default
 * instance when the class loads.
 */
package app.crash;

public final class ProtoMessage extends LiteMessage implements LiteMessageType {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField_;
    private ByteChunk fieldA_ = ByteChunk.EMPTY;
    private ByteChunk fieldB_;
    private ByteChunk fieldC_;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    /**
     * Field initializers run before this body, so fieldA_ is already ByteChunk.EMPTY and all three
     * fields start out empty.
     */
    public ProtoMessage() {
        ByteChunk empty = this.fieldA_;
        this.fieldB_ = empty;
        this.fieldC_ = empty;
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(MessageOp op, Object object) {
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: because PARSER is volatile, a parser published inside
                // the lock is seen fully built by other threads. Ordinals outside 0 to 6 throw
                // UnsupportedOperationException.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
