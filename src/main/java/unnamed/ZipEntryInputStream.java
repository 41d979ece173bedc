/*
 * Reads one zip entry's stored bytes from a RandomAccessFile, decrypting them when the source has
 * a decrypter and stopping after length bytes. Bulk reads are cut to what remains and, for AES,
 * trimmed to whole 16-byte blocks except the last. When the current split part runs short, reading
 * continues in the next one, and the 10-byte authentication code is read once the entry is used
 * up. Single-byte AES reads go through a 16-byte buffer so decryption sees whole blocks.
 * close(boolean) adds a CRC check through the source.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

import net.lingala.zip4j.crypto.IDecrypter;
import net.lingala.zip4j.exception.ZipException;

public class ZipEntryInputStream extends WrappedInputStream {
    /**
     * Reused for non-AES single-byte reads so no array is allocated per call.
     */
    public byte[] singleByte = new byte[1];
    public long bytesRead;
    public long length;
    public RandomAccessFile file;
    public StreamSource source;
    /**
     * Holds one decrypted AES block for read(). blockPos is the next byte to return and blockLen
     * is how many bytes are valid.
     */
    public byte[] blockBuffer = new byte[16];
    public int blockPos = 0;
    private int blockLen = 0;
    public boolean aesEncrypted = false;
    /**
     * Result of the last bulk file read, or -1 before any read.
     */
    public int count = -1;

    public IDecrypter decrypter;

    // 构造函数
    public ZipEntryInputStream(RandomAccessFile file, long offset, long length,  StreamSource source) {
        this.file = file;
        this.source = source;
        this.decrypter = source.getDecrypter();

        this.bytesRead = 0;
        this.length = length;
        // Set only for an encrypted header whose method code is 99; it switches read() to the
        // block buffer and makes readAuthCode act.
        aesEncrypted = source.getFileHeader().isEncrypted() && source.getFileHeader().getEncryptionMethod() == 99;
    }

    @Override
    public StreamSource getSource() {
        return source;
    }

    public void readAuthCode() throws IOException {
        if (aesEncrypted) {
            // Stops when there is no AES decrypter or it already holds a code, so repeated
            // end-of-entry calls read the code only once.
            if (decrypter == null || !(decrypter instanceof AesDecrypter)) {
                return;
            }
            if (((AesDecrypter) decrypter).getAuthCode() != null) {
                return;
            }

            byte authCode[] = new byte[10];
            int readLen = file.read(authCode);
            // A short read outside a split archive is an error. In a split archive, a -1 counts as
            // 0 and the rest comes from the next part: with 4 bytes read here, 6 are read fully
            // into authCode[4..9].
            if (readLen != 10) {
                if (!source.getZipModel().isSplitArchive()) {
                    throw new IOException("Error occured while reading stored AES authentication bytes");
                } else {
                    if (readLen < 0) {
                        readLen = 0;
                    }
                    file.close();
                    file = source.openSplitFile();
                    file.readFully(authCode, readLen, (10 - readLen));
                }
            }
            ((AesDecrypter)source.getDecrypter()).setAuthCode(authCode);
        }
    }

    @Override
    public int available() {
        // Example: length 100 and bytesRead 40 give 60. Amounts past Integer.MAX_VALUE are capped.
        long amount = length - bytesRead;
        if (amount > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        return (int) amount;
    }

    @Override
    public void close() throws IOException {
        file.close();
    }

    public void close(boolean skipCRCCheck) throws IOException {
        try {
            close();

            // The file is closed before the CRC check, and a ZipException from either step is
            // rethrown as IOException with the same message.
            if (!skipCRCCheck && getSource() != null) {
                getSource().checkCrc();
            }
        } catch (ZipException e) {
            throw new IOException(e.getMessage());
        }
    }

    @Override
    public int read() throws IOException {
        // End is reached only when the entry is consumed and no buffered AES bytes remain.
        if (bytesRead >= length && blockPos >= blockLen)
            return -1;

        if(aesEncrypted) {
            // blockPos reaches blockLen before the first read and once the buffer is used up; both
            // refill it.
            if (blockPos >= blockLen) {
                // Refills through the bulk read, which decrypts the bytes and advances bytesRead.
                int n = this.read(blockBuffer);
                if(n == -1) {
                    return -1;
                } else {
                    blockLen = n;
                    blockPos = 0;
                }
            }

            // Masking with 0xff gives 0 to 255, so a byte is never mistaken for -1.
            return blockBuffer[blockPos++] & 0xff;
        } else {
            return this.read(singleByte, 0, 1) != -1 ? singleByte[0] & 0xff : -1;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        if (n < 0) {
            throw new IllegalArgumentException();
        }
        // n is capped to what remains: with 10 bytes left, skip(25) returns 10.
        if (n > length - bytesRead) {
            n = length - bytesRead;
        }
        bytesRead += n;
        return n;
    }

    @Override
    public int read(byte[] buff) throws IOException {
        return this.read(buff, 0, buff.length);
    }

    @Override
    public int read(byte[] buff, int off, int len) throws IOException {
        long amount = length - bytesRead;

        // Example: with 30 bytes left, a request for 100 becomes 30. With none left, the auth code
        // is read and -1 is returned.
        if (len > amount) {
            len = (int) amount;

            if (len == 0) {
                readAuthCode();
                return -1;
            }
        }

        // AES reads that stop short of the end are rounded down to a multiple of 16, so 50 becomes
        // 48. A request under 16 bytes becomes a zero-length read, and the final read keeps its
        // length.
        if(source.getDecrypter() instanceof  AesDecrypter &&
                bytesRead + len < length) {

            int rem = len % 16;
            if(rem != 0) {
                len = len - rem;
            }
        }

        synchronized (file) {
            count = file.read(buff, off, len);

            // When a split part returns fewer bytes than asked, the next part is opened and the
            // remainder lands after the bytes already read. For example, asking 48 and getting 20
            // reads up to 28 more at off+20.
            if (count < len && source.getZipModel().isSplitArchive()) {
                file.close();
                file = source.openSplitFile();

                // A -1 from the exhausted part counts as 0, so the buffer offset stays valid.
                if(count < 0) {
                    count = 0;
                }
                int newCount = file.read(buff, off + count, (len - count));
                if (newCount > 0) {
                    count += newCount;
                }
            }
        }

        if (count > 0) {
            //执行解码
            if(decrypter != null) {
                try {
                    decrypter.decryptData(buff, off, count);
                } catch (ZipException e) {
                    throw new IOException(e.getMessage());
                }

            }
            bytesRead += count;
        }

        // Once the entry is fully read, the file sits right after its data, which is where
        // readAuthCode takes the code from.
        if (bytesRead >= length) {
            readAuthCode();
        }

        return count;
    }
}
