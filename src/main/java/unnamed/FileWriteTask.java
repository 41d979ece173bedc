/*
 * Writes a string to a file by first writing a sibling temp file and then swapping it in for the
 * target. If writing the temp file fails, the old target has not yet been deleted.
 */
package unnamed;

import com.youzan.spiderman.utils.IOUtils;

public class FileWriteTask extends SafeRunnable {
    public String filePath;
    public String content;
    public static final String TAG = "eEa";

    public FileWriteTask(String sharedFilePath, String mBinaryContent) {
        filePath = sharedFilePath;
        content = mBinaryContent;
    }

    public static FileWriteTask create(String share_file_path, String encode) {
        return new FileWriteTask(share_file_path, encode);
    }

    @Override
    public void execute() throws Throwable {
        String target = filePath;
        // 先写入tmp文件，再删除旧的目标文件并把tmp文件重命名为目标文件
        String tmp = String.format("%s_tmp", target);
        FileIO.createFile(tmp);
        IOUtils.N(tmp, content);

        if (FileIO.exists(target)) {
            FileIO.deleteFile(target);
        }
        FileIO.renameFile(tmp, target);
    }

    @Override
    public void handleError(Throwable e) {
        // A failure in execute is only logged, together with its throwable.
        SpiderLog.errorWithThrowable(TAG, e);
    }
}
