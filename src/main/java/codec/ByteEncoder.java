package codec;

import java.io.ByteArrayOutputStream;

/**
 * Turns the fields of a packet (app.packet.EncodedPacket) into bytes, high byte first, and joins
 * them. Each method gives the size the packet layout expects: a byte 1, two chars 2 (one byte
 * each, the low 8 bits), a short 2, a long 8, the reserved field 2 and the end mark 4.
 */
public final class ByteEncoder {

    private ByteEncoder() {
    }

    public static byte[] ofByte(byte value) {
        return new byte[] {value};
    }

    public static byte[] ofChars(char first, char second) {
        return new byte[] {(byte) first, (byte) second};
    }

    public static byte[] ofShort(short value) {
        return new byte[] {(byte) (value >> 8), (byte) value};
    }

    public static byte[] ofLong(long value) {
        byte[] bytes = new byte[8];
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>= 8;
        }
        return bytes;
    }

    /** The two reserved bytes, written as zero. */
    public static byte[] reservedBytes() {
        return new byte[2];
    }

    /** The four bytes that close a packet, all bits set. */
    public static byte[] trailerBytes() {
        return new byte[] {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
    }

    /** The parts one after another, in the order given. */
    public static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
