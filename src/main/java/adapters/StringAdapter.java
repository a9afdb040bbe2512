/*
 * Reads any scalar token as a String, consuming exactly one value, and writes values back as JSON
 * strings or null.
 */
package adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Text; numbers and booleans are read as their text. */
public class StringAdapter extends TypeAdapter<String> {
    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return null;
            case STRING:
            case NUMBER:
                // A number keeps its written form: 1.50 reads "1.50", not "1.5".
                return in.nextString();
            case BOOLEAN:
                return String.valueOf(in.nextBoolean());
            default:
                // Arrays and objects are skipped whole and read null.
                in.skipValue();
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        // A null value is written as JSON null.
        out.value(value);
    }
}
