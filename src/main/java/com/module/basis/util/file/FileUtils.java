/*
 * Chooses and remembers storage locations for the app and moves bytes between streams, bitmaps and
 * files. Two locations are worked out lazily and then memoized: getAppCachePath calls
 * configAppCachePath, and getSystemDefualtCameraPath calls configCameraPath. Each tries a path
 * saved through SPCacheUtil, then the SD cards reported by SDCardScanner, then primary external
 * storage, and finally an internal fallback, saving what it picks. The stream helpers read the
 * whole input into memory in 10 KiB chunks before writing any of it. Bitmap hashing compresses the
 * image and turns the MD5 digest into hex with toHexString.
 */
package com.module.basis.util.file;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.module.basis.system.boot.BasisApplication;
import com.module.basis.system.config.BasisConstants;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileUtils {

    /**
     * Filled lazily by getAppCachePath with the configured root plus
     * BasisConstants.APP_CACHE_PATH. A null or blank value means it has not been computed yet.
     */
    public static String BASE_CACHE_ROOT;
    /**
     * Assigned only by configCameraPath and may be left null when no usable directory is found;
     * getSystemDefualtCameraPath then runs detection again on every call.
     */
    public static String SYSTEM_DEFALUT_CAMERA_PATH;
    /**
     * Indexed by a 4-bit value from 0 to 15, so each entry is one hex digit; it is uppercase, so
     * callers lowercase the result.
     */
    public static char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    /**
     * A character class of backslash, slash, colon, asterisk, question mark, double quote, angle
     * brackets and pipe; filenameFilter deletes every match.
     */
    public static Pattern FilePattern = Pattern.compile("[\\\\/:*?\"<>|]");
    /**
     * Both \S* parts may be empty, so find() succeeds whenever the string contains any '?';
     * parseSuffix uses this to detect a query string.
     */
    public static final Pattern pattern = Pattern.compile("\\S*[?]\\S*");
    /**
     * Appended to the first SD card path in configAppCachePath; it ends with a slash, so that
     * result can take a suffix directly.
     */
    public static final String CACHE_ROOT = "/niustudents/";


    /**
     * 关闭IO流
     */
    public static void closeIO(Closeable io) {
        // A null argument is ignored, and close failures are only logged in debug mode, never
        // rethrown, so callers can use this freely inside finally blocks.
        if (io != null) {
            try {
                io.close();
            } catch (Throwable e) {
                if (LogUtil.DEBUG_MODE)
                    LogUtil.i(e.getMessage(), e);
            }
        }
    }


    /**
     * 计算图片的MD5，并将图片根据MD5命名
     */
    public static String computeMD5AndSaveFile(String savePath, Bitmap b,
                                               int qulity, Bitmap.CompressFormat format) {
        FileOutputStream fileOutput = null;
        ByteArrayOutputStream mBAOutputStream = null;
        ByteArrayOutputStream bOutput = null;
        String fileName = null;
        try {
            // The whole bitmap is compressed into memory once, so the digest and the written file
            // come from identical bytes; the same image, quality and format always give the same
            // name, and saving again overwrites that file.
            mBAOutputStream = new ByteArrayOutputStream();
            b.compress(format, qulity, mBAOutputStream);

            String fileMD5 = null;
            try {
                // If the digest fails, the method returns null before any file is opened.
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(mBAOutputStream.toByteArray());
                byte[] digest = md.digest();
                // A 16-byte MD5 digest becomes 32 lowercase hex characters.
                fileMD5 = toHexString(digest).toLowerCase();
            } catch (Exception e) {
                if (LogUtil.DEBUG_MODE) {
                    e.printStackTrace();
                }
                if (mBAOutputStream != null) {
                    try {
                        mBAOutputStream.close();
                    } catch (IOException e1) {

                    }
                }
                return null;
            }
            // Plain concatenation, so savePath must already end with a separator; "/x/dir" plus
            // the hash would produce a file named "dir…" inside "/x".
            fileName = savePath + fileMD5;
            // Any format other than PNG gets the ".jpg" extension.
            if (format == Bitmap.CompressFormat.JPEG) {
                fileName += ".jpg";
            } else if (format == Bitmap.CompressFormat.PNG) {
                fileName += ".png";
            } else {
                fileName += ".jpg";
            }
            File file = new File(fileName);
            // Creates or truncates the file; a missing parent directory throws here, and the outer
            // catch then returns null.
            fileOutput = new FileOutputStream(file);
            // The compressed bytes are copied into a second buffer and written from it in one
            // writeTo call.
            bOutput = new ByteArrayOutputStream();
            bOutput.write(mBAOutputStream.toByteArray());
            bOutput.writeTo(fileOutput);

            return fileName;
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                e.printStackTrace();
            }
            // Any failure, including an unwritable directory, gives null; the finally block still
            // closes all three streams.
            return null;
        } finally {
            if (fileOutput != null) {
                try {
                    fileOutput.close();
                } catch (IOException e) {

                }
            }
            if (bOutput != null) {
                try {
                    bOutput.close();
                } catch (IOException e) {

                }
            }
            if (mBAOutputStream != null) {
                try {
                    mBAOutputStream.close();
                } catch (IOException e) {

                }
            }
        }
    }


    /**
     * 选择存储位置并返回缓存路径
     *
     * @return String [最终选择缓存路径]
     */
    public static String configAppCachePath() {

        String basePath = null;
        try {
            try {
                // A saved path is reused only if it still exists, is readable and writable, and is
                // not the internal cache directory. A saved internal cache path is therefore
                // discarded, and each call rescans until an external location is chosen.
                basePath = SPCacheUtil.getString("cache_path", null);
                if (basePath != null && basePath.trim().length() != 0) {
                    File file = new File(basePath);
                    if (!file.exists()
                            || !file.canRead()
                            || !file.canWrite()
                            || basePath.equals(UIUtils.getContext().getCacheDir()
                            .getPath())
                            ) {

                        basePath = null;
                    }
                }
                if (basePath != null && basePath.trim().length() != 0) {
                    return basePath;
                }

                // 1、第一步进行扩展存储卡的读取
                try {
                    // Only the first entry in the set's iteration order is used, with CACHE_ROOT
                    // appended; no check is made here on whether that card is writable.
                    Set<String> dirs = SDCardScanner
                            .getExtSDCardPaths(BasisApplication.getApplication());
                    if (dirs != null && dirs.size() != 0) {
                        basePath = dirs.toArray()[0].toString() + CACHE_ROOT;
                    }
                } catch (Exception io) {
                }
                // 2、第二步外部存储存在时使用其根目录
                try {
                    // When the primary external root exists, it replaces the card path from step
                    // 1, so the card path is kept only when this directory is absent or throws.
                    if (Environment.getExternalStorageDirectory().exists()) {
                        basePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    }
                } catch (Exception io) {
                }
                // 3、判断路径是否有效
                if (basePath != null && basePath.trim().length() != 0) {
                    // A path that fails the existence or read/write check, or that throws, becomes
                    // null and falls through to the internal cache directory below.
                    try {
                        File file = new File(basePath);
                        if (file.exists() && file.canRead() && file.canWrite()) {
                        } else {
                            basePath = null;
                        }
                    } catch (Exception e) {
                        basePath = null;
                    }
                }
                // 默认使用内部缓存目录
                if (basePath == null || basePath.trim().length() == 0) {
                    // The internal cache directory is the final fallback. Because of the check at
                    // the top, it is recomputed rather than reused on the next call.
                    basePath = UIUtils.getContext().getCacheDir().getPath();
                }
                // 4、保存数据值
                SPCacheUtil.putString("cache_path", basePath);
            } catch (Throwable e) {
                if (LogUtil.DEBUG_MODE)
                    e.printStackTrace();
            }
        } catch (Throwable e) {
            if (LogUtil.DEBUG_MODE)
                e.printStackTrace();
        }
        // The result has a trailing slash only in the SD card case. It stays null only if an
        // exception occurs before any candidate is chosen.
        return basePath;
    }
    /**
     * 选择存储位置并且创建为系统默认的相册目录
     */
    public static void configCameraPath() {
        String cameraDir = null;
        try {
            // First choice is the public DCIM directory. If it exists and its path does not
            // already end in "Camera", a "Camera" subdirectory is appended and created with
            // mkdirs.
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            if(file!=null){
                if(file.exists()){
                    cameraDir = file.getAbsolutePath();
                    if (LogUtil.DEBUG_MODE)
                        LogUtil.i("系统返回相册目录---"+cameraDir);
                    if (!TextUtils.isEmpty(cameraDir)) {
                        if (!cameraDir.endsWith("Camera")) {
                            cameraDir = cameraDir + File.separator + "Camera";
                            File cameraFile = new File(cameraDir);
                            if (!cameraFile.exists()) {
                                cameraFile.mkdirs();
                            }
                        }
                    }
                    if (LogUtil.DEBUG_MODE)
                        LogUtil.i("系统返回相册目录---"+cameraDir);
                }
            }
        } catch (Throwable th) {
            // 忽略异常
        }
        try {
            // The fallback runs only when DCIM is missing or detection threw. A non-empty saved
            // path is then used as it is, without checking that it still exists.
            if (TextUtils.isEmpty(cameraDir)) {
                // 优先使用已保存的路径
                cameraDir = SPCacheUtil.getString("system_default_camera_path", null);
                // Rescanning happens only when nothing non-blank was saved, which includes the
                // case where an earlier run saved null.
                if (cameraDir == null || cameraDir.trim().length() == 0) {
                    // 1、第一步进行扩展存储卡的读取
                    try {
                        Set<String> dirs = SDCardScanner
                                .getExtSDCardPaths(BasisApplication.getApplication());
                        if (dirs != null && dirs.size() != 0) {

                            // Stops at the first card whose DCIM/Camera is an existing, readable,
                            // writable directory. If none qualifies, cameraDir keeps the last
                            // card's candidate, which step 3 rejects.
                            for(String dir:dirs){
                                cameraDir = dir + "/DCIM/Camera";
                                File file = new File(cameraDir);
                                if (file.exists() && file.canRead() && file.canWrite() && file.isDirectory()) {
                                    break;
                                }
                            }

                        }
                    } catch (Exception io) {
                    }
                    // 2、第二步外部存储存在时使用其相册目录
                    try {
                        // Whenever the primary external root exists, its DCIM/Camera replaces any
                        // card choice from step 1, even if the card directory was valid.
                        if (Environment.getExternalStorageDirectory().exists()) {
                            cameraDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera";
                        }
                    } catch (Exception io) {
                    }
                    // 3、判断路径是否有效
                    if (cameraDir != null && cameraDir.trim().length() != 0) {
                        // Only a path that exists and is readable and writable survives; otherwise
                        // null is stored and published, and detection repeats on the next lookup.
                        String validDir = null;
                        try {
                            File file = new File(cameraDir);
                            if (file.exists() && file.canRead() && file.canWrite()) {
                                validDir = cameraDir;
                            }
                        } catch (Exception e) {
                        }
                        cameraDir = validDir;
                    }
                    // 4、保存数据值
                    SPCacheUtil.putString("system_default_camera_path", cameraDir);
                }
            }
            // Published even when null, so getSystemDefualtCameraPath's emptiness check triggers
            // configCameraPath again.
            FileUtils.SYSTEM_DEFALUT_CAMERA_PATH = cameraDir;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取流中的字节数组并可写入到指定位置
     *
     * @param saveLocationPath ----存储位置
     * @param in               -----------流
     * @param isSetBytes       ----是否返回读取的字节数组
     */
    public static byte[] readStreamToBytesAndSave(OutputStream saveLocationPath, InputStream in, boolean isSetBytes) {
        // Reads the entire stream into memory before writing anything. The result is a byte array
        // only when isSetBytes is true; otherwise it is always null.
        ByteArrayOutputStream out = null;
        if (in == null)
            return null;
        // Locks on the stream object, so concurrent calls that pass the same stream to these
        // helpers read it one at a time instead of interleaving chunks.
        synchronized (in) {
            try {
                out = new ByteArrayOutputStream();

                byte[] buffer = new byte[10 * 1024];
                int available = -1;
                // read returns -1 only at end of stream; each pass copies exactly the bytes read,
                // which may be fewer than 10240.
                while ((available = in.read(buffer)) != -1) {
                    out.write(buffer, 0, available);
                }
                if (saveLocationPath != null) {
                    // The target stream is written but neither flushed nor closed here; the caller
                    // owns it.
                    out.writeTo(saveLocationPath);// 写入到文件
                }
                if (isSetBytes) {
                    byte[] result = out.toByteArray();
                    // An empty stream returns null, the same as a failure, so callers cannot tell
                    // the two apart.
                    if (result == null || result.length == 0)
                        return null;
                    return result;
                } else {
                    return null;
                }
            } catch (OutOfMemoryError error) {
                // OutOfMemoryError is swallowed after a GC hint, and the method falls through to
                // return null.
                System.gc();
            } catch (Throwable e) {
                if (LogUtil.DEBUG_MODE)
                    LogUtil.i(e.getMessage(), e);
            } finally {
                // The input is closed in every case, including success, so a stream passed in
                // cannot be reused afterwards.
                closeIO(in);
                closeIO(out);
                out = null;
            }
        }
        return null;
    }

    /**
     * 流转byte[]，读取后关闭流
     */
    public static byte[] streamToBytes(InputStream input) {
        // Same read loop as readStreamToBytesAndSave without the optional copy; a null input
        // returns null without taking the lock.
        ByteArrayOutputStream output = null;
        if (input == null)
            return null;
        synchronized (input) {
            try {
                output = new ByteArrayOutputStream();
                byte[] buffer = new byte[10 * 1024];
                int available = -1;
                while ((available = input.read(buffer)) != -1) {
                    output.write(buffer, 0, available);
                }

                // A stream that ends immediately yields a zero-length array, which is reported as
                // null.
                byte[] result = output.toByteArray();
                if (result == null || result.length == 0)
                    return null;
                return result;
            } catch (OutOfMemoryError error) {
                System.gc();
            } catch (Throwable e) {
                if (LogUtil.DEBUG_MODE)
                    LogUtil.i(e.getMessage(), e);
            } finally {
                // Closes the caller's input stream whether reading succeeded or not.
                closeIO(input);
                closeIO(output);
                output = null;
            }
        }
        return null;
    }

    /**
     * 读取流中的字节数组
     * <p/>
     * 流---->byte[]
     */
    public static byte[] readStreamToBytes(InputStream input) {
        // Delegates with no output stream and with isSetBytes true.
        return readStreamToBytesAndSave(null, input);
    }

    /**
     * 流文件读取并且将文件保存到指定位置
     */
    public static byte[] readStreamToBytesAndSave(OutputStream outSteam, InputStream input) {
        // Forces isSetBytes to true, so the bytes are returned as well as written to outSteam.
        return readStreamToBytesAndSave(outSteam, input, true);
    }

    /**
     * 流文件保存到指定位置
     */
    public static boolean saveStreamToFile(OutputStream outSteam, InputStream input) {
        // A null input throws inside the try; the error is caught as a Throwable, false is
        // returned, and closeIO ignores the null.
        ByteArrayOutputStream output = null;
        try {
            try {
                output = new ByteArrayOutputStream();
                byte[] buffer = new byte[10 * 1024];
                int available = -1;
                // Everything is buffered first, so if reading fails partway through, nothing
                // reaches outSteam.
                while ((available = input.read(buffer)) != -1) {
                    output.write(buffer, 0, available);
                }

                if (outSteam != null) {
                    output.writeTo(outSteam);// 写入到文件
                }
                // Returns true even when outSteam is null and nothing was written.
                return true;
            } catch (OutOfMemoryError error) {
                System.gc();
            } catch (Throwable e) {
                if (LogUtil.DEBUG_MODE)
                    LogUtil.i(e.getMessage(), e);
            }
            return false;
        } finally {
            // Closes the input and the buffer but leaves outSteam open for the caller.
            closeIO(input);
            closeIO(output);
        }
    }

    /**
     * 写文件
     */
    public static void saveFile(OutputStream outSteam, InputStream input) throws IOException {
        // Unlike the other helpers, an IOException from reading or writing propagates to the
        // caller; an OutOfMemoryError is swallowed, and the method then returns normally.
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();
            byte[] buffer = new byte[10 * 1024];
            int available = -1;
            while ((available = input.read(buffer)) != -1) {
                output.write(buffer, 0, available);
            }

            // A null outSteam throws here, and that exception propagates after the finally block
            // runs.
            output.writeTo(outSteam);// 写入到文件
        } catch (OutOfMemoryError error) {
            System.gc();
        } finally {
            // The input is closed even when an exception is on its way out.
            if (input != null) {
                try {
                    input.close();
                } catch (Throwable th) {
                }
            }

            if (output != null) {
                try {
                    output.close();
                } catch (Throwable th) {
                }
                output = null;
            }
        }
    }

    /**
     * 将byte[]文件写入到指定位置
     */
    public static boolean saveBytesToFile(OutputStream outSteam, byte[] bytes) {
        // A null array returns false at once; the finally block still runs, but closeIO ignores
        // the null buffer.
        ByteArrayOutputStream output = null;
        try {
            if (bytes == null)
                return false;
            // Locks on the array object itself, so only callers that also synchronize on the same
            // array are kept out while it is copied.
            synchronized (bytes) {
                try {
                    output = new ByteArrayOutputStream();
                    output.write(bytes);
                    if (outSteam != null) {
                        output.writeTo(outSteam);// 写入到文件
                    }
                    // true means the bytes were buffered and, if outSteam was non-null, written; a
                    // null outSteam still gives true.
                    return true;
                } catch (OutOfMemoryError error) {
                    System.gc();
                } catch (Throwable e) {
                    if (LogUtil.DEBUG_MODE)
                        LogUtil.i(e.getMessage(), e);
                }
                return false;
            }
        } finally {
            closeIO(output);
        }
    }

    /**
     * 图片以JPEG格式保存到文件
     */
    public static void saveBitmap(Bitmap bitmap, String filePath) {
        // Always writes JPEG at quality 100, whatever the file extension. Errors are only logged
        // in debug mode, and the caller gets no result.
        ByteArrayOutputStream bOutput = null;
        FileOutputStream fos = null;

        ByteArrayOutputStream mBAOutputStream = null;
        try {
            mBAOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, mBAOutputStream);

            // Creates or truncates the target; a missing parent directory makes this throw, and
            // the error is only logged.
            fos = new FileOutputStream(new File(filePath));
            bOutput = new ByteArrayOutputStream();
            bOutput.write(mBAOutputStream.toByteArray());
            bOutput.writeTo(fos);
        } catch (Throwable e) {
            if (LogUtil.DEBUG_MODE)
                e.printStackTrace();
        } finally {
            if (bOutput != null) {
                try {
                    bOutput.close();
                    bOutput = null;
                } catch (IOException e) {
                    bOutput = null;
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                    fos = null;
                } catch (Throwable e) {
                    if (LogUtil.DEBUG_MODE)
                        e.printStackTrace();
                } finally {
                    fos = null;
                }
            }
            if (mBAOutputStream != null) {
                try {
                    mBAOutputStream.close();
                    mBAOutputStream = null;
                } catch (Throwable e) {
                    if (LogUtil.DEBUG_MODE)
                        e.printStackTrace();
                } finally {
                    mBAOutputStream = null;
                }

            }
        }
    }

    /**
     * 拷贝文件
     */
    @SuppressWarnings("resource")
    public static void fileChannelCopy(File s, File t) {
        // Opening the output truncates or creates t before any byte is copied. Errors are only
        // logged in debug mode.
        FileInputStream fi = null;
        FileChannel in = null;
        FileOutputStream fo = null;
        FileChannel out = null;
        try {
            fi = new FileInputStream(s);
            fo = new FileOutputStream(t);
            in = fi.getChannel();// 得到对应的文件通道
            out = fo.getChannel();// 得到对应的文件通道
            // Asks the source channel to send its whole current size, starting at position 0, into
            // the target channel.
            in.transferTo(0, in.size(), out);// 连接两个通道，并且从in通道读取，然后写入out通道
        } catch (Throwable e) {
            if (LogUtil.DEBUG_MODE)
                e.printStackTrace();
        } finally {
            // Closing a file stream also closes its channel, so the later channel close calls find
            // them already closed.
            if (fi != null) {
                try {
                    fi.close();
                    fi = null;
                } catch (Throwable e) {
                    fi = null;
                }
            }
            if (in != null) {
                try {
                    in.close();
                    in = null;
                } catch (Throwable e) {
                    in = null;
                }
            }
            if (fo != null) {
                try {
                    fo.close();
                    fo = null;
                } catch (Throwable e) {
                    fo = null;
                }
            }
            if (out != null) {
                try {
                    out.close();
                    out = null;
                } catch (Throwable e) {
                    fo = null;
                }
            }
        }
    }

    /**
     * 计算图片的MD5
     */
    @SuppressLint("DefaultLocale")
    public static String md5sum(Bitmap bitmap, Bitmap.CompressFormat format) {
        try {

            // Compresses at a fixed quality of 80, so the hash matches computeMD5AndSaveFile's
            // name for the same bitmap and format only when that method was also given 80.
            MessageDigest md = MessageDigest.getInstance("MD5");
            ByteArrayOutputStream mBAOutputStream = new ByteArrayOutputStream();
            bitmap.compress(format, 80, mBAOutputStream);
            md.update(mBAOutputStream.toByteArray());
            byte[] digest = md.digest();
            return toHexString(digest).toLowerCase();
        } catch (Exception e) {
            // Unlike most failures in this class, this one is logged regardless of debug mode, and
            // null is returned.
            LogUtil.e("MD5加密出错", e);
        }
        return null;
    }


    /**
     * 字节数组转十六进制字符串
     */
    public static String toHexString(byte[] digest) {
        // Two characters per byte. For 0x3C: (0x3C & 0xF0) >>> 4 = 3 gives '3', and 0x3C & 0xF =
        // 12 gives 'C', so the output is "3C".
        StringBuilder ret = new StringBuilder(digest.length * 2);
        for (int i = 0; i < digest.length; ++i) {
            // Masking before the shift removes sign extension: byte -1 becomes int 0xFFFFFFFF, &
            // 0xF0 gives 0xF0, and >>> 4 gives 15, which is 'F'.
            ret.append(HEX_DIGITS[(digest[i] & 0xf0) >>> 4]);
            ret.append(HEX_DIGITS[digest[i] & 0xf]);
        }
        return ret.toString();
    }


    /**
     * Uses binary units: 1048576 is 1024 squared and 1073741824 is 1024 cubed. Negative sizes fall
     * into the bytes branch.
     */
    public static String formetFileSize(long size) {
        // "#.00" keeps exactly two decimals and drops a leading zero. For example, 1536 gives 1.5
        // and prints "1.50K", and 0 prints ".00B". The decimal separator follows the default
        // locale.
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "K";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "M";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "G";
        }
        return fileSizeString;
    }

    /**
     * 获取拓展文件名称 如：1.jpg
     */
    public static String getExtName(String filePath) {
        // Uses the last dot anywhere in the path, even inside a directory name: "/a.b/c" gives
        // "b/c". A path with no dot gives "", and a null path throws.
        int index = filePath.lastIndexOf('.');
        return index == -1 ? "" : filePath.substring(index + 1);
    }

    /**
     * 根据URL地址匹配文件后缀
     */
    public static String parseSuffix(String url) {
        Matcher matcher = pattern.matcher(url);
        String[] split = url.split("/");
        String fileNameParams = split[split.length - 1];
        // Any '?' in the URL selects this branch. Only the last path segment is split on it, so a
        // '?' only in an earlier segment leaves the name unchanged.
        if (matcher.find()) {
            split = fileNameParams.split("\\?");
            String fileName = split[0];
            String[] fileNames = fileName.split("\\.");
            return fileNames[fileNames.length - 1];
        } else {
            // A name without a dot comes back whole. String.split drops trailing empty parts, so
            // "file." gives "file".
            String[] fileNames = fileNameParams.split("\\.");
            return fileNames[fileNames.length - 1];
        }
    }

    /**
     * 获取缓存根路经
     */
    public static String getAppCachePath() {
        // The null or blank check makes configAppCachePath run only until a non-blank root has
        // been stored.
        if (BASE_CACHE_ROOT == null
                || BASE_CACHE_ROOT.trim().length() == 0) {
            BASE_CACHE_ROOT = configAppCachePath() + BasisConstants.APP_CACHE_PATH;
            // Creates the directory when needed and drops a .nomedia file into it each time the
            // root is recomputed.
            hiddenMedia(new File(BASE_CACHE_ROOT));
        }
        return BASE_CACHE_ROOT;
    }

    /**
     * 获取缓存的数据路径
     */
    public static String getAppDataPath(Context context) {
        // Gives <cache directory>/js/appdata. No directory is created here.
        return getFileJsPath(context) + "/appdata";
    }

    /**
     * 获取JS保存路径
     */
    public static String getFileJsAppPath(Context context) {
        return getFileJsPath(context) + "/apps";
    }

    /**
     * 获取JS的缓存路径
     */
    public static String getFileJsPath(Context context) {
        // Uses the persistent external directory when storage is mounted and writable, otherwise
        // the internal cache, then appends "/js" without creating it.
        return getCacheDirectory(context, true, true) + "/js";
    }

    /**
     * 获取当前系统的默认相册
     */
    public static String getSystemDefualtCameraPath() {
        // Detection runs again whenever the stored path is null or empty, including after a run
        // that found nothing.
        if(TextUtils.isEmpty(SYSTEM_DEFALUT_CAMERA_PATH)){
            configCameraPath();
        }
        return SYSTEM_DEFALUT_CAMERA_PATH;
    }

    /**
     * 获取设备id缓存的数据路径
     */
    public static String getFileDeviceIdPath(Context context, boolean includeExternalStorage, boolean shared) {
        // Same selection as getCacheDirectory, except that shared chooses the device directory
        // returned by getExternalDeviceIdCacheDir. The result is returned as a path string.
        File appCacheDir = null;
        String externalStorageState;
        try {
            // A NullPointerException here is treated as unmounted storage, which forces the
            // internal fallback.
            externalStorageState = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
            externalStorageState = "";
        }
        if (includeExternalStorage && Environment.MEDIA_MOUNTED.equals(externalStorageState) && hasExternalStoragePermission(context)) {
            if (shared) {
                appCacheDir = getExternalDeviceIdCacheDir(context);
            } else {
                appCacheDir = getExternalCacheDir(context);
            }
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        if (appCacheDir == null) {
            // Used only when getCacheDir returns null; the path is built from the package name and
            // is not created.
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            appCacheDir = new File(cacheDirPath);
        }
        // Concatenating with "" gives File.toString(), which is the path as constructed.
        return appCacheDir + "";
    }

    /**
     * Checked through checkCallingOrSelfPermission by hasExternalStoragePermission before any
     * external directory is chosen.
     */
    public static final String EXTERNAL_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * 设置隐藏文件或者创建目录
     */
    public static void hiddenMedia(File file) {
        // Ensures the path is a directory that holds a .nomedia marker, and does nothing for null.
        // All failures are caught and only logged in debug mode.
        if (file == null)
            return;
        try {
            // Anything at this path that is not a directory, such as a regular file, is deleted so
            // the directory can take its place; a path that does not exist is unaffected.
            if (!file.isDirectory()) {// 不是目录删除
                file.delete();
            }
            // mkdir creates only the last level, so the parent must already exist; its result is
            // not used, and a failure surfaces later when createNewFile throws.
            if (!file.exists()
                    && !file.getAbsolutePath().endsWith(File.separator)) {
                file.mkdir();
            } else if (!file.exists()
                    && file.getAbsolutePath().endsWith(File.separator)) {
                file.mkdirs();
            }
            // The marker path is built with exactly one separator between the directory and
            // ".nomedia".
            String nomedia = file.getAbsolutePath();
            if (!nomedia.endsWith(File.separator)) {
                nomedia += File.separator;
            }
            nomedia += ".nomedia";
            File file1 = new File(nomedia);
            if (!file1.exists()) {
                file1.createNewFile();
            }
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE)
                e.printStackTrace();
        }
    }

    /**
     * 获取缓存目录，外部存储可用且有写权限时优先使用外部目录，否则使用内部缓存目录
     */
    public static File getCacheDirectory(Context context, boolean includeExternalStorage, boolean isPersist) {
        // Falls back in three steps: external, then context.getCacheDir(), then a path built by
        // hand. The result is never null, but it is not guaranteed to exist.
        File appCacheDir = null;
        String externalStorageState;
        try {
            externalStorageState = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
            externalStorageState = "";
        }
        // External storage is used only when the caller allows it, the state is MEDIA_MOUNTED and
        // the write permission is granted.
        if (includeExternalStorage && Environment.MEDIA_MOUNTED.equals(externalStorageState) && hasExternalStoragePermission(context)) {
            if (isPersist) {
                appCacheDir = getExternalPersistCacheDir(context);
            } else {
                appCacheDir = getExternalCacheDir(context);
            }

        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        // Reached only if getCacheDir returned null; the package-based path is returned without
        // being created.
        if (appCacheDir == null) {
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            appCacheDir = new File(cacheDirPath);
        }
        return appCacheDir;
    }

    /**
     * Returns the persistent cache directory <i>"/wismcp/[app_package_name]/cache"</i> on external storage,
     * or null if it can't be created.
     *
     * @param context Application context
     * @return Cache {@link File directory}
     */
    public static File getExternalPersistCacheDir(Context context) {
        // The path is <external root>/wismcp/<package>/cache. A null return makes
        // getCacheDirectory fall back to internal storage.
        File dataDir = new File(Environment.getExternalStorageDirectory(), "wismcp");
        File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
        // .nomedia is created only when the directory is newly made; an existing directory is
        // returned as it is. Failure to create the marker is logged, but the directory is still
        // returned.
        if (!appCacheDir.exists()) {
            if (!appCacheDir.mkdirs()) {
                LogUtil.i("Unable to create external cache directory");
                return null;
            }
            try {
                new File(appCacheDir, ".nomedia").createNewFile();
            } catch (IOException e) {
                LogUtil.i("Can't create \".nomedia\" file in application external cache directory");
            }
        }
        return appCacheDir;
    }

    /**
     * Returns the application cache directory <i>"/Android/data/[app_package_name]/cache"</i> on external storage,
     * or null if it can't be created.
     *
     * @param context Application context
     * @return Cache {@link File directory}
     */
    public static File getExternalCacheDir(Context context) {
        // Builds <external root>/Android/data/<package>/cache by hand and follows the same
        // create-then-mark rules as getExternalPersistCacheDir.
        File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
        File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
        if (!appCacheDir.exists()) {
            if (!appCacheDir.mkdirs()) {
                LogUtil.i("Unable to create external cache directory");
                return null;
            }
            try {
                new File(appCacheDir, ".nomedia").createNewFile();
            } catch (IOException e) {
                LogUtil.i("Can't create \".nomedia\" file in application external cache directory");
            }
        }
        return appCacheDir;
    }

    /**
     * Returns <external root>/wismcp/device, a path without the package name, or null if it cannot
     * be created; .nomedia is added only when the directory is new.
     */
    public static File getExternalDeviceIdCacheDir(Context context) {
        File dataDir = new File(Environment.getExternalStorageDirectory(), "wismcp");
        File appCacheDir = new File(dataDir, "device");
        if (!appCacheDir.exists()) {
            if (!appCacheDir.mkdirs()) {
                LogUtil.i("Unable to create external cache directory");
                return null;
            }
            try {
                new File(appCacheDir, ".nomedia").createNewFile();
            } catch (IOException e) {
                LogUtil.i("Can't create \".nomedia\" file in application external cache directory");
            }
        }
        return appCacheDir;
    }

    /**
     * 是否有外部存储写权限
     */
    public static boolean hasExternalStoragePermission(Context context) {
        // Only a result of PERMISSION_GRANTED counts; any other result means external directories
        // are skipped.
        int perm = context.checkCallingOrSelfPermission(EXTERNAL_STORAGE_PERMISSION);
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 获取扩展卡根路径并且可读，可写
     */
    public static String getValidRootPath() {
        // Returns the first card, in set iteration order, that is an existing, readable, writable
        // directory. It returns null when there is no such card or the scan throws.
        try {
            Set<String> dirs = SDCardScanner
                    .getExtSDCardPaths(BasisApplication.getApplication());
            if (dirs != null && dirs.size() != 0) {
                for(String dir:dirs){
                    File dirFile = new File(dir);
                    if (dirFile.exists() && dirFile.canRead() && dirFile.canWrite() && dirFile.isDirectory())
                        return dir;
                }

            }
        } catch (Exception io) {
        }
        return null;
    }
    
    
    /**
     * Removes every character matched by FilePattern, so "a:b?.txt" becomes "ab.txt"; null passes
     * through, and a string made only of such characters becomes empty.
     */
    public static  String filenameFilter(String str) {
		return str == null ? null : FilePattern.matcher(str).replaceAll(""); 
    }
    
    
}
