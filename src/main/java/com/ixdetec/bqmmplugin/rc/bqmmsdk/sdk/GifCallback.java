package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk;

import java.util.List;

/**
 * Receives the GIFs a search found, or why it failed (onError is the same as onFailure).
 */
public interface GifCallback<T> {

    void onSuccess(List<T> result);

    void onFailure(String message);

    default void onError(String message) {
        onFailure(message);
    }
}
