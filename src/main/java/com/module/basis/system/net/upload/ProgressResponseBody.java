/*
 * Wraps a response body so that reading it reports progress to a ProgressResponseListener.
 * source() lazily builds one buffered, counting source over the real body's source and reuses it
 * on later calls. Each read reports the running total, the body's declared length and whether the
 * end was reached.
 */
package com.module.basis.system.net.upload;

import com.module.basis.util.log.LogUtil;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/* 包装响应体，用来传出读取进度
 */
public class ProgressResponseBody extends ResponseBody {

    //实际的待包装响应体
    public final ResponseBody responseBody;
    //进度回调接口
    public final ProgressResponseListener progressListener;
    //包装完成的BufferedSource
    public BufferedSource bufferedSource;


    public ProgressResponseBody(ResponseBody responseBody, ProgressResponseListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    /**
     * 重写调用实际的响应体的contentType
     */
    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    /**
     * 重写调用实际的响应体的contentLength
     */
    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    /**
     * 重写进行包装source
     */
    @Override
    public BufferedSource source() {
        // If wrapping fails, the error is swallowed, the field stays null and null is returned;
        // the next call tries again.
        if (bufferedSource == null) {
            try {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }catch (OutOfMemoryError e){
                System.gc();
            }catch (Throwable e) {
                if (LogUtil.DEBUG_MODE) {
                    e.printStackTrace();
                }
            }
        }
        return bufferedSource;
    }

    /**
     * 读取，回调进度接口
     */
    private Source source(Source source) {

        return new ForwardingSource(source) {
            //当前读取字节数
            public long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // For example, a 1000-byte body read as 600, then 400, then -1 reports (600, 1000,
                // false), (1000, 1000, false), (1000, 1000, true). Only the -1 read sets the done
                // flag.
                long bytesRead = super.read(sink, byteCount);
                //增加当前读取的字节数，如果读取完成了bytesRead会返回-1
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                //回调，如果contentLength()不知道长度，会返回-1
                progressListener.onResponseProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                return bytesRead;
            }
        };
    }
}
