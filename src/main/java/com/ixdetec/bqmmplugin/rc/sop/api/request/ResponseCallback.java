package com.ixdetec.bqmmplugin.rc.sop.api.request;

import com.ixdetec.bqmmplugin.rc.sop.api.models.BaseResponse;

/**
 * Receives the emoji server's raw answer (status, message, and the whole JSON as detail), or the
 * cause of a failed request.
 */
public abstract class ResponseCallback {

    public abstract void onSuccess(BaseResponse response);

    public abstract void onError(Throwable cause);
}
