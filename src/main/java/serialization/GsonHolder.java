package serialization;

import com.google.gson.Gson;

import json.JsonWriterHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The one Gson the preferences use, made on first use. */
public final class GsonHolder {
    public static final Lazy<JsonWriterHelper> instance = LazyKt.lazy(() -> new JsonWriterHelper(new Gson()));

    private GsonHolder() {
    }
}
