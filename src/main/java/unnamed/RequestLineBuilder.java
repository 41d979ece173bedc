package unnamed;

import okhttp3.HttpUrl;
import okhttp3.Request;

import java.net.Proxy;

/**
 * 构造请求行的构建者
 */
public final class RequestLineBuilder {
    /**
     * @param request 请求
     * @param proxyType 代理类型
     * @return GET / HTTP/1.1
     *                  或 POST http://localhost:8080/ HTTP/1.1
     */
    public static String buildRequestLine(Request request,Proxy.Type proxyType) {
        StringBuilder requestLine = new StringBuilder();
        requestLine.append(request.method());
        requestLine.append(' ');
        if (useAbsoluteUrl(request, proxyType)) {
            //需要将地址和端口也写进去
            requestLine.append(request.url());
        } else {
            //直接获取 path
            String path = toRequestPath(request.url());
            requestLine.append(path);
        }
        requestLine.append(" HTTP/1.1");
        return requestLine.toString();
    }

    public static boolean useAbsoluteUrl(Request request, Proxy.Type proxyType) {
        // HTTPS always uses the path form; only plain HTTP through an HTTP proxy writes the full
        // URL.
        if (request.isHttps()) {
            return false;
        }
        return proxyType == Proxy.Type.HTTP;
    }

    public static String toRequestPath(HttpUrl url) {
        String fileAndHost = url.encodedPath();
        String folder = url.encodedQuery();
        // '?' and the query are appended only when encodedQuery() returns non-null.
        return folder != null ? fileAndHost + '?' + folder : fileAndHost;
    }

}
