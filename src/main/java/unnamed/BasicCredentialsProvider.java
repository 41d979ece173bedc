/*
 * Stores credentials in a concurrent map keyed by authentication scope. Lookups try an exact match
 * first, then fall back to the stored scope that scores highest against the requested one.
 * getCredentials and setCredentials reject a null scope, and clear empties the map for all later
 * lookups.
 */
package unnamed;

import cz.msebera.android.httpclient.auth.AuthScope;

import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.auth.Credentials;
import cz.msebera.android.httpclient.client.CredentialsProvider;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BasicCredentialsProvider implements CredentialsProvider {

    public final ConcurrentHashMap<AuthScope, Credentials> credentialsMap;

    public static Credentials findCredentials(final Map<AuthScope, Credentials> map, final AuthScope authscope) {
        // see if we get a direct hit
        Credentials creds = map.get(authscope);
        if (creds == null) {
            // Do a full scan
            int bestMatchFactor = -1;
            AuthScope bestMatch = null;
            Set<AuthScope> entrySet = map.keySet();
            for (AuthScope current : entrySet) {
                int factor = authscope.match(current);
                // Strict greater-than keeps the first of equally scored scopes, and
                // ConcurrentHashMap does not fix the iteration order.
                if (factor > bestMatchFactor) {
                    bestMatchFactor = factor;
                    bestMatch = current;
                }
            }
            // Null when the map is empty or no scope scored above -1, so the method then returns
            // null.
            if (bestMatch != null) {
                creds = map.get(bestMatch);
            }
        }
        return creds;
    }

    @Override
    public void clear() {
        this.credentialsMap.clear();
    }

    @Override
    public Credentials getCredentials(final AuthScope authscope) {
        Args.notNull(authscope, "Authentication scope");
        return findCredentials(this.credentialsMap, authscope);
    }

    @Override
    public void setCredentials(final AuthScope authscope, final Credentials credentials) {
        Args.notNull(authscope, "Authentication scope");
        // Replaces any credentials already stored under an equal scope. ConcurrentHashMap throws
        // NullPointerException for a null value.
        this.credentialsMap.put(authscope, credentials);
    }

    @Override
    public String toString() {
        return this.credentialsMap.toString();
    }

    public BasicCredentialsProvider() {
        super();
        this.credentialsMap = new ConcurrentHashMap<AuthScope, Credentials>();
    }

}
