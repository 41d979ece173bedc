/*
 * Wraps an OkHttp response for downloading. The constructor turns the headers into an HttpHeaders
 * map, keeps the body, and builds a CacheEntry stamped with the current time, the request's key
 * and URL, and the body's charset name. openResult opens the body as a buffered stream, gunzipping
 * it when Content-Encoding is gzip, and hands it, together with the header map and that entry, to
 * a ByteCaptureStream.
 */
package unnamed;

import okhttp3.ResponseBody;

import okhttp3.Headers;
import okhttp3.Response;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;

public class ResponseWrapper {
    public UriHolder request;
    public CacheEntry responseInfo;
    public Headers headers;

    public HttpHeaders headerMap;
    public Response response;
    public ResponseBody body;

    public ResponseWrapper(UriHolder request, Headers headers, Response response) {
        this.request = request;
        this.headerMap = HttpHeaders.fromHeaderMap(headers.toMultimap());
        this.headers = headers;
        this.response = response;
        // The body is taken here because getCharset below reads it to name the entry's charset.
        this.body = this.response.body();

        Charset charset = FileDownloader2.getCharset(this.body);
        this.responseInfo = new CacheEntry(System.currentTimeMillis(), this.request.getKey(), this.request.getUrl(), null, charset.name());
    }

    public boolean isRedirect() {
        return response.isRedirect();
    }

    public HttpHeaders getHeaderMap() {
        return headerMap;
    }

    public CacheEntry getResponseInfo() {
        return responseInfo;
    }

    public ByteCaptureStream openResult(ResponseConfig responseConfig) {
        ResponseBody body = this.body;

        // A response with no body, or with a null byte stream, yields null instead of a capture
        // stream.
        if (body == null) {
            return null;
        }

        // 开启输入流
        InputStream inputStream = body.byteStream();
        if (inputStream == null) {
            return null;
        }

        BufferedInputStream responseStream = null;
        // The match ignores case, and a missing header goes to the plain branch, because
        // equalsIgnoreCase(null) is false.
        String contentEncoding = headers.get("Content-Encoding");
        // 查看服务器返回是否 GZip 压缩，解压
        if ("gzip".equalsIgnoreCase(contentEncoding)) {
            try {
                responseStream = new BufferedInputStream(new GZIPInputStream(inputStream));
            } catch (IOException e) {
                SpiderLog.errorWithThrowable("HttpResponse", e);
                // If the gzip header cannot be read, the body is closed and responseStream stays
                // null, so the method returns null.
                body.close();
            }
        }
        // 服务器返回没有进行 GZip 压缩
        else {
            responseStream = new BufferedInputStream(inputStream);
        }

        if (responseStream == null) {
            return null;
        }

        return new ByteCaptureStream(headerMap, responseInfo, responseStream, responseConfig);
    }
}
