/*
 * Static helpers that attach progress reporting to OkHttp traffic: one wraps an upload body in a
 * ProgressRequestBody, and the other derives a client whose network interceptor wraps each
 * response body in a ProgressResponseBody.
 */
package com.module.basis.system.net.upload;

import com.module.basis.comm.publicclazz.UploadFileListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ProgressHelper {
    /**
     * 给request添加UploadFileListener监听
     */
    public static ProgressRequestBody addProgressRequestListener(RequestBody requestBody, UploadFileListener listener){
        //包装完成的RequestBody
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody,listener);
        // The returned wrapper must be posted in place of requestBody for upload progress to be
        // reported.
        return progressRequestBody;
    }

    /**
     * 添加ProgressResponseListener监听
     */
    public static OkHttpClient addProgressResponseListener(OkHttpClient client, final ProgressResponseListener progressListener){
        //拷贝一个client
        OkHttpClient.Builder clientBuilder = client.newBuilder();
        //在构建出新的client
        clientBuilder.networkInterceptors().add(new Interceptor() {
            // Runs for each response fetched over the network; responses served from the cache
            // without a network call don't pass through it.
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                //拦截
                Response originalResponse = chain.proceed(chain.request());
                //包装响应体并返回
                Response.Builder responseBuilder = originalResponse.newBuilder();
                responseBuilder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
                return responseBuilder.build();
            }
        });
        // The original client is left unchanged; only the returned client reports download
        // progress.
        return clientBuilder.build();
    }

}
