/*
 * HTTP request body that encodes name/value pairs as application/x-www-form-urlencoded text; for
 * example, pairs a=1 and b=2 become "a=1&b=2".
 */
package unnamed;

import cz.msebera.android.httpclient.client.utils.URLEncodedUtils;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.protocol.HTTP;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.entity.ContentType;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.List;

public class FormUrlEncodedEntity extends StringEntity {
    public FormUrlEncodedEntity(List<? extends NameValuePair> parameters, String charset) throws UnsupportedEncodingException {
        // A null charset falls back to HTTP.DEF_CONTENT_CHARSET for encoding, while the content
        // type is still created with the charset as given.
        super(URLEncodedUtils.format(parameters, charset != null ? charset : HTTP.DEF_CONTENT_CHARSET.name()), ContentType.create("application/x-www-form-urlencoded", charset));
    }

    public FormUrlEncodedEntity(Iterable<? extends NameValuePair> parameters, Charset charset) {
        super(URLEncodedUtils.format(parameters, charset != null ? charset : HTTP.DEF_CONTENT_CHARSET), ContentType.create("application/x-www-form-urlencoded", charset));
    }
}
