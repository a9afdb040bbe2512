/*
 * Base for packet footer values; prepare must set kind and bytes first.
 */
package app.packet;

public abstract class ByteArrayValue {

    public byte kind;
    public byte[] bytes;

    public abstract void prepare();
}
