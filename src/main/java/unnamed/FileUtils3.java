package unnamed;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtils3 {
    /**
     * 格式化单位
     */
    public static String FormetFileMSize(long size) {
        DecimalFormat df = new DecimalFormat("#0.0");
        String fileSize = df.format((double) size / (1024d * 1024)) + "M";
        return fileSize;
    }

    public static String generateImageName() {
        // Two names made within the same millisecond are equal.
        return String.valueOf(System.currentTimeMillis()) + ".jpg";
    }

    /**
     * delete all the files in dir and its subfolders; the folders themselves are kept
     */
    public static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a path that isn't a readable directory; nothing is deleted
        // then.
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            } else if (file.isFile()) {
                file.delete();
            }
        }
    }

    /**
     * Get the size of all the files of the folder(byte)
     */
    public static long getFileSize(File f) throws Exception {
        long size = 0;
        File flist[] = f.listFiles();
        if (flist == null) return size;
        for (File file : flist) {
            if (file.isDirectory()) {
                size = size + getFileSize(file);
            } else {
                size = size + file.length();
            }
        }
        return size;
    }
}
