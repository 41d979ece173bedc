/*
 * File callback whose b judges each file by reading it fully, decrypting it with the cleaner's
 * decryptor and parsing a type. It returns true when the cleaner accepts all files or the type is
 * not 1. c signals completion to the cleaner's handler, and a does nothing.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public class FileCleanupCallback implements com.umeng.analytics.h.b {
    public final FileCleaner cleaner;

    public FileCleanupCallback(FileCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public boolean b(File file) {
        try {
            FileInputStream inputStream = null;
            byte[] data;
            try {
                inputStream = new FileInputStream(file);
                data = IoUtils.readBytes(inputStream);
            } finally {
                IoUtils.close(inputStream);
            }
            byte[] decrypted = FileCleaner.getDecryptor(cleaner).decrypt(data);
            // A null decryption counts as type 1, so such a file passes only when acceptsAll
            // holds.
            int type = decrypted == null ? 1 : FileCleaner.parseType(cleaner, decrypted);
            return FileCleaner.acceptsAll(cleaner) || type != 1;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void a(File file) {
    }

    @Override
    public void c(File file) {
        FileCleaner.getHandler(cleaner).complete();
    }
}
