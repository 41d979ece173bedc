/*
 * Stores encoded payloads as entries of a disk cache in the directory named by resource.title, and
 * later sends them as one upload. writeCache adds one entry per key. Once resource.sender is full,
 * uploadCache gathers entries through readEntries into resource.receiver and builds an upload
 * request for resource.url; on a success reply it removes what was sent. A file named key plus
 * ".0" marks a stored entry for both hasCacheFile and readEntries.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

public final class CacheHelper {

    /**
     * A null cache is ignored, and any throwable is reported instead of thrown.
     */
    public static void removeEntries(DiskCache2 cache, List<String> keys) {
        if (cache != null) {
            try {
                for (String key : keys) {
                    cache.remove(key);
                }
                cache.close();
            } catch (Throwable e) {
                CrashReporter.report(e, "ofm", "dlo");
            }
        }
    }

    /**
     * If an entry file for the key already exists, this returns at once, so entries are never
     * overwritten. Encoding and write errors propagate, but failures while closing the stream or
     * the cache are only printed.
     */
    public static void writeCache(String key, byte[] data, ResourceInfo resource) throws IOException, CertificateException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        DiskCache2 cache = null;
        OutputStream os = null;
        try {
            if (hasCacheFile(resource.title, key)) {
                return;
            }
            File targe = new File(resource.title);
            if (!targe.exists()) {
                targe.mkdirs();
            }
            cache = DiskCache2.open(targe, resource.timestamp);
            cache.setAppVersion(resource.type);
            byte[] vByte = resource.extra.encode(data);
            DiskCache2.Editor editor = cache.edit(key);
            os = editor.newOutputStream();
            os.write(vByte);
            editor.commit();
            cache.flush();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (cache != null) {
                try {
                    cache.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Does nothing unless the sender reports full, and marks the sender as sending before opening
     * the cache. Every throwable is reported, and the finally block closes the cache unless a
     * branch has set it to null.
     */
    public static void uploadCache(ResourceInfo resource) {
        DiskCache2 cache = null;
        try {
            if (!resource.sender.isFull()) {
                return;
            }
            resource.sender.setSending(true);
            cache = DiskCache2.open(new File(resource.title), resource.timestamp);
            List<String> delKeys = new ArrayList<>();
            byte[] data = readEntries(cache, resource, delKeys);
            if (data == null || data.length == 0) {
                return;
            }
            ByteArrayUploadRequest request = new ByteArrayUploadRequest(data, resource.url);
            com.loc.bk.a();
            // The returned bytes are parsed as JSON. A reply with no "code", or any value but 1,
            // leaves the entries on disk.
            JSONObject result = new JSONObject(new String(com.loc.bk.b(request)));
            if (!result.has("code") || result.getInt("code") != 1) {
                return;
            }
            if (!(resource.sender == null || data == null)) {
                resource.sender.addSize(data.length);
            }
            // removeEntries and delete release the cache themselves, so it is not closed again
            if (resource.sender.getMaxSize() < Integer.MAX_VALUE) {
                removeEntries(cache, delKeys);
                cache = null;
                return;
            }
            // Only when the max size is Integer.MAX_VALUE is the whole cache deleted instead of
            // just the uploaded keys.
            if (cache != null) {
                try {
                    cache.delete();
                } catch (Throwable e) {
                    CrashReporter.report(e, "ofm", "dlo");
                }
                cache = null;
            }
        } catch (Throwable e) {
            CrashReporter.report(e, "leg", "uts");
        } finally {
            if (cache != null) {
                try {
                    cache.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Key "k1" in target "/c" tests "/c/k1.0", and any throwable counts as absent.
     */
    public static boolean hasCacheFile(String target, String key) {
        try {
            return new File(target, key + ".0").exists();
        } catch (Throwable e) {
            CrashReporter.report(e, "leg", "fet");
            return false;
        }
    }

    /**
     * For each file name containing ".0", the key is the text before its first dot. Each entry
     * read is appended to resource.receiver and its key is added to filter, so the caller removes
     * exactly those. A missing directory or any throwable gives an empty array.
     */
    public static byte[] readEntries(DiskCache2 cache, ResourceInfo resource, List<String> filter) {
        try {
            File dirFile = cache.getDirectory();
            if (dirFile != null && dirFile.exists()) {
                int size = 0;
                for (String str : dirFile.list()) {
                    if (str.contains(".0")) {
                        String key = str.split("\\.")[0];
                        byte[] entry = CacheReader.read(cache, key);
                        size += entry.length;
                        // The total counts the entry that overflows, which is then dropped and the
                        // walk stops. With a limit of 100 and entries of 40, 50 and 30 bytes, the
                        // totals run 40, 90, 120, so two are kept. Order follows File.list, which
                        // sets none.
                        if (size > resource.sender.getMaxSize()) {
                            break;
                        }
                        filter.add(key);
                        resource.receiver.append(entry);
                    }
                }
                return resource.receiver.toByteArray();
            }
        } catch (Throwable e) {
            CrashReporter.report(e, "leg", "gCo");
        }
        return new byte[0];
    }
}
