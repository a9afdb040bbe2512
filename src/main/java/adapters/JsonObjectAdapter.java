/*
 * Bridges Gson and org.json for objects: read takes one object off the Gson reader as a tree,
 * prints it and parses that text with org.json; write splices the object's printed text into the
 * output unchanged.
 */
package adapters;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/** org.json objects, read from a JSON object; anything else reads null. */
public class JsonObjectAdapter extends TypeAdapter<JSONObject> {
    @Override
    public JSONObject read(JsonReader in) throws IOException {
        if (in.peek() != JsonToken.BEGIN_OBJECT) {
            // Any other token is consumed whole, so the reader stays aligned with the next value.
            in.skipValue();
            return null;
        }
        JsonElement element = JsonParser.parseReader(in);
        try {
            return new JSONObject(element.toString());
        } catch (JSONException e) {
            // Text that org.json rejects reads null.
            return null;
        }
    }

    @Override
    public void write(JsonWriter out, JSONObject value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.jsonValue(value.toString());
        }
    }
}
