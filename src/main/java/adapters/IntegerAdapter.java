package adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Whole numbers; a number sent as text is parsed, empty text reads 0. */
public class IntegerAdapter extends TypeAdapter<Integer> {
    @Override
    public Integer read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
                return (int) in.nextDouble();
            case STRING: {
                String text = in.nextString().trim();
                if (text.isEmpty()) {
                    return 0;
                }
                try {
                    return (int) Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
            case BOOLEAN:
                return in.nextBoolean() ? 1 : 0;
            default:
                in.skipValue();
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }
}
