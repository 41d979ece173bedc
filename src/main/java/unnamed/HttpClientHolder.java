/*
 * Lazily builds one shared OkHttp client and hands it out through a singleton holder.
 */
package unnamed;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

public class HttpClientHolder {

	public static volatile HttpClientHolder instance;
	public static OkHttpClient httpClient;

	public static HttpClientHolder getInstance() {
		// Double-checked locking: the volatile instance is written last, after httpClient, so a
		// thread that sees a non-null instance also sees the built client.
		if (instance == null) {
			synchronized (HttpClientHolder.class) {
				if (instance == null) {
					OkHttpClient.Builder builder = new OkHttpClient.Builder();
					HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
					// BODY level logs full request and response bodies for every call.
					loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
					builder.addInterceptor(loggingInterceptor);
					builder.readTimeout(20L, TimeUnit.SECONDS);
					builder.writeTimeout(20L, TimeUnit.SECONDS);
					builder.connectTimeout(20L, TimeUnit.SECONDS);
					builder.retryOnConnectionFailure(true);
					// The user agent is read once, here; later changes to it do not reach this
					// client.
					builder.addNetworkInterceptor(new UserAgentInterceptor(AccountConfig.getUserAgent()));
					httpClient = builder.build();
					instance = new HttpClientHolder();
				}
			}
		}
		return instance;
	}

	public OkHttpClient getHttpClient() {
		return httpClient;
	}
}
