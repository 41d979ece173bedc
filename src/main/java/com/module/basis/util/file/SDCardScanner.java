package com.module.basis.util.file;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.os.EnvironmentCompat;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 扫描已挂载的扩展存储卡（主外部存储以外的卷）
 */
public class SDCardScanner {

    /**
     * 返回扩展存储卡的根目录，没有时返回空集合
     */
    public static Set<String> getExtSDCardPaths(Context context) {
        Set<String> paths = new LinkedHashSet<>();
        if (context == null) {
            return paths;
        }
        File[] dirs = ContextCompat.getExternalFilesDirs(context, null);
        // 第一个是主外部存储，其后才是扩展存储卡
        for (int i = 1; i < dirs.length; i++) {
            File dir = dirs[i];
            if (dir == null) {
                continue;
            }
            String state = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    ? Environment.getExternalStorageState(dir) : EnvironmentCompat.getStorageState(dir);
            if (!Environment.MEDIA_MOUNTED.equals(state)) {
                continue;
            }
            String path = dir.getAbsolutePath();
            int index = path.indexOf("/Android/data/");
            paths.add(index > 0 ? path.substring(0, index) : path);
        }
        return paths;
    }
}
