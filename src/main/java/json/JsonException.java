package json;

import java.io.IOException;

/** An IOException while writing JSON (as Gson's JsonIOException). */
public final class JsonException extends RuntimeException {

    public JsonException(IOException cause) {
        super(cause);
    }
}
