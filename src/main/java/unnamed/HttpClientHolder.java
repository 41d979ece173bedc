package unnamed;

import cz.msebera.android.httpclient.client.HttpClient;

import com.kf5Engine.okhttp.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

public class HttpClientHolder {

	public static HttpClientHolder instance;
	public static HttpClient httpClient;

	public static HttpClientHolder getInstance() {
		if (instance == null) {
			// The lock is taken only on first use; the shared client is built inside the same lock
			// as the holder.
			synchronized (HttpClientHolder.class) {
				if (instance == null) {
					instance = new HttpClientHolder();

					HttpClient.ClientBuilder builder = new HttpClient.ClientBuilder();
					HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
					// BODY level logs full request and response bodies.
					loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
					builder.addInterceptor(loggingInterceptor);
					// Read, write and connect each give up after 20 seconds.
					builder.setReadTimeout(20L, TimeUnit.SECONDS);
					builder.setWriteTimeout(20L, TimeUnit.SECONDS);
					builder.setConnectTimeout(20L, TimeUnit.SECONDS);
					builder.setRetryOnConnectionFailure(true);
					builder.addNetworkInterceptor(new UserAgentInterceptor(AccountConfig.getUserAgent()));
					httpClient = builder.build();
				}
			}
		}
		return instance;
	}

	public HttpClient getHttpClient() {
		return httpClient;
	}
}
