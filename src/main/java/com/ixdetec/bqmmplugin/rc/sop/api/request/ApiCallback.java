package com.ixdetec.bqmmplugin.rc.sop.api.request;

import com.ixdetec.bqmmplugin.rc.sop.api.models.PagedData;

/**
 * Receives one emoji-server answer: onSuccess with the data read from it (onResponse is the same
 * callback under the name some callers implement), or onError (or onFailure).
 */
public abstract class ApiCallback<T> {

    public void onSuccess(PagedData<T> data) {
        onResponse(data);
    }

    public void onResponse(PagedData<T> data) {
    }

    public void onError(Throwable error) {
        onFailure(error);
    }

    /** onError under the name some callers implement. */
    public void onFailure(Throwable error) {
    }
}
