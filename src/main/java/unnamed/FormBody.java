/*
 * Holds a URL-encoded form body as two index-aligned lists of already-escaped names and values,
 * serialized as name=value pairs joined by '&'. contentLength and writeTo share writeOrMeasure:
 * one writes into a scratch Buffer only to count bytes, the other writes into the sink's buffer.
 * Builder escapes each pair as it is added and keeps both lists the same length.
 */
package unnamed;

import com.kf5Engine.okhttp.HttpUrl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FormBody extends RequestBody {

    public static final MediaType CONTENT_TYPE = MediaType.parse("application/x-www-form-urlencoded");

    public final List<String> encodedNames;
    public final List<String> encodedValues;

    public FormBody(List<String> encodedNames, List<String> encodedValues) {
        this.encodedNames = Util.immutableList(encodedNames);
        this.encodedValues = Util.immutableList(encodedValues);
    }

    @Override
    public MediaType contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public long contentLength() {
        return writeOrMeasure(null, true);
    }

    @Override
    public void writeTo(com.kf5Engine.a.e sink) throws IOException {
        writeOrMeasure(sink, false);
    }

    /**
     * With countBytes true the sink is never touched, so null is allowed; e.g. pairs (x,1),(y,2)
     * produce x=1&y=2 and return 7, while writing mode returns 0.
     */
    public final long writeOrMeasure(com.kf5Engine.a.e sink, boolean countBytes) {
        Buffer buffer = countBytes ? new Buffer() : sink.b();

        for (int i = 0, size = encodedNames.size(); i < size; i++) {
            // The separator goes before every pair but the first, so no trailing '&' is written.
            if (i > 0) buffer.writeByte('&');
            buffer.writeUtf8(encodedNames.get(i));
            buffer.writeByte('=');
            buffer.writeUtf8(encodedValues.get(i));
        }

        if (countBytes) {
            long byteCount = buffer.size();
            buffer.clear();
            return byteCount;
        }

        return 0;
    }

    public static final class Builder {
        public final List<String> names = new ArrayList<>();
        public final List<String> values = new ArrayList<>();

        public Builder add(String name, String value) {
            names.add(HttpUrl.canonicalize(name, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true));
            values.add(HttpUrl.canonicalize(value, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true));
            return this;
        }

        public FormBody build() {
            return new FormBody(names, values);
        }
    }
}
