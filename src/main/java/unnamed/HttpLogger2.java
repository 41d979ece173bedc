/*
 * Forwards every OkHttp logging-interceptor message to OkHttp's platform logger, without a
 * throwable.
 */
package unnamed;

import okhttp3.internal.platform.Platform;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogger2 implements HttpLoggingInterceptor.Logger {

	@Override
	public void log(String message) {
		Platform.get().log(4, message, null);
	}
}
