/*
 * Forms a singly linked chain of steps, where each subclass turns a byte array into another in
 * process. runChain starts at the step it is called on and runs that step's process on its own
 * data. It then stores the output as the next step's data before running that step. Only the first
 * step's data needs to be set by the caller, because later steps are fed by the chain.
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

public abstract class CipherStep {
    public byte[] data = null;
    public CipherStep next;

    public CipherStep() {
    }

    public CipherStep(CipherStep step) {
        this.next = step;
    }

    public abstract byte[] process(byte[] input) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException;

    public void onResult(byte[] result) {
    }

    // Feeds each step's output into the next step and returns the last output
    public final byte[] runChain() throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        byte[] output = null;
        CipherStep current = this;

        while (true) {
            // An exception from any step stops the chain and propagates. For example, a chain
            // A→B→C returns C.process(B.process(A.process(A.data))).
            output = current.process(current.data);
            current = current.next;
            if (current == null) {
                return output;
            }
            current.data = output;
        }
    }
}
