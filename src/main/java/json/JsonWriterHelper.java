/*
 * Wraps one Gson: createWriter builds a JsonWriter over a Writer with Gson's own settings, and
 * writeJson serializes a value, as its given type, into such a writer.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

/** The Gson instance the JSON preferences use (Gson.newJsonWriter and Gson.toJson). */
public final class JsonWriterHelper {
    public final Gson gson;

    public JsonWriterHelper(Gson gson) {
        this.gson = gson;
    }

    public JsonWriter createWriter(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    public void writeJson(Object value, Type type, JsonWriter writer) throws IOException {
        gson.toJson(value, type, writer);
        // Flushing pushes any buffered output through to the underlying Writer, so the JSON is
        // complete there once this returns.
        writer.flush();
    }
}
