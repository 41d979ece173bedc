package unnamed;

import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.auth.AuthSchemeFactory;
import cz.msebera.android.httpclient.auth.AuthSchemeProvider;
import cz.msebera.android.httpclient.config.Lookup;
import cz.msebera.android.httpclient.params.HttpParams;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of auth scheme factories keyed by name. The ConcurrentHashMap allows registration and
 * lookup from several threads.
 */
@Deprecated
public final class AuthSchemeRegistry implements Lookup<AuthSchemeProvider> {

    public final ConcurrentHashMap<String, AuthSchemeFactory> schemeFactories;

    public AuthSchemeRegistry() {
        super();
        this.schemeFactories = new ConcurrentHashMap<String, AuthSchemeFactory>();
    }

    /**
     * Registers a {@link AuthSchemeFactory} with the given identifier.
     * If a scheme with the given name already exists it will be overridden.
     * This name is the same one used to retrieve the {@link AuthScheme authentication
     * scheme} from {@link #getAuthScheme}.
     *
     *
     * @param name the identifier for this scheme
     * @param factory the {@link AuthSchemeFactory} class to register
     *
     * @see #getAuthScheme
     */
    public void registerScheme(
            final String name,
            final AuthSchemeFactory factory) {
        Args.notNull(name, "Name");
        Args.notNull(factory, "Authentication scheme factory");
        // Names are lower-cased with Locale.ENGLISH, so matching ignores case and is unaffected by
        // the device locale. Registering the same name in any case replaces the earlier factory.
        this.schemeFactories.put(name.toLowerCase(Locale.ENGLISH), factory);
    }

    /**
     * Obtains the {@link AuthScheme authentication scheme} with the given name,
     * initialized with the {@link HttpParams parameters} passed to this method.
     *
     *
     *
     * @return initialized authentication scheme.
     *
     * @throws IllegalStateException if a scheme with the given name
     * cannot be found.
     *
     * @see #registerScheme
     */
    public AuthScheme getAuthScheme(
            final String name,
            final HttpParams params) throws IllegalStateException {

        Args.notNull(name, "Name");
        // Uses the same lower-casing as registerScheme, so "Basic" finds a factory registered as
        // "BASIC".
        final AuthSchemeFactory factory = this.schemeFactories.get(name.toLowerCase(Locale.ENGLISH));
        if (factory != null) {
            return factory.newInstance(params);
        } else {
            // An unknown name throws instead of returning null.
            throw new IllegalStateException("Unsupported authentication scheme: " + name);
        }
    }

    @Override
    public AuthSchemeProvider lookup(final String name) {
        // A new provider is created on every call, whether or not the name is registered.
        return new NamedAuthSchemeProvider(this, name);
    }

}
