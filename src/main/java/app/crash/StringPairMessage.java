/*
 * Message type with two string fields and a presence bitfield, whose dispatcher answers framework
 * requests for the schema, new instances, a builder, the default instance and a lazily created
 * parser.
 */
package app.crash;

public final class StringPairMessage extends MessageBase implements MessageMarker {
    private int bitField;
    private String additionalVal = "";
    private String id = "";

    private static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();
    private static volatile MessageParser PARSER;

    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object invokeMethod(MessageMethod method, Object unused) {
        switch (method.ordinal()) {
            case 0:
                // Returns byte 1, with no per-instance state, unlike types that track memoized
                // initialization.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", ""});
            case 3:
                return new StringPairMessage();
            case 4:
                // The builder is created with index 2.
                return new IndexedBuilder(2);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class object with a volatile field, so every
                // caller sees the same parser once it is created.
                MessageParser p = PARSER;
                if (p == null) {
                    synchronized (StringPairMessage.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultParser();
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registers the default instance with the base class when the class loads.
        MessageBase.registerDefaultInstance(StringPairMessage.class, DEFAULT_INSTANCE);
    }
}
