// Stand-in for RongCloud's fwlog LogZipper: gzips a log file into an archive.
package io.rong.common.fwlog;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public class LogZipper {
    /** Writes src gzipped to dst; false when either file cannot be read or written. */
    public static boolean gzipFile(String src, String dst) {
        try (InputStream in = new FileInputStream(src); OutputStream out = new GZIPOutputStream(new FileOutputStream(dst))) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
