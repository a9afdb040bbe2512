/*
 * Footer value with kind 0 and a fresh zero-length byte array.
 */
package app.packet;

public final class EmptyArrayValue extends ByteArrayValue {

    @Override
    public void prepare() {
        kind = 0;
        bytes = new byte[0];
    }
}
