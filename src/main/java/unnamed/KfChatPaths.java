/*
 * Chat file paths, computed once at class load under the external storage root. The subdirectory
 * paths end in a slash, so file names can be appended directly.
 */
package unnamed;

import android.os.Environment;

/*
 * 聊天产生的文件的路径在这进行设置
 */
public class KfChatPaths {
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/Kf5_Chat";
    public static final String IMAGES_DIR = KfChatPaths.ROOT_DIR + "/Images/";
    public static final String RECORDER_DIR = KfChatPaths.ROOT_DIR + "/recorder/";
    public static final String FILE = KfChatPaths.ROOT_DIR + "/Files/";
}
