package adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Floats; a number sent as text is parsed, empty text reads 0. */
public class FloatAdapter extends TypeAdapter<Float> {
    @Override
    public Float read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
                return (float) in.nextDouble();
            case STRING: {
                String text = in.nextString().trim();
                if (text.isEmpty()) {
                    return 0f;
                }
                try {
                    return Float.parseFloat(text);
                } catch (NumberFormatException e) {
                    return 0f;
                }
            }
            case BOOLEAN:
                return in.nextBoolean() ? 1f : 0f;
            default:
                in.skipValue();
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, Float value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }
}
