/*
 * Message type holding two integer fields and a presence bitmask, with static setters for the
 * fields. A generic dispatcher answers framework requests for this type, such as the schema, new
 * instances, a builder, the shared default instance and a lazily created parser. The default
 * instance is registered with the base class when the class loads, so it exists before any builder
 * or parser is requested.
 */
package app.crash;

import java.util.Objects;

final public class EnumMessage extends MessageBase<EnumMessage, EnumMessageBuilder> implements MessageMarker {
    private int typeValue;
    private int mode;
    private int bits;
    private static volatile MessageParser<EnumMessage> PARSER;
    private static final EnumMessage DEFAULT_INSTANCE = new EnumMessage();
    public static final int FIELD_A = 1;
    public static final int FIELD_B = 2;


    /**
     * Zero is rejected: `throw null` raises a NullPointerException before any field changes.
     */
    public static void setTypeValue(EnumMessage em, int val) {
        Objects.requireNonNull(em);
        if(val == 0) {
            throw null;
        }
        // The stored value is one less than the argument, so passing 3 stores 2.
        em.typeValue = val-1;
        // Bit 1 marks the type value as set; the mode setter uses bit 2, so the two setters never
        // overwrite each other's presence bit.
        em.bits |= 1;
    }

    @Override
    public final Object invokeMethod(MessageMethod method, Object obj) {
        // The ordinal of the requested operation picks the branch, and any ordinal beyond 6 throws
        // UnsupportedOperationException.
        int kind = method.ordinal();
        switch(kind) {
            case 0: {
                // Returns byte 1 for the first operation, with no per-instance check.
                byte b = 1;
                return b;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objectArray = new Object[]{
                        "",
                        "",
                        TypeValueVerifier.INSTANCE,
                        "",
                        ModeVerifier.INSTANCE,
                };

                // The schema pairs the default instance with field descriptors that include the
                // verifiers for the type value and the mode.
                return new SchemaInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                EnumMessage newInstance = new EnumMessage();
                return newInstance;
            }
            case 4: {
                EnumMessageBuilder builder = new EnumMessageBuilder();
                return builder;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the class object means only one parser is ever stored;
                // the volatile field makes it visible to other threads once assigned.
                if(PARSER == null) {
                    Class clz = EnumMessage.class;
                    synchronized (clz) {
                        if(PARSER == null) {
                            DefaultParser parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }

                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setMode(EnumMessage message, int mode) {
        Objects.requireNonNull(message);
        // The raw mode goes through EnumCodes.toIndex before it is stored, unlike the type value,
        // which is only decremented.
        message.mode = enums.EnumCodes.toIndex(mode);
        message.bits |= 2;
    }
    static {
        // Runs at class load so the base class can find the default instance by class.
        MessageBase.registerDefaultInstance(EnumMessage.class, DEFAULT_INSTANCE);
    }

    public static EnumMessageBuilder newBuilder() {
        return (EnumMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static EnumMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
