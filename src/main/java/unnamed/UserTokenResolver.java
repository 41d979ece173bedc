/*
 * Gives HttpClient the user token that ties a connection to a user. The token is a Principal taken
 * from finished connection-based authentication, first on the target state and then on the proxy
 * state. Failing that, it is the local principal of the open SSL session. Otherwise it is null.
 */
package unnamed;

import cz.msebera.android.httpclient.auth.AuthState;
import cz.msebera.android.httpclient.client.protocol.HttpClientContext;

import cz.msebera.android.httpclient.HttpConnection;
import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.auth.Credentials;
import cz.msebera.android.httpclient.client.UserTokenHandler;
import cz.msebera.android.httpclient.conn.ManagedHttpClientConnection;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.security.Principal;

import javax.net.ssl.SSLSession;

/**
 * 用户令牌解析器。先从已完成且基于连接的认证方案的凭据中取用户身份，
 * 取不到时再从打开的 SSL 连接的会话中取本地身份；都没有则返回 <code>null</code>。
 * <p>
 * 此类是无状态的。
 */
public class UserTokenResolver implements UserTokenHandler {
    /**一般使用单例实例对象*/
    public static final UserTokenResolver INSTANCE = new UserTokenResolver();

    /**
     * Rejects schemes that are missing, not complete or not connection-based. Only a finished
     * scheme that binds to the connection may mark that connection with a user.
     */
    public static Principal getAuthPrincipal(AuthState authState) {
        Principal principal = null;
        AuthScheme authScheme = authState.getAuthScheme();
        if (authScheme == null || !authScheme.isComplete() || !authScheme.isConnectionBased()) {
            return null;
        }
        Credentials credentials = authState.getCredentials();
        // A scheme can be complete with no credentials; the result is then null rather than an
        // error.
        if (credentials != null) {
            principal = credentials.getUserPrincipal();
        }
        return principal;
    }

    @Override
    public Object getUserToken(HttpContext httpContext) {
        Principal principal;
        HttpClientContext clientContext = HttpClientContext.adapt(httpContext);
        AuthState targetState = clientContext.getTargetAuthState();
        if (targetState != null) {
            principal = getAuthPrincipal(targetState);
            if (principal == null) {
                // The proxy state is read only when the target state exists but gave no principal.
                principal = getAuthPrincipal(clientContext.getProxyAuthState());
            }
        } else {
            // When no target state exists, the proxy state is not read, and the token can come
            // only from the SSL session.
            principal = null;
        }
        // The SSL fallback runs only when neither auth state gave a principal.
        if (principal == null) {
            HttpConnection connection = clientContext.getConnection();
            // Only an open managed connection can expose an SSL session. A plain connection
            // returns a null session, so the result is null.
            if (connection.isOpen() && (connection instanceof ManagedHttpClientConnection)) {
                SSLSession session = ((ManagedHttpClientConnection) connection).getSSLSession();
                if (session != null) {
                    return session.getLocalPrincipal();
                }
            }
        }
        return principal;
    }
}
