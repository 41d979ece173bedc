/*
 * A ByteFilter stage that hands each byte array it receives to CryptoUtil.process and returns that
 * result, declaring every checked key, certificate, padding and I/O exception the call may raise.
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

public final class CipherDelegate extends ByteFilter {
    public CipherDelegate() {
    }

    /**
     * Passes the outbound filter to the ByteFilter constructor so this stage is linked to it.
     */
    public CipherDelegate(ByteFilter outbound) {
        super(outbound);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 交给 {@link CryptoUtil} 处理数据
     *
     * @param data 待处理数据
     * @return 处理结果
     */
    @Override
    public final byte[] transform(final byte[] data)
            throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        return CryptoUtil.process(data);
    }
}
