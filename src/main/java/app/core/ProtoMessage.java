/*
 * Message type with a payload and a bit field. Its default instance is created and registered with
 * n92 when the class loads. Builders, parsing and the parser all go through t, which returns
 * different objects by method number. The parser is created once and shared.
 */
package app.core;

public final class ProtoMessage extends n92 implements ta2 {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile za2 parser;
    private int bitField0;
    private m82 payload = m82.i;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        // Registration happens once, in the static initializer, before any parse or builder call
        // uses DEFAULT_INSTANCE.
        n92.o(ProtoMessage.class, protoMessage);
    }

    public static n52 newBuilder() {
        return (n52) DEFAULT_INSTANCE.g();
    }

    public static void setPayload(ProtoMessage protoMessage, k82 payload) {
        protoMessage.payload = payload;
    }

    @Override
    public final Object t(n92 message, int method) {
        // Method numbers start at 1: 1 gives the byte 1, 3 a db2 descriptor, 4 a new message, 5 a
        // new n52 builder, 6 the default instance and 7 the parser. 2 and any other number give
        // null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return new db2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (index == 3) {
            return new ProtoMessage();
        }
        if (index == 4) {
            return new n52(0);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        if (index != 6) {
            return null;
        }
        // Double-checked locking on the class with a volatile field builds k92 at most once.
        // getParser passes 7, index 6, and reaches this code.
        za2 result = parser;
        if (result == null) {
            synchronized (ProtoMessage.class) {
                result = parser;
                if (result == null) {
                    result = new k92();
                    parser = result;
                }
            }
        }
        return result;
    }

    public final m82 getPayload() {
        return this.payload;
    }

    public final int getBitField0() {
        return this.bitField0;
    }

    public static ProtoMessage parseFrom(m82 data, z82 registry) {
        return (ProtoMessage) n92.k(DEFAULT_INSTANCE, data, registry);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static za2 getParser() {
        return (za2) DEFAULT_INSTANCE.t(null, 7);
    }
}
