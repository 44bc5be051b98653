package unnamed;

import json.JsonWriterHelper;

/** Reads a JSON string back as an instance of cls (Gson.fromJson). */
public final class JsonDecoder {
    public final int mode;
    public final JsonWriterHelper helper;
    public final Class<?> cls;

    public JsonDecoder(int mode, JsonWriterHelper helper, Class<?> cls) {
        this.mode = mode;
        this.helper = helper;
        this.cls = cls;
    }

    public Object decode(String json) {
        return helper.gson.fromJson(json, cls);
    }
}
