package unnamed;

import java.util.List;
import java.util.Map;

/**
 * HTTP 请求返回信息
 */
public final class HttpResponseData {
    /**
     * Http 请求返回的头信息
     */
    public Map<String, List<String>> headers;
    /**
     * body 的 Content-Type (mime type)
     */
    public String contentType;
    /**
     * body 的 charset (body 编码)
     */
    public String charset;
    /**
     * 返回的 body 数据
     */
    public byte[] body;
}
