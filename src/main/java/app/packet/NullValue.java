/*
 * Header value of raw kind with no bytes and length 0.
 */
package app.packet;

public final class NullValue extends BinaryValue {

    @Override
    public void prepare() throws Exception {
        kind = KIND_RAW;
        bytes = new byte[0];
        length = 0;
    }
}
