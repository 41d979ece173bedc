/*
 * Describes a request that sends a fixed byte body with caller-supplied headers to one fixed
 * endpoint. The body and headers are returned as passed in, and it adds no query parameters,
 * returning null for them.
 */
package unnamed;

import java.util.Map;

public final class DeviceReportRequest extends NetworkRequest {
    public Map<String, String> headers;
    public byte[] body;

    public DeviceReportRequest(byte[] body, Map<String, String> headers) {
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final byte[] body() {
        return this.body;
    }

    @Override
    public final String url() {
        return "https://adiu.amap.com/ws/device/adius";
    }

    @Override
    public final Map<String, String> headers() {
        return this.headers;
    }

    @Override
    public final Map<String, String> params() {
        return null;
    }
}
