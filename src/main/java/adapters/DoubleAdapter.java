package adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Doubles; a number sent as text is parsed, empty text reads 0. */
public class DoubleAdapter extends TypeAdapter<Double> {
    @Override
    public Double read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
                return in.nextDouble();
            case STRING: {
                String text = in.nextString().trim();
                if (text.isEmpty()) {
                    return 0d;
                }
                try {
                    return Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    return 0d;
                }
            }
            case BOOLEAN:
                return in.nextBoolean() ? 1d : 0d;
            default:
                in.skipValue();
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }
}
