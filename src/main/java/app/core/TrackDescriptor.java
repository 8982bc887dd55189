/*
 * Lite message holding an optional header and numeric type, count and mode, registered as the
 * default instance when the class loads. Static setters change an instance in place. Only
 * setHeader sets bit 0 of bitField0_, so hasHeader tracks just that field. Mode is stored shifted
 * down by two and shifted back on read. dynamicMethod serves the message runtime's requests.
 */
package app.core;

public final class TrackDescriptor extends LiteMessage implements LiteMessageOrBuilder {
    private int bitField0_;
    private TrackHeader header_;
    private int type_;
    private int count_;
    private int mode_;

    private static final TrackDescriptor DEFAULT_INSTANCE;

    static {
        TrackDescriptor trackDescriptor = new TrackDescriptor();
        DEFAULT_INSTANCE = trackDescriptor;
        LiteMessage.registerDefaultInstance(TrackDescriptor.class, trackDescriptor);
    }

    public static TrackDescriptor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setHeader(TrackDescriptor descriptor, TrackHeader header) {
        descriptor.header_ = header;
        descriptor.bitField0_ |= 1;
    }

    public static void setType(TrackDescriptor descriptor, TrackType type) {
        // Stores the enum's number, and getType maps unknown numbers to UNRECOGNIZED.
        descriptor.type_ = type.getNumber();
    }

    public static void setCount(TrackDescriptor descriptor, int count) {
        descriptor.count_ = count;
    }

    /**
     * Mode 1 is rejected, and for example mode 4 is stored as 2, which getMode maps back to 4.
     */
    public static void setMode(TrackDescriptor descriptor, int mode) {
        if (mode == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        descriptor.mode_ = mode - 2;
    }

    public static TrackDescriptorBuilder newBuilder() {
        return (TrackDescriptorBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasHeader() {
        return (this.bitField0_ & 1) != 0;
    }

    public final TrackHeader getHeader() {
        TrackHeader header = this.header_;
        // Never returns null, because an unset header yields TrackHeader's default instance.
        return header == null ? TrackHeader.getDefaultInstance() : header;
    }

    public final TrackType getType() {
        TrackType type = TrackType.forNumber(this.type_);
        return type == null ? TrackType.UNRECOGNIZED : type;
    }

    public final int getCount() {
        return this.count_;
    }

    // Stored values 0..3 map to 2..5; anything else is reported as 1.
    public final int getMode() {
        switch (this.mode_) {
            case 0: return 2;
            case 1: return 3;
            case 2: return 4;
            case 3: return 5;
            default: return 1;
        }
    }

    @Override
    public final Object dynamicMethod(LiteMessage message, int method) {
        // method is 1-based: 1 returns byte 1, 3 returns schema info, 4 a new instance, 5 a
        // builder and 6 the default, while 2 and any other value return null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objArr = {"", "", "", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        if (index == 3) {
            return new TrackDescriptor();
        }
        if (index == 4) {
            return new TrackDescriptorBuilder(0);
        }
        if (index != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
