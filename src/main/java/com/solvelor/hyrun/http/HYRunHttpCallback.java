package com.solvelor.hyrun.http;

import android.content.Context;
import android.widget.Toast;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Receives one run-server request on the main thread: onStart, then onSuccess with the reply's
 * data read as T (the callback's type argument), or onFailed with the server's code and message,
 * or onError when the request or the reading failed; onFinish always comes last.
 */
public abstract class HYRunHttpCallback<T> {

    private final Context context;

    public HYRunHttpCallback(Context context) {
        this.context = context;
    }

    public void onStart() {
    }

    public abstract void onSuccess(HYRunBaseResponse response, T data);

    public void onFailed(int code, String msg) {
        if (context != null && msg != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void onError(Throwable throwable) {
        if (context != null) {
            Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    public abstract void onFinish();

    /**
     * The type T stands for in the subclass, e.g. List&lt;HYRunRunEntity&gt;.
     */
    Type dataType() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return Object.class;
    }
}
