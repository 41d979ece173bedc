/*
 * Static helpers for HTTP request URIs. rewriteUri points a URI at a target host or makes it
 * relative, and extractHost takes an HttpHost out of an absolute URI. resolve applies a reference
 * to a base and then passes the result to normalizeSyntax, which removes dot segments and
 * lowercases scheme and authority. canonicalize drops user info and fragment and lowercases the
 * host. Opaque URIs pass through rewriteUri, canonicalize and normalizeSyntax unchanged.
 */
package unnamed;

import cz.msebera.android.httpclient.client.utils.URIBuilder;
import cz.msebera.android.httpclient.util.TextUtils;
import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.HttpHost;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;
import java.util.Stack;

public class UriUtils2 {

    public static URI rewriteUri(URI uri, HttpHost target, boolean dropFragment)
            throws URISyntaxException {
        Args.notNull(uri, "URI");
        // An opaque URI such as mailto:a@b has no host or path to rewrite.
        if (uri.isOpaque()) {
            return uri;
        }
        final URIBuilder uribuilder = new URIBuilder(uri);
        if (target != null) {
            uribuilder.setScheme(target.getSchemeName());
            uribuilder.setHost(target.getHostName());
            uribuilder.setPort(target.getPort());
        } else {
            uribuilder.setScheme(null);
            uribuilder.setHost(null);
            uribuilder.setPort(-1);
        }
        if (dropFragment) {
            uribuilder.setFragment(null);
        }
        if (TextUtils.isEmpty(uribuilder.getPath())) {
            uribuilder.setPath("/");
        }
        return uribuilder.build();
    }

    public static HttpHost extractHost(URI uri) {
        if (uri == null) {
            return null;
        }
        HttpHost target = null;
        // Relative URIs yield null, as do absolute ones whose host is blank after the steps below.
        if (uri.isAbsolute()) {
            int port = uri.getPort(); // may be overridden later
            String host = uri.getHost();
            if (host == null) { // normal parse failed; let's do it ourselves
                host = uri.getAuthority();
                if (host != null) {
                    // Strip off any leading user credentials
                    int at = host.indexOf('@');
                    // u:p@a_b:81 becomes a_b:81. An authority that ends right after "@" leaves no
                    // host.
                    if (at >= 0) {
                        if (host.length() > at+1 ) {
                            host = host.substring(at+1);
                        } else {
                            host = null; // @ on its own
                        }
                    }
                    // Extract the port suffix, if present
                    if (host != null) {
                        int colon = host.indexOf(':');
                        // Only the digits right after the first colon become the port: "a_b:81x"
                        // gives port 81 and host "a_b". With no digits, the port stays as
                        // uri.getPort() returned it. The colon and everything after it are always
                        // cut from the host.
                        if (colon >= 0) {
                            int pos = colon + 1;
                            int len = 0;
                            for (int i = pos; i < host.length(); i++) {
                                if (Character.isDigit(host.charAt(i))) {
                                    len++;
                                } else {
                                    break;
                                }
                            }
                            if (len > 0) {
                                try {
                                    // A digit run too long for an int throws here, and the port is
                                    // left unchanged.
                                    port = Integer.parseInt(host.substring(pos, pos + len));
                                } catch (NumberFormatException ex) {
                                    // ignore
                                }
                            }
                            host = host.substring(0, colon);
                        }
                    }
                }
            }
            String scheme = uri.getScheme();
            if (!TextUtils.isBlank(host)) {
                // The scheme is taken from the URI and may be any absolute scheme, not only http.
                target = new HttpHost(host, port, scheme);
            }
        }
        return target;
    }

    /**
     * Resolves a URI reference against a base URI according to the relative URI resolution
     * algorithm (see RFC 2396, Section 5.2) and normalizes the resolved URI, unless the
     * reference starts with a query string.
     */
    public static URI resolve(final URI baseURI, final URI reference) {
        Args.notNull(baseURI, "Base URI");
        Args.notNull(reference, "Reference URI");
        URI resolved;
        final String s = reference.toString();
        if (s.startsWith("?")) {
            return resolveReferenceStartingWithQueryString(baseURI, reference);
        } else {

            final boolean emptyReference = s.length() == 0;

            if (emptyReference) {
                resolved = URI.create("#");
            } else {
                resolved = reference;

            }
            resolved = baseURI.resolve(resolved);

            if (emptyReference) {
                final String resolvedString = resolved.toString();
                // '#' can appear unescaped only as the fragment delimiter, so the first one marks
                // where the appended empty fragment starts.
                resolved = URI.create(resolvedString.substring(0, resolvedString.indexOf('#')));
            }
        }

        return normalizeSyntax(resolved);
    }

    public static URI resolveReferenceStartingWithQueryString(final URI baseURI, final URI reference) {
        String baseUri = baseURI.toString();
        // Everything from the base's first "?" on is dropped. A base without "?" is used whole.
        baseUri = (baseUri.indexOf('?') > -1 ? baseUri.substring(0, baseUri.indexOf('?')) : baseUri );
        return URI.create(baseUri + reference.toString());
    }

    /**
     * Normalize URI reference.
     *
     * @param resolved
     *            URI reference to normalize
     * @return normalized URI reference (never null)
     */
    public static URI normalizeSyntax(final URI resolved) {
        // URIs without an authority, such as opaque ones or file:/x, come back untouched. Any
        // other URI must be absolute, or Args.check throws.
        if (resolved.isOpaque() || resolved.getAuthority() == null) {
            // opaque and file: URIs
            return resolved;
        }

        Args.check(resolved.isAbsolute(), "Base URI must be absolute");

        final String path = resolved.getPath() == null ? "" : resolved.getPath();
        // Dot segments are removed with a stack. Empty and "." segments are skipped and ".." pops
        // one segment, so /a/./b/../c becomes /a/c, /../x becomes /x and /a//b becomes /a/b.
        final String[] inputSegments = path.split("/");
        final Stack<String> outputSegments = new Stack<String>();
        for (final String inputSegment : inputSegments) {
            if ((inputSegment.length() == 0) || (".".equals(inputSegment))) {
                // Do nothing
            } else if ("..".equals(inputSegment)) {
                if (!outputSegments.isEmpty() ) {
                    outputSegments.pop();
                }
            } else {
                outputSegments.push(inputSegment);
            }
        }
        final StringBuilder outputBuffer = new StringBuilder();
        for (final String outputSegment : outputSegments) {
            outputBuffer.append('/').append(outputSegment);
        }
        if (path.lastIndexOf('/') == path.length() - 1) {
            // path.endsWith("/") || path.equals("")
            outputBuffer.append('/');
        }
        try {

            // The fixed English locale keeps lowercasing independent of the device locale.
            // getScheme is not null because absoluteness was checked above. Query and fragment are
            // left out here and appended raw below.
            final URI normalized = new URI(resolved.getScheme().toLowerCase(Locale.ENGLISH),
                    resolved.getAuthority().toLowerCase(Locale.ENGLISH),
                    outputBuffer.toString(),
                    null,
                    null);

            if (resolved.getQuery() == null && resolved.getFragment() == null) {
                return normalized;
            } else {

                // Appending the raw query and fragment keeps their existing escapes, so ?q=%20
                // stays %20 and is not encoded again.
                final StringBuilder uriAscii = new StringBuilder(normalized.toASCIIString());
                if (resolved.getQuery() != null) {
                    uriAscii.append('?').append(resolved.getRawQuery());
                }
                if (resolved.getFragment() != null) {
                    uriAscii.append('#').append(resolved.getRawFragment());
                }

                return URI.create(uriAscii.toString());
            }

        } catch (URISyntaxException e) {
            // A bad combination of components is reported as an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    public static URI canonicalize(final URI uri)
            throws URISyntaxException {
        Args.notNull(uri, "URI");
        if (uri.isOpaque()) {
            return uri;
        }
        final URIBuilder uribuilder = new URIBuilder(uri);
        if (uribuilder.getUserInfo() != null) {
            uribuilder.setUserInfo(null);
        }
        // An empty path becomes "/", as in rewriteUri.
        if (TextUtils.isEmpty(uribuilder.getPath())) {
            uribuilder.setPath("/");
        }
        if (uribuilder.getHost() != null) {
            uribuilder.setHost(uribuilder.getHost().toLowerCase(Locale.ENGLISH));
        }
        uribuilder.setFragment(null);
        return uribuilder.build();
    }
}
