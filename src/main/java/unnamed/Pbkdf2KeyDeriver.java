/*
 * Derives a key from a password in the PBKDF2 style. deriveKey turns the password into bytes and
 * keys an HMAC PRF with them. deriveBlocks then fills hLen-sized blocks through computeBlock and
 * trims the output to the requested length. The PRF is created once, on first use, and is re-keyed
 * on each deriveKey call, so the instance keeps state between calls.
 */
package unnamed;

import net.lingala.zip4j.crypto.PBKDF2.PRF;

public class Pbkdf2KeyDeriver {

    public KeyDerivationParams parameters;
    public PRF prf;

    public Pbkdf2KeyDeriver(KeyDerivationParams parameters) {
        this.parameters = parameters;
        prf = null;
    }

    /**
     * Rounds the quotient up, e.g. ceilDiv(40, 20) = 2 and ceilDiv(41, 20) = 3; a zero q throws
     * ArithmeticException.
     */
    public int ceilDiv(int p, int q) {
        int p_mod_q = p % q;

        int q_carry = 0;
        if (p_mod_q > 0) q_carry = 1;
        int result = p / q + q_carry;

        return result;
    }

    public byte[] deriveBlocks(PRF prf, byte[] salt, int iterationCount, int desiredKeyLength) {
        // A null salt counts as empty, so the first PRF input of each block is just its four-byte
        // block number.
        if (salt == null) salt = new byte[0];

        int derivedKeyOctetLength;
        int numberOfBlocks;
        int remainderOctets;

        derivedKeyOctetLength = prf.getHLen();
        numberOfBlocks = ceilDiv(desiredKeyLength, derivedKeyOctetLength);
        // remainderOctets is how much of the last block is kept; e.g. 50 bytes with hLen 20 gives
        // 3 blocks and 10 octets, so the 60-byte buffer is cut to 50.
        remainderOctets = desiredKeyLength - (numberOfBlocks - 1) * derivedKeyOctetLength;

        int pos = 0;
        byte[] blocks = new byte[numberOfBlocks * derivedKeyOctetLength];

        // Block numbers start at 1 because each one is written into that block's salt.
        for (int blockNumber = 1; blockNumber <= numberOfBlocks; blockNumber++) {
            computeBlock(blocks, pos, prf, salt, iterationCount, blockNumber);
            pos = pos + derivedKeyOctetLength;
        }

        if (remainderOctets < derivedKeyOctetLength) {
            byte[] reducedBlocks = new byte[desiredKeyLength];
            System.arraycopy(blocks, 0, reducedBlocks, 0, desiredKeyLength);
            return reducedBlocks;
        } else {
            return blocks;
        }

    }

    public byte[] deriveKey(char[] password, int keyLength) {
        byte[] blocks;

        if (password == null) throw new NullPointerException();

        byte[] passwordRawBytes = ZipByteUtils.charsToBytes(password);

        this.initPrf(passwordRawBytes);

        // A keyLength of zero means one PRF output length.
        if (keyLength == 0) keyLength = this.prf.getHLen();

        byte[] salt = this.parameters.getSalt();

        blocks = this.deriveBlocks(this.prf, salt, this.parameters.getIterationCount(), keyLength);

        return blocks;
    }

    public void xorInto(byte[] u, byte[] t) {
        for (int i = 0; i < u.length; i++) {
            u[i] = (byte) (u[i] ^ t[i]);
        }
    }

    public void writeInt(byte[] a, int offset, int val) {
        // Writes val big-endian in four bytes; each cast keeps only the low byte of its quotient,
        // e.g. 258 gives 0, 0, 1, 2.
        a[offset + 0] = (byte)((val/(256*256*256)));
        a[offset + 1] = (byte)((val/(256*256)));
        a[offset + 2] = (byte)((val/256));
        a[offset + 3] = (byte)(val);
    }

    public void initPrf(byte[] password) {
        if (this.prf == null) {
            this.prf = new HmacPrf(this.parameters.algorithm);
        }
        this.prf.init(password);
    }

    public void computeBlock(byte[] destinationBuffer, int offset, PRF prf, byte[] salt, int iterationCount, int blockNumber) {

        byte[] U_i;
        byte[] tempSalt;


        int prfHLen = prf.getHLen();

        U_i = new byte[prfHLen];
        tempSalt = new byte[salt.length + 4];

        System.arraycopy(salt, 0, tempSalt, 0, salt.length);
        // append the big-endian block number after the salt
        writeInt(tempSalt, salt.length, blockNumber);

        // Each round feeds the previous PRF output back in, starting from salt plus block number,
        // and XORs it into U_i, which starts as all zero bytes.
        for (int c = 0; c < iterationCount; c++) {
            tempSalt = prf.doFinal(tempSalt);
            xorInto(U_i, tempSalt);
        }

        System.arraycopy(U_i, 0, destinationBuffer, offset, prfHLen);
    }
}
