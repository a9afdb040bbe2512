/*
 * Converts loosely typed JSON into BigDecimal: read picks a branch by the next token and always
 * consumes exactly one value, and write emits the number or a JSON null.
 */
package adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/** Decimals; a number sent as text is parsed, empty text reads 0. */
public class BigDecimalAdapter extends TypeAdapter<BigDecimal> {
    @Override
    public BigDecimal read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
                // Taking the token as text keeps its exact digits: 0.1 becomes BigDecimal 0.1, not
                // the nearest double.
                return new BigDecimal(in.nextString());
            case STRING: {
                String text = in.nextString().trim();
                if (text.isEmpty()) {
                    return BigDecimal.ZERO;
                }
                try {
                    return new BigDecimal(text);
                } catch (NumberFormatException e) {
                    return BigDecimal.ZERO;
                }
            }
            case BOOLEAN:
                // true reads 1 and false reads 0.
                return in.nextBoolean() ? BigDecimal.ONE : BigDecimal.ZERO;
            default:
                // Arrays and objects are skipped whole, so the reader stays on the next value.
                in.skipValue();
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, BigDecimal value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }
}
