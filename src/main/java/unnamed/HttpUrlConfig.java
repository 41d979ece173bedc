/*
 * Reads both base URLs once, when the class is initialized, and keeps them as constants.
 */
package unnamed;

import com.belnevia.solrifen.campus.config.HttpUrlManger;

public final class HttpUrlConfig {
    public static final String baseUrl = HttpUrlManger.appBasisUrl();
    public static final String openBaseUrl = HttpUrlManger.appOpenBasisUrl();
}
