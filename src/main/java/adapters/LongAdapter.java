package adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Long numbers; a number sent as text is parsed, empty text reads 0. */
public class LongAdapter extends TypeAdapter<Long> {
    @Override
    public Long read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
                return (long) in.nextDouble();
            case STRING: {
                String text = in.nextString().trim();
                if (text.isEmpty()) {
                    return 0L;
                }
                try {
                    return (long) Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    return 0L;
                }
            }
            case BOOLEAN:
                return in.nextBoolean() ? 1L : 0L;
            default:
                in.skipValue();
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }
}
