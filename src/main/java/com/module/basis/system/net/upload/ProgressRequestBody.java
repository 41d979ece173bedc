/*
 * Wraps an upload body so that each chunk OkHttp writes is reported to an UploadFileListener, as
 * bytes written so far against the total length. writeTo pipes the real body through a counting
 * sink and then flushes it; content type and length are delegated unchanged. Out-of-memory and
 * other non-I/O failures while writing are reported as result(false, null, code 995) and not
 * rethrown, while IOExceptions propagate to OkHttp.
 */
package com.module.basis.system.net.upload;

import android.os.SystemClock;

import com.module.basis.comm.publicclazz.UploadFileListener;
import com.module.basis.util.log.LogUtil;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/** 包装请求体，用来传出上传进度
 */
public class ProgressRequestBody extends RequestBody {

    //实际的待包装请求体
    public final RequestBody requestBody;

    //进度回调接口
    public final UploadFileListener progressListener;

    //包装完成的BufferedSink
    public BufferedSink bufferedSink;


    public ProgressRequestBody(RequestBody requestBody, UploadFileListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    /**
     * 重写调用实际的请求体的contentType
     */
    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    /**
     * 重写调用实际的请求体的contentLength
     */
    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    /**
     * 重写进行写入
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        try {
            // The sink wrapper is built anew on each call, so each attempt writes to its own sink
            // and counts its bytes from zero.
            //包装完成的BufferedSink
            bufferedSink = Okio.buffer(sink(sink));
            //写入
            requestBody.writeTo(bufferedSink);
            //必须调用flush，否则最后一部分数据可能不会被写入
            bufferedSink.flush();
        }catch (OutOfMemoryError e){
            // Requests a garbage collection and pauses 100 ms, then reports failure code 995. The
            // error is not rethrown, so writeTo returns normally.
            System.gc();
            SystemClock.sleep(100);
            progressListener.result(false, null, "{\"code\":995}");
        }catch (IOException e) {
            // I/O failures are left to OkHttp, which then fails the call, and the failure reaches
            // the enqueuing Callback's onFailure.
            throw e;
        }catch (Throwable e) {
            if (LogUtil.DEBUG_MODE) {
                e.printStackTrace();
            }
            progressListener.result(false, null, "{\"code\":995}");
        }

    }

    /**
     * 写入，回调进度接口
     */
    private Sink sink(Sink sink) {
        return new ForwardingSink(sink) {
            //当前写入字节数
            public long bytesWritten = 0L;
            //总字节长度，避免多次调用contentLength()方法
            public long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Bytes are counted only after they reach the underlying sink. For a 20000-byte
                // body written as 8192, 8192 and 3616 bytes, onProgress receives 8192, 16384 and
                // 20000, each against 20000.
                super.write(source, byteCount);
                // contentLength() here resolves to the outer body's method, not to this field. A
                // body that reports 0 is asked again on every write, and -1 (unknown) is passed on
                // as the total.
                if (contentLength == 0) {
                    //获得contentLength的值，后续不再调用
                    contentLength = contentLength();
                }
                //增加当前写入的字节数
                bytesWritten += byteCount;
                //回调
                progressListener.onProgress(bytesWritten, contentLength);
            }
        };
    }
}
