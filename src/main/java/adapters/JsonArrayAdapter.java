/*
 * Bridges Gson and org.json for arrays: read takes one array off the Gson reader as a tree, prints
 * it and parses that text with org.json; write splices the array's printed text into the output
 * unchanged.
 */
package adapters;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.json.JSONException;
import org.json.JSONArray;

import java.io.IOException;

/** org.json arrays, read from a JSON array; anything else reads null. */
public class JsonArrayAdapter extends TypeAdapter<JSONArray> {
    @Override
    public JSONArray read(JsonReader in) throws IOException {
        if (in.peek() != JsonToken.BEGIN_ARRAY) {
            // Any other token is consumed whole, so the reader stays aligned with the next value.
            in.skipValue();
            return null;
        }
        JsonElement element = JsonParser.parseReader(in);
        try {
            return new JSONArray(element.toString());
        } catch (JSONException e) {
            // Text that org.json rejects reads null.
            return null;
        }
    }

    @Override
    public void write(JsonWriter out, JSONArray value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.jsonValue(value.toString());
        }
    }
}
