/*
 * OkHttp authenticator that always returns null, so a challenged response is never retried with
 * credentials.
 */
package unnamed;

import okhttp3.Response;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Route;

public final class NoAuthAuthenticator implements Authenticator {
    @Override
    public Request authenticate(Route activeRequest, Response userResponse) {
        return null;
    }
}
