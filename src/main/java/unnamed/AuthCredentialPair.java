/*
 * Holds final references to an HTTP auth scheme and the credentials used with it. Because both are
 * checked in the constructor, neither getter can return null. toString prints only the scheme, so
 * the credentials never appear in that text.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.auth.Credentials;

public final class AuthCredentialPair {
    public final AuthScheme authScheme;
    public final Credentials credentials;

    public AuthCredentialPair(AuthScheme authScheme, Credentials credentials) {
        // Each argument goes through Args.notNull with its label before any field is set.
        Args.notNull(authScheme, "Auth scheme");
        Args.notNull(credentials, "User credentials");
        this.authScheme = authScheme;
        this.credentials = credentials;
    }

    public AuthScheme getAuthScheme() {
        return this.authScheme;
    }

    public Credentials getCredentials() {
        return this.credentials;
    }

    @Override
    public String toString() {
        return this.authScheme.toString();
    }
}
