/*
 * Sends each message from the OkHttp logging interceptor to OkHttp's Platform logger at Android
 * INFO level, with no throwable.
 */
package unnamed;

import okhttp3.internal.platform.Platform;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 *
 *        <b>功能描述：</b> 对网络框架日志内容的包装类
 */

public final class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        Platform.get().log(Log.INFO, message, null);
    }
}
