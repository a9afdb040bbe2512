/*
 * Reads a Boolean from whatever token comes next, always consuming exactly one value; write emits
 * true, false or null.
 */
package adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Booleans; also 1/0 numbers and "true"/"1" text. */
public class BooleanAdapter extends TypeAdapter<Boolean> {
    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return null;
            case BOOLEAN:
                return in.nextBoolean();
            case NUMBER:
                // Any nonzero number is true: 0.5 gives true, while 0 and 0.0 give false.
                return in.nextDouble() != 0;
            case STRING: {
                String text = in.nextString().trim();
                // After trimming, "TRUE" and " 1 " give true; "yes", "0" and empty text give
                // false.
                return "true".equalsIgnoreCase(text) || "1".equals(text);
            }
            default:
                // Arrays and objects are skipped whole and read null.
                in.skipValue();
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }
}
