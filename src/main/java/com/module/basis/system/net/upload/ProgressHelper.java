package com.module.basis.system.net.upload;

import com.module.basis.comm.publicclazz.UploadFileListener;

import java.io.IOException;

import okhttp3.Interceptor;

import unnamed.EQa;
import unnamed.FQa;
import unnamed.xQa;

public class ProgressHelper {
    /**
     * 给request添加UploadFileListener监听
     */
    public static ProgressRequestBody addProgressRequestListener(EQa requestBody, UploadFileListener listener){
        //包装完成的RequestBody
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody,listener);
        return progressRequestBody;
    }

    /**
     * 添加ProgressResponseListener监听
     */
    public static xQa addProgressResponseListener(xQa client, final ProgressResponseListener progressListener){
        //拷贝一个client
        xQa.a clientBuilder = client.newBuilder();
        //在构建出新的client
        clientBuilder.Ch().add(new Interceptor() {
            // Every response through the new client gets a body that reports read progress. Status
            // and headers come from the original response.
            @Override
            public FQa intercept(Interceptor.Chain chain) throws IOException {
                //拦截
                FQa originalResponse = chain.proceed(chain.request());
                //包装响应体并返回
                FQa.a responseBuilder = originalResponse.newBuilder();
                responseBuilder.b(new ProgressResponseBody(originalResponse.body(), progressListener));
                return responseBuilder.build();
            }
        });
        // Returns a new client. The client passed in keeps its interceptors unchanged.
        return clientBuilder.build();
    }

}
