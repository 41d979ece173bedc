/*
 * Finds which of a fixed set of trusted certificates signed a given certificate, for OkHttp's
 * TrustRootIndex. The constructor groups the supplied certificates by subject name.
 * findByIssuerAndSignature takes the group whose subject equals the certificate's issuer and
 * returns the first member whose public key verifies its signature. Equality and hash code come
 * from that grouping alone.
 */
package unnamed;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

/**
 *  限定的，确定了证书的进行判别
 * */
public final class CertificateTrustRootIndex implements TrustRootIndex {
    /**
     * Maps a subject name to the certificates with that subject. Linked collections keep insertion
     * order, so candidates are tried in constructor order.
     */
    public final Map<X500Principal, Set<X509Certificate>> certificatesBySubject;

    public CertificateTrustRootIndex(final X509Certificate... array) {
        certificatesBySubject = new LinkedHashMap<X500Principal, Set<X509Certificate>>();
        for (final X509Certificate x509Certificate : array) {
            final X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Set<X509Certificate> set;
            if ((set = certificatesBySubject.get(subjectX500Principal)) == null) {
                set = new LinkedHashSet<X509Certificate>(1);
                certificatesBySubject.put(subjectX500Principal, set);
            }
            set.add(x509Certificate);
        }
    }

    @Override
    public boolean equals(final Object o) {
        return o == this || (o instanceof CertificateTrustRootIndex && ((CertificateTrustRootIndex)o).certificatesBySubject.equals(certificatesBySubject));
    }

    @Override
    public X509Certificate findByIssuerAndSignature(final X509Certificate x509Certificate) {
        final X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        final Set<X509Certificate> set = certificatesBySubject.get(issuerX500Principal);
        if (set == null) {
            return null;
        }
        for (final X509Certificate x509Certificate2 : set) {
            final PublicKey publicKey = x509Certificate2.getPublicKey();
            try {
                x509Certificate.verify(publicKey);

                return x509Certificate2;
            }
            catch (Exception ex) {}
        }
        return null;
    }

    @Override
    public int hashCode() {
        return certificatesBySubject.hashCode();
    }
}
