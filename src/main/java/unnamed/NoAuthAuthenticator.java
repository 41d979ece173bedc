package unnamed;

import okhttp3.Response;

import com.kf5Engine.okhttp.Authenticator;

public final class NoAuthAuthenticator implements Authenticator {
    @Override
    public HttpRequest4 authenticate(ActiveRequest activeRequest, Response userResponse) {
        return null;
    }
}
