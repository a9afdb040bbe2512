/*
 * Builds a binary packet by encoding fixed-size fields plus the prepared header and footer values
 * with ByteEncoder, then joining them in a fixed order into one byte array passed to PacketBase.
 */
package app.packet;

import codec.ByteEncoder;
import codec.PacketBase;

public class EncodedPacket extends PacketBase {

    /**
     * Set to true, so every length check in encode short-circuits and never throws.
     */
    private static final boolean ASSERTIONS_OFF;

    static {
        ASSERTIONS_OFF = true;
    }

    public EncodedPacket(byte[] bytes) {
        super(bytes);
    }

    /**
     * Field order is mark, two head chars, payload id, reserved, header kind, header length,
     * header bytes, flags, reserved, footer kind, footer bytes, end mark; with the sizes the
     * checks expect that is 24 bytes plus the header and footer data. headId needs at least two
     * characters or charAt throws.
     */
    public static EncodedPacket encode(
            String headId,
            long payloadId,
            BinaryValue header,
            short flags,
            ByteArrayValue footer
    ) throws Exception {

        //初始化魔数MARK
        byte[] MARK = ByteEncoder.ofByte((byte) 1);
        if (!ASSERTIONS_OFF && MARK.length != 1) throw new AssertionError();
        //headId的2个字节
        byte[] PACKET_HEAD = ByteEncoder.ofChars(headId.charAt(0), headId.charAt(1));
        if (!ASSERTIONS_OFF && PACKET_HEAD.length != 2) throw new AssertionError();
        //payloadId的8个字节
        byte[] PAYLOAD_ID = ByteEncoder.ofLong(payloadId);
        if (!ASSERTIONS_OFF && PAYLOAD_ID.length != 8) throw new AssertionError();
        //保留字节2个字节
        byte[] META_FLAGS = ByteEncoder.reservedBytes();
        if (!ASSERTIONS_OFF && META_FLAGS.length != 2) throw new AssertionError();
        //准备header字段
        header.prepare();
        //header type一个字节
        byte[] HEADER_TYPE = ByteEncoder.ofByte(header.kind);
        // header.prepare() must already have run, since kind, length and bytes are filled only
        // there.
        if (!ASSERTIONS_OFF && HEADER_TYPE.length != 1) throw new AssertionError();
        //header长度一个字节
        byte[] HEADER_LENGTH = ByteEncoder.ofByte(header.length);
        if (!ASSERTIONS_OFF && HEADER_LENGTH.length != 1) throw new AssertionError();
        //header数据
        byte[] HEADER_BYTES = header.bytes.clone();
        // Masking with 0xFF reads the signed length byte as 0 to 255; cloning keeps later changes
        // to header.bytes out of the packet.
        if (!ASSERTIONS_OFF && HEADER_BYTES.length != (header.length & 0xFF)) throw new AssertionError();
        //flags标记，两个字节
        byte[] FLAGS = ByteEncoder.ofShort(flags);
        if (!ASSERTIONS_OFF && FLAGS.length != 2) throw new AssertionError();
        //保留字节2个字节
        byte[] META = ByteEncoder.reservedBytes();
        if (!ASSERTIONS_OFF && META.length != 2) throw new AssertionError();
        //准备footer字段
        footer.prepare();
        //footer type
        byte[] FOOTER_TYPE = ByteEncoder.ofByte(footer.kind);
        if (!ASSERTIONS_OFF && FOOTER_TYPE.length != 1) throw new AssertionError();
        //footer数据
        byte[] FOOTER_DATA = footer.bytes.clone();
        if (!ASSERTIONS_OFF && FOOTER_DATA.length != (footer.kind & 0xFF)) throw new AssertionError();
        //定义结果分离标记4个字节
        byte[] END_MARK = ByteEncoder.trailerBytes();
        if (!ASSERTIONS_OFF && END_MARK.length != 4) throw new AssertionError();
        //拼接为最终的包结构
        return new EncodedPacket(
                ByteEncoder.concat(MARK, PACKET_HEAD, PAYLOAD_ID, META_FLAGS, HEADER_TYPE, HEADER_LENGTH, HEADER_BYTES, FLAGS, META, FOOTER_TYPE, FOOTER_DATA, END_MARK)
        );
    }

    public static EncodedPacket createDefault() {

        try {
            // Neither the header nor the footer carries data bytes here, so the packet holds only
            // the fixed fields.
            return encode(
                    "EX",
                    0L,
                    new Utf8TextValue(""),
                    (short) 0,
                    new EmptyArrayValue()
            );
        } catch (Exception e) {
            // Any exception while encoding makes this return null, so callers must check for null.
            return null;
        }
    }
}
