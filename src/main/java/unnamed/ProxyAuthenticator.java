/*
 * Answers an authentication challenge by rebuilding the response's request with the stored
 * credential as the Proxy-Authorization header. The route and owner are not used, and a new
 * request is always returned.
 */
package unnamed;

import com.kf5Engine.okhttp.Authenticator;

import java.io.IOException;

public class ProxyAuthenticator implements Authenticator {

    public final String credential;
    public final WebSocketClient owner;
    public ProxyAuthenticator(WebSocketClient owner, String credential){
        this.owner = owner;
        this.credential = credential;
    }
    @Override
    public HttpRequest4 authenticate(ActiveRequest route, HttpResponse2 response) throws IOException {
        HttpRequest4.RequestBuilder builder = response.request().newBuilder();
        builder.header("Proxy-Authorization", credential);
        return builder.build();
    }
}
