package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

/**
 * Finds the trust anchor for a certificate.
 */
public abstract class TrustAnchorFinder {
    /**
     * With no certificates given, every lookup returns null.
     */
    public static TrustAnchorFinder fromCertificates(X509Certificate... trustedCertificates) {
        return new BasicTrustAnchorFinder(trustedCertificates);
    }

    /**
     * Returns a trust anchor finder that calls trustManager internals through
     * reflection, or one built from its accepted issuers if that method is missing.
     */
    public static TrustAnchorFinder fromTrustManager(X509TrustManager trustManager) {
        try {
            // Looks up a method declared on the trust manager's own class, not an inherited one.
            Method findTrustAnchorByIssuerAndSignature = trustManager.getClass()
                    .getDeclaredMethod("findTrustAnchorByIssuerAndSignature", X509Certificate.class);
            // Needed because the method may not be public.
            findTrustAnchorByIssuerAndSignature.setAccessible(true);
            return new ReflectiveTrustAnchorFinder(trustManager, findTrustAnchorByIssuerAndSignature);
        } catch (NoSuchMethodException ignored) {
        }

        // Without that method, fall back to the accepted issuers
        return fromCertificates(trustManager.getAcceptedIssuers());
    }

    /**
     * Returns the trust anchor for {@code cert} or null if it isn't signed by a
     * trust anchor.
     */
    public abstract X509Certificate findByIssuerAndSignature(X509Certificate cert);

    /**
     * A trust anchor finder that indexes the trusted certificates by subject
     * and checks signatures against them.
     */
    static final class BasicTrustAnchorFinder extends TrustAnchorFinder {
        /**
         * A list per subject, since several certificates can share a subject name; LinkedHashMap
         * keeps input order, so the earliest matching certificate wins.
         */
        public final Map<X500Principal, List<X509Certificate>> subjectToCertificates
                = new LinkedHashMap<>();

        public BasicTrustAnchorFinder(X509Certificate... trustedCertificates) {
            for (X509Certificate cert : trustedCertificates) {
                X500Principal subjectX500Principal = cert.getSubjectX500Principal();
                List<X509Certificate> subjectCertificates
                        = subjectToCertificates.get(subjectX500Principal);

                if (subjectCertificates == null) {
                    subjectCertificates = new ArrayList<>(1);
                    subjectToCertificates.put(subjectX500Principal, subjectCertificates);
                }

                subjectCertificates.add(cert);
            }
        }

        @Override
        public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
            X500Principal issuer = cert.getIssuerX500Principal();
            // A matching subject name alone proves nothing; the signature is checked below.
            List<X509Certificate> subjectCertificates = subjectToCertificates.get(issuer);
            if (subjectCertificates == null) {
                return null; // No known certificates with the issuer of 'cert'.
            }
            for (X509Certificate caCert : subjectCertificates) {
                PublicKey publicKey = caCert.getPublicKey();
                try {
                    // Throws if caCert's key did not sign cert; any exception here means keep
                    // searching.
                    cert.verify(publicKey);
                    return caCert;
                } catch (Exception e) {
                    // Not signed by this certificate; try the next one.
                }
            }
            return null;
        }
    }

    /**
     * A trust anchor finder that asks the trust manager's own lookup method.
     */
    static final class ReflectiveTrustAnchorFinder extends TrustAnchorFinder {
        public final Method method;
        public final X509TrustManager trustManager;

        public ReflectiveTrustAnchorFinder(X509TrustManager trustManager,
                                           Method method) {
            this.method = method;
            this.trustManager = trustManager;
        }

        @Override public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
            try {
                // The call returns the anchor, or null if none matched.
                TrustAnchor trustAnchor = (TrustAnchor) method.invoke(trustManager, cert);
                return trustAnchor != null
                        ? trustAnchor.getTrustedCert()
                        : null;
            } catch (IllegalAccessException e) {
                // Cannot happen after setAccessible(true) succeeded.
                throw new AssertionError();
            } catch (InvocationTargetException e) {
                // Any exception thrown inside the lookup is treated as no anchor found.
                return null;
            }
        }
    }
}
