package transport;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google data-transport's TransportRuntime (not on Maven Central): its uploader keeps what it is asked to upload, in memory. */
public final class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();

    public final Uploader uploader = new Uploader();

    public static TransportRuntime instance() {
        return INSTANCE;
    }

    /** Records each upload request. */
    public static final class Uploader {
        public final List<TransportEvent> uploaded = new ArrayList<>();

        public void upload(TransportEvent event, int attempt) {
            uploaded.add(event);
        }
    }
}
