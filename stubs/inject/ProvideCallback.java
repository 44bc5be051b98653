package inject;

/** Stand-in for Firebase's Deferred.DeferredHandler (not on Maven Central): called with the provider once it is set. */
public interface ProvideCallback<T> {
    void handle(Provider<T> provider);
}
