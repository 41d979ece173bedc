/*
 * Measures files and folders in bytes and turns byte counts into unit values or labelled strings.
 * getSizeOfPath chooses getFileSize or the recursive getFileSizes depending on whether the path is
 * a directory, then converts the result with convertSize. formatSize separately picks the largest
 * unit whose threshold the count reaches.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 获取文件或文件夹大小
 */

public class FileSizeUtils {

    /****
     * 计算大小类型转换
     *
     * @param size 大小
     * @param type 1为B 2为KB 3为MB 4为GB
     */
    public static double convertSize(long size, int type) {
        // Locale.US fixes the decimal separator to a dot so Double.valueOf can parse the formatted
        // text. Values keep two places, e.g. 1536 with type 2 formats as 1.50 and returns 1.5.
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        double fileSizeLong;
        switch (type) {
            case 1:
                fileSizeLong = Double.valueOf(df.format(
                        (double) size));
                break;
            case 2:
                fileSizeLong = Double.valueOf(df.format(
                        (double) size / 1024));
                break;
            case 3:
                fileSizeLong = Double.valueOf(df.format(
                        (double) size / 1048576));
                break;
            case 4:
                fileSizeLong = Double.valueOf(df.format(
                        (double) size / (1024 * 1024 * 1024)));
                break;
            default:
                // Unknown type codes yield 0.0 rather than an error.
                fileSizeLong = 0.0;
                break;
        }
        return fileSizeLong;
    }


    /**
     * 获取文件大小
     *
     * @param f 文件
     */
    public static long getFileSize(File f) throws Exception {
        long size = 0;
        // A missing file counts as 0 bytes.
        if (f.exists()) {
            FileInputStream fis;
            fis = new FileInputStream(f);
            try {
                // The size is the file's length in bytes.
                size = f.length();
            } finally {
                fis.close();
            }
        }
        return size;
    }


    /**
     * 获取文件夹大小
     *
     * @param f 文件夹
     */
    public static long getFileSizes(File f) throws Exception {
        long size = 0;
        File flist[] = f.listFiles();
        // listFiles returns null for a non-directory or on an I/O error, which counts as 0.
        if (flist == null) return size;
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                // Subfolders are summed recursively into the same total.
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }


    /**
     * 获得文件大小
     *
     * @param path 文件路径
     * @param type 计算的类型
     */
    public static double getSizeOfPath(String path, int type) {
        File file = new File(path);
        long size = 0;
        try {
            if (file.isDirectory()) {
                //结果单位是字节
                size = FileSizeUtils.getFileSizes(file);
            } else {
                size = FileSizeUtils.getFileSize(file);
            }

        } catch (Exception e) {
            // On any exception size is never assigned, so the result is 0 in the chosen unit.
            e.printStackTrace();
        }
        return convertSize(size, type);
    }

    /**
     * 字节数转合适内存
     */
    public static String formatSize(long fileS) {//转换文件大小
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Thresholds pick the unit: 1536 is at least 1024 but under 1048576, giving 1.50KB, while
        // 512 gives 512.00B.
        if (fileS == 0) {
            fileSizeString = "0B";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }
}
