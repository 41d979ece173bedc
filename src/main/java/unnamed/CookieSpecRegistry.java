package unnamed;

import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.config.Lookup;
import cz.msebera.android.httpclient.cookie.CookieSpec;
import cz.msebera.android.httpclient.cookie.CookieSpecFactory;
import cz.msebera.android.httpclient.cookie.CookieSpecProvider;
import cz.msebera.android.httpclient.params.HttpParams;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A {@link CookieSpecProvider} registry.
 */
@Deprecated
public final class CookieSpecRegistry implements Lookup<CookieSpecProvider> {

    public final ConcurrentHashMap<String, CookieSpecFactory> factories = new ConcurrentHashMap<String, CookieSpecFactory>();

    public void register(final String name, final CookieSpecFactory factory) {
        Args.notNull(name, "Name");
        Args.notNull(factory, "Cookie spec factory");
        // Names are lower-cased with Locale.ENGLISH so lookups ignore case whatever the device
        // locale; registering an existing name replaces its factory.
        factories.put(name.toLowerCase(Locale.ENGLISH), factory);
    }

    /**
     * Obtains the cookie spec with the given identifier.
     *
     * @param name specifies the identifier of the cookie spec to return.
     * @param params specifies the parameters to apply.
     *
     * @return {@link CookieSpec}
     *
     * @throws IllegalStateException if a cookie spec with the given name
     * cannot be found.
     */
    public CookieSpec createCookieSpec(final String name, final HttpParams params) throws IllegalStateException {
        Args.notNull(name, "Name");
        // Same lower-casing as register, so "BEST-MATCH" finds "best-match". Unknown names throw
        // instead of returning null.
        final CookieSpecFactory factory = factories.get(name.toLowerCase(Locale.ENGLISH));
        if (factory != null) {
            return factory.newInstance(params);
        } else {
            throw new IllegalStateException("Unsupported cookie spec: " + name);
        }
    }

    /*
     * (non-Javadoc)
     * @see cz.msebera.android.httpclient.config.Lookup#lookup(java.lang.String)
     */
    @Override
    public CookieSpecProvider lookup(final String name) {
        // Always returns a new provider, even for unregistered names; no lookup happens here.
        return new CookieSpecFactory2(this, name);
    }

}
