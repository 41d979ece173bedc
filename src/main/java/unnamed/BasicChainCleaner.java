/*
 * Rebuilds a certificate chain from the first certificate the peer sent up to a trusted root. Each
 * round takes the last certificate in the result and asks the trust anchor finder for a trusted
 * issuer. If there is none, it searches the remaining presented certificates for one whose subject
 * matches that certificate's issuer and whose key verifies its signature. A self-signed trusted
 * certificate ends the chain. At most nine rounds run before the chain is rejected as too long.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class BasicChainCleaner extends CertificateChainCleaner {
    
    public final TrustAnchorFinder trustRootFinder;

    public BasicChainCleaner(TrustAnchorFinder trustanchorfinder) {
        trustRootFinder = trustanchorfinder;
    }

    /**
     * Returns true only when the first certificate's issuer name equals the second's subject name
     * and its signature verifies under the second's public key. Any GeneralSecurityException from
     * verify gives false instead of propagating.
     */
    public final boolean isSignedBy(X509Certificate x509certificate, X509Certificate x509certificate1) {
        if(!x509certificate.getIssuerDN().equals(x509certificate1.getSubjectDN()))
            return false;
        boolean flag;
        try {
            x509certificate.verify(x509certificate1.getPublicKey());
            flag = true;
        }
        catch(GeneralSecurityException generalsecurityexception) {
            return false;
        }
        return flag;
    }

    @Override
    public List<Certificate> clean(List<Certificate> list, String s) throws SSLPeerUnverifiedException {
        // The deque is a copy, so used certificates can be removed without changing the caller's
        // list. Its first entry is taken as the leaf, and an empty input makes removeFirst throw
        // NoSuchElementException.
        Deque deque = new ArrayDeque(list);
        ArrayList arraylist = new ArrayList();
        arraylist.add(deque.removeFirst());
        // Records whether any trusted anchor has been appended. When the presented certificates
        // run out, this decides between returning the chain and throwing
        // SSLPeerUnverifiedException.
        boolean flag = false;
        int i = 0;
        do {
            if(i >= 9)
                break;
            X509Certificate x509certificate = (X509Certificate)arraylist.get(-1 + arraylist.size());
            X509Certificate x509certificate1 = trustRootFinder.findByIssuerAndSignature(x509certificate);
            if(x509certificate1 != null) {
                // A leaf that is itself the trust anchor is not added a second time. Once the
                // chain has more than one entry, the anchor is always appended.
                if(arraylist.size() > 1 || !x509certificate.equals(x509certificate1))
                    arraylist.add(x509certificate1);
                // Passing the same certificate twice tests for a self-signature, which marks a
                // root and ends the search.
                if(isSignedBy(x509certificate1, x509certificate1))
                    return arraylist;
                flag = true;
            } else {
                // Linear scan of the unused presented certificates. The first one that signed the
                // current tail is removed from the deque so it cannot be picked again, then
                // appended.
                Iterator iterator = deque.iterator();
                X509Certificate x509certificate2;
                do {
                    if(!iterator.hasNext()) {
                        if(!flag)
                            throw new SSLPeerUnverifiedException((new StringBuilder()).append("Failed to find a trusted cert that signed ").append(x509certificate).toString());
                        return arraylist;
                    }
                    x509certificate2 = (X509Certificate)iterator.next();
                } while(!isSignedBy(x509certificate, x509certificate2));
                iterator.remove();
                arraylist.add(x509certificate2);
            }
            i++;
        } while(true);
        throw new SSLPeerUnverifiedException((new StringBuilder()).append("Certificate chain too long: ").append(arraylist).toString());
    }
}
