/*
 * Download task built on BaseDownloadTask that checks the MD5 of the file at sourcePath and moves
 * it to targetPath. moveFile copies the cache file without its first 32 bytes into the destination
 * and then deletes the source. startIfMissing starts the download only for png task names
 * containing DateUtils.format(url), and only when the target is absent. In verifyAndInstall, every
 * path calls finish except the one where the source file is missing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;

public final class DownloadFileTask extends BaseDownloadTask {

    public DownloadFileTask(Context context, String url, String targetPath, String md5) {
        super(context, url, targetPath, md5);
    }

    /**
     * 拷贝缓存文件到指定路径，并删除原文件
     */
    public static void moveFile(File file, File dstFile) {
        FileInputStream input = null;
        RandomAccessFile output = null;
        try {
            input = new FileInputStream(file);
            // The first 32 bytes of the cache file are a header and are left out of the copy.
            input.read(new byte[32]); // skip the 32-byte header
            output = new RandomAccessFile(dstFile, "rw");
            int length;
            byte[] buffer = new byte[1024];
            // curPos is the write offset in the destination: after reads of 1024 and 300 bytes,
            // the next write would start at 1324.
            int curPos = 0;
            while ((length = input.read(buffer)) > 0) {
                // A full buffer is written whole. A short final read is trimmed into leftBuf, so
                // no stale bytes from an earlier read are written.
                if (length == 1024) {
                    output.seek(curPos);
                    output.write(buffer);
                } else {
                    byte[] leftBuf = new byte[length];
                    System.arraycopy(buffer, 0, leftBuf, 0, length);
                    output.seek(curPos);    // 定位到对应的偏移位置开始写入字节
                    output.write(leftBuf);
                }
                curPos += length;
            }
            input.close();
            output.close();
            // The source is deleted only after both streams have closed without error.
            file.delete();
        } catch (Throwable e) {
            e.printStackTrace();
            // A non-null output means the destination was opened and may hold a partial copy, so
            // it is removed.
            if (output != null) {
                dstFile.delete();
            }
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
            } catch (Throwable ignored) {
            }
            try {
                if (output != null) {
                    output.close();
                }
            } catch (Throwable ignored) {
            }
        }
    }

    public final void startIfMissing() {
        // With no task info or no name there is nothing to match, so nothing starts.
        if (taskInfo == null || TextUtils.isEmpty(taskInfo.getName())) {
            return;
        }
        if (taskInfo.getName().endsWith("png") && taskInfo.getName().contains(DateUtils.format(url))) {
            File taskFile = new File(this.targetPath);
            if (!taskFile.exists()) {
                this.start();
            }
        }
    }

    @Override
    public final void verifyAndInstall() {
        try {
            if (input != null) {
                input.close();
            }
            String sum = FdUtils.getFileMd5(sourcePath);
            // A missing sum or one that differs (compared case-insensitively) ends the task
            // without moving the file.
            if (sum == null || !sum.equalsIgnoreCase(md5)) {
                this.finish();
                return;
            }
            File dstFile = new File(targetPath);
            // An existing target is left untouched and the task ends.
            if (dstFile.exists()) {
                this.finish();
                return;
            }
            File downFile = new File(sourcePath);
            if (!downFile.exists()) {
                return;
            }
            moveFile(downFile, dstFile);
            this.finish();
        } catch (Throwable e) {
            this.finish();
            File dstFile = new File(targetPath);
            if (dstFile.exists()) {
                dstFile.delete();
            }
            LogUtils.logError(e, "sdl", "ofs");
        }
    }

}
