package unnamed;

import com.kf5Engine.okhttp.Authenticator;

public final class NoAuthAuthenticator implements Authenticator {
    @Override
    public HttpRequest4 authenticate(ActiveRequest activeRequest, HttpResponse2 userResponse) {
        return null;
    }
}
