/*
 * Message type whose dispatcher answers framework requests: the memoized initialization state, the
 * schema, new instances, a builder, the default instance and a lazily created parser. The default
 * instance is registered with the base class when the class loads.
 */
package app.crash;

public final class SettingsMessage2 extends MessageBase implements MessageMarker {
    private int bitField;
    private ProtoList first = ArrayProtoList.EMPTY;
    private ByteSequence second = ByteSequence.EMPTY;
    /**
     * Field initializers run in order, so third and fourth start with the same empty sequence as
     * second.
     */
    private ByteSequence third = second;
    private ByteSequence fourth = third;
    /**
     * A value of 2 means the state has not been computed yet; the set request stores 0 or 1.
     */
    private byte memoized = 2;

    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    private static volatile MessageParser PARSER;
    private EntryMessage firstEntry;
    private int count;

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object invokeMethod(MessageMethod method, Object argument) {
        switch (method.ordinal()) {
            case 0:
                // Returns the stored state as is, so it is 2 until the set request has run.
                return memoized;
            case 1:
                // A null argument records 0, and any non-null argument records 1.
                this.memoized = argument == null ? (byte) 0 : 1;
                return null;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", ItemMessage.class, "", "", "", ""});
            case 3:
                return new SettingsMessage2();
            case 4:
                // The builder is created with a null marker argument.
                return new SettingsBuilder((BuilderMarker) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local and reads it again inside the lock,
                // so only one parser is stored.
                MessageParser p = PARSER;
                if (p == null) {
                    synchronized (SettingsMessage2.class) {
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
        // Registering at class load lets the base class find this default by class.
        MessageBase.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }
}
