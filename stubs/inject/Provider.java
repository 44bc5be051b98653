package inject;

/** Stand-in for Firebase's inject.Provider (not on Maven Central). */
public interface Provider<T> {
    T get();
}
