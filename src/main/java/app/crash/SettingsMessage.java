/*
 * A lite protobuf-style message with one string field and a presence bit. dispatchMethod answers
 * the runtime's requests by MessageMethod ordinal, while the static members expose the shared
 * default instance and a builder created from it. The default instance is created and registered
 * when the class is initialized.
 */
package app.crash;

public final class SettingsMessage extends LiteMessage implements MessageContract {
    private static final SettingsMessage defaultInstance;
    private static volatile MessageParser parser;
    private int bitField0;
    private String name;

    public SettingsMessage() {
        this.name = "";
    }

    /**
     * Each supported ordinal returns a different object: a constant byte, null, a MessageInfo that
     * describes the fields, a fresh message, a builder, the shared default instance, or the
     * parser. Any other ordinal throws UnsupportedOperationException.
     */
    @Override
    public final Object dispatchMethod(final MessageMethod method, final Object o) {
        switch (method.ordinal()) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(SettingsMessage.defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsBuilder(null);
            case 5:
                return SettingsMessage.defaultInstance;
            case 6:
                // the parser is created once, on first request
                MessageParser result = SettingsMessage.parser;
                // The first read takes no lock, so calls after creation skip synchronization. The
                // field is volatile, so a parser published by another thread is seen fully
                // constructed.
                if (result == null) {
                    synchronized (SettingsMessage.class) {
                        // The field is read again under the lock because another thread may have
                        // created the parser between the first check and acquiring the lock. This
                        // keeps creation to a single parser.
                        result = SettingsMessage.parser;
                        if (result == null) {
                            result = new DefaultParser();
                            SettingsMessage.parser = result;
                        }
                    }
                }
                return result;
        }
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) SettingsMessage.defaultInstance.createBuilder();
    }

    public static SettingsMessage getDefaultInstance() {
        return SettingsMessage.defaultInstance;
    }

    /**
     * Sets presence bit 0x1 along with the value and mutates the given message in place.
     */
    public static void setName(SettingsMessage message, String value) {
        message.bitField0 |= 0x1;
        message.name = value;
    }

    static {
        // Assigns and registers the default instance in one step, which newBuilder and
        // getDefaultInstance depend on.
        LiteMessage.registerDefault(SettingsMessage.class, defaultInstance = new SettingsMessage());
    }
}
