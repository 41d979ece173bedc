/*
 * A CipherStep whose process step hands the input bytes to a ByteFilter, by default a
 * CipherDelegate, and returns whatever that filter produces.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class CryptoDelegate
    extends CipherStep {

    /**
     * Public and non-final, so callers can swap the filter after construction; process reads this
     * field anew on each call.
     */
    public ByteFilter cipher = new CipherDelegate();

    public CryptoDelegate(CipherStep in) {
        super(in);
    }

    @Override
    public final byte[] process(byte[] data) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        return cipher.transform(data);
    }
}
