/*
 * Builds HTTP message constraints from legacy HttpParams, copying the maximum header count and
 * maximum line length into a MessageConstraints builder.
 */
package unnamed;

import cz.msebera.android.httpclient.config.MessageConstraints;
import cz.msebera.android.httpclient.params.HttpParams;

@SuppressWarnings("deprecation")
@Deprecated
public final class ConnectionConfigFactory {

    public static MessageConstraints buildConfig(final HttpParams params) {
        final MessageConstraints.Builder builder = MessageConstraints.custom();
        // A missing parameter yields -1, which the builder receives unchanged.
        builder.setMaxHeaderCount(params.getIntParameter(
                "http.connection.max-header-count", -1));
        builder.setMaxLineLength(params.getIntParameter(
                "http.connection.max-line-length", -1));
        return builder.build();
    }

}
