/*
 * Header value holding text encoded as UTF-8, limited to 255 bytes so its length fits in one
 * unsigned byte.
 */
package app.packet;

public final class Utf8TextValue extends BinaryValue {

    public final String text;

    public Utf8TextValue(String text) {
        this.text = text;
    }

    @Override
    public void prepare() throws Exception {
        kind = KIND_TEXT;
        bytes = text.getBytes("UTF-8");
        if (bytes.length > 255) {
            throw new IllegalArgumentException("UTF-8 text exceeds 255 bytes: " + bytes.length);
        }
        // Example: 200 bytes casts to -56, which encode reads back as 200 through & 0xFF.
        length = (byte) bytes.length;
    }
}
