/*
 * Holds the read and write logic shared by the number adapters. read branches on the next token
 * and always consumes exactly one value, sending text through parse and derived values through of.
 */
package adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Numbers read leniently: a number sent as text is parsed, empty or unreadable text reads 0, a
 * boolean reads 1 or 0. The subclasses say how a double and a text become their type.
 */
abstract class LenientNumberAdapter<T extends Number> extends TypeAdapter<T> {
    /**
     * Narrows a double to T; used for the 0 and 1 defaults and by the default parse.
     */
    abstract T of(double value);

    /**
     * Goes through a double; subclasses override it where that would lose precision.
     */
    T parse(String text) {
        return of(Double.parseDouble(text));
    }

    @Override
    public T read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return null;
            case NUMBER: {
                // Read as text, so parse sees the digits as written rather than a rounded double.
                String number = in.nextString();
                try {
                    return parse(number);
                } catch (NumberFormatException e) {
                    // If parse throws, the same digits are read again through a double and of.
                    return of(Double.parseDouble(number));
                }
            }
            case STRING: {
                String text = in.nextString().trim();
                if (text.isEmpty()) {
                    // Empty text after trimming, such as "  ", gives 0.
                    return of(0);
                }
                try {
                    return parse(text);
                } catch (NumberFormatException e) {
                    return of(0);
                }
            }
            case BOOLEAN:
                // true gives of(1) and false gives of(0).
                return of(in.nextBoolean() ? 1 : 0);
            default:
                // Arrays and objects are skipped whole and read null.
                in.skipValue();
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }
}
