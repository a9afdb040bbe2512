package codec;

/**
 * A packet as the bytes it was encoded to (app.packet.EncodedPacket builds them).
 */
public class PacketBase {

    public final byte[] bytes;

    public PacketBase(byte[] bytes) {
        this.bytes = bytes;
    }
}
