package components;

import inject.ProvideCallback;
import inject.Provider;

/**
 * Stand-in for Firebase components' OptionalProvider (not on Maven Central): delegate is
 * NOT_PROVIDED until provide() (TaskRunnable 2) sets it and hands it to the pending callback.
 */
public final class DeferredProvider {
    public static final Provider<Object> NOT_PROVIDED = () -> null;

    public Provider<Object> delegate = NOT_PROVIDED;
    public ProvideCallback<Object> pendingCallback = provider -> { };
}
