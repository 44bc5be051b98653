/*
 * Concrete preference whose type code picks the storage: 0 boolean, 1 float, 2 int, 3 long, and
 * any other code a JSON string written and read through the shared serializer from GsonHolder.
 * read and write switch on the same code. A key must keep one code for its whole life, because
 * reading a key stored under another type through the platform getters can fail.
 */
package prefs;

import json.JsonException;
import json.JsonWriterHelper;

import kotlin.jvm.internal.Intrinsics;

import serialization.GsonHolder;

import android.content.SharedPreferences;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;

import unnamed.JsonDecoder;

public final class TypedPreference extends PreferenceProperty {
    /**
     * Fixed at construction; it also decides how the default value is cast.
     */
    public final int type;

    /**
     * Int preference in the sampleprefs file with default -1.
     */
    public TypedPreference(String key) {
        super("sampleprefs", key, Integer.valueOf(-1));
        this.type = 2;
    }

    public TypedPreference(String key, boolean defaultValue) {
        super("sampleprefs", key, Boolean.valueOf(defaultValue));
        this.type = 0;
    }

    /**
     * JSON-stored list; the default's runtime class, ArrayList, is also the class the stored
     * string is decoded into.
     */
    public TypedPreference(String key, ArrayList list) {
        super("sampleprefs", key, list);
        this.type = 4;
    }

    /**
     * General form. The default must be non-null and castable to what the code expects, e.g. a
     * Number for codes 1 to 3.
     */
    public TypedPreference(String fileName, String key, Serializable defaultValue, int type) {
        super(fileName, key, defaultValue);
        this.type = type;
    }

    @Override
    public final Object read(SharedPreferences sharedPreferences, String name, Object defaultValue) {
        // The default is unboxed before the lookup, so a default of the wrong type fails with
        // ClassCastException even when the key is stored.
        switch (this.type) {
            case 0:
                boolean booleanValue = ((Boolean) defaultValue).booleanValue();
                Intrinsics.checkNotNullParameter(name, "name");
                return Boolean.valueOf(sharedPreferences.getBoolean(name, booleanValue));
            case 1:
                float floatValue = ((Number) defaultValue).floatValue();
                Intrinsics.checkNotNullParameter(name, "name");
                return Float.valueOf(sharedPreferences.getFloat(name, floatValue));
            case 2:
                int intValue = ((Number) defaultValue).intValue();
                Intrinsics.checkNotNullParameter(name, "name");
                return Integer.valueOf(sharedPreferences.getInt(name, intValue));
            case 3:
                long longValue = ((Number) defaultValue).longValue();
                Intrinsics.checkNotNullParameter(name, "name");
                return Long.valueOf(sharedPreferences.getLong(name, longValue));
            default:
                Intrinsics.checkNotNullParameter(name, "name");
                Object parsed = null;
                // A missing key yields null here, and the default is returned unchanged.
                String string = sharedPreferences.getString(name, null);
                if (string != null) {
                    JsonWriterHelper jsonWriterHelper = (JsonWriterHelper) GsonHolder.instance.getValue();
                    Intrinsics.checkNotNull(defaultValue);
                    // Decoding targets the default's runtime class, so the default supplies both
                    // the fallback and the decoded type.
                    Class<?> cls = defaultValue.getClass();
                    Intrinsics.checkNotNullParameter(jsonWriterHelper, "<this>");
                    JsonDecoder decoder = new JsonDecoder(0, jsonWriterHelper, cls);
                    try {
                        parsed = decoder.decode(string);
                    } catch (Throwable unused) {
                        // an unreadable stored value falls back to the default
                    }
                    // A decoder result of null also falls back to the default.
                    if (parsed != null) {
                        defaultValue = parsed;
                    }
                }
                return defaultValue;
        }
    }

    @Override
    public final void write(SharedPreferences sharedPreferences, String name, Serializable value) {
        switch (this.type) {
            case 0:
                boolean booleanValue = ((Boolean) value).booleanValue();
                Intrinsics.checkNotNullParameter(name, "name");
                // apply commits to the in-memory preferences at once and to disk in the
                // background, so the method returns before the write reaches storage.
                sharedPreferences.edit().putBoolean(name, booleanValue).apply();
                return;
            case 1:
                float floatValue = ((Number) value).floatValue();
                Intrinsics.checkNotNullParameter(name, "name");
                sharedPreferences.edit().putFloat(name, floatValue).apply();
                return;
            case 2:
                int intValue = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter(name, "name");
                sharedPreferences.edit().putInt(name, intValue).apply();
                return;
            case 3:
                long longValue = ((Number) value).longValue();
                Intrinsics.checkNotNullParameter(name, "name");
                sharedPreferences.edit().putLong(name, longValue).apply();
                return;
            default:
                Intrinsics.checkNotNullParameter(name, "name");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                JsonWriterHelper jsonWriterHelper = (JsonWriterHelper) GsonHolder.instance.getValue();
                // Throws if the shared serializer is null, before any work is done.
                jsonWriterHelper.getClass();
                // Encoding uses the value's runtime class, the counterpart of read decoding into
                // the default's class; a null value fails here.
                Class<?> cls = value.getClass();
                StringWriter stringWriter = new StringWriter();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    jsonWriterHelper.writeJson(value, cls, jsonWriterHelper.createWriter(stringWriter));
                } catch (IOException e) {
                    // An I/O failure while writing JSON is rethrown unchecked as JsonException,
                    // and nothing is stored because putString comes after the try.
                    throw new JsonException(e);
                }
                editor.putString(name, stringWriter.toString()).apply();
                return;
        }
    }

    // the filter accessors of the shared base class do not apply to preferences
    @Override
    public int filterId() {
        throw new AbstractMethodError();
    }

    @Override
    public boolean isFilterActive() {
        throw new AbstractMethodError();
    }

    @Override
    public boolean isFilterExclusive() {
        throw new AbstractMethodError();
    }
}
