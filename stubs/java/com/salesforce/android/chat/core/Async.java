// Stand-in for the Salesforce chat SDK, which no registry serves: only the members this app calls.
package com.salesforce.android.chat.core;

/** A result that is already known; a handler added later is called at once. */
public final class Async<T> {
    public interface ResultHandler<T> {
        void handleResult(Async<?> operation, T result);
    }

    private final T value;

    private Async(T value) {
        this.value = value;
    }

    public static <T> Async<T> of(T value) {
        return new Async<>(value);
    }

    public Async<T> onResult(ResultHandler<T> handler) {
        handler.handleResult(this, value);
        return this;
    }
}
