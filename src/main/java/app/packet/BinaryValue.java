/*
 * Base for packet header values: prepare must set kind, length and bytes before encoding reads
 * them.
 */
package app.packet;

public abstract class BinaryValue {

    public static final byte KIND_TEXT = 1;
    public static final byte KIND_RAW = 2;

    public byte kind;
    public byte length;
    public byte[] bytes;

    public abstract void prepare() throws Exception;
}
