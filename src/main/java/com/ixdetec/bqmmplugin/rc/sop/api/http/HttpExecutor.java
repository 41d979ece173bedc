/*
 * Runs each ApiRequest asynchronously on a shared cached thread pool. It picks a GET or POST task
 * that configures the connection, and HttpTask does the rest, so callbacks run on a pool thread.
 */
package com.ixdetec.bqmmplugin.rc.sop.api.http;

import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 实现Http的访问
 */
public class HttpExecutor {
    /**
     * A cached pool reuses idle threads and creates new ones as needed, so concurrent requests do
     * not queue behind one another.
     */
    public static ExecutorService executor = Executors.newCachedThreadPool();

    public static void get(final ApiRequest apiRequest) {
        executor.execute(new GetTask(apiRequest));
    }

    public static void post(final ApiRequest apiRequest) {
        executor.execute(new PostTask(apiRequest));
    }

    /**
     * onSuccess receives the whole response body as one string on HTTP 200; onError receives an
     * error text otherwise.
     */
    public interface HttpCallback {
        void onSuccess(String data);

        void onError(String message);
    }

    private static class GetTask extends HttpTask {
        public GetTask(ApiRequest apiRequest) {
            super(apiRequest);
        }
        @Override
        public void configureConnection(HttpURLConnection connection) {
            // No request method is set, so HttpURLConnection uses its default of GET.
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        }
    }

    private static class PostTask extends HttpTask {
        public PostTask(ApiRequest apiRequest) {
            super(apiRequest);
        }
        @Override
        public void configureConnection(HttpURLConnection connection) throws ProtocolException {
            connection.setRequestMethod("POST");
            // doOutput must be true before HttpTask can call getOutputStream to write the body.
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        }
    }
}
