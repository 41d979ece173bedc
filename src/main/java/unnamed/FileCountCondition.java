/*
 * Tests whether the directory at path holds at least minCount entries. countFiles returns 0 when
 * the path does not exist, and also when listing fails, after logging the error.
 */
package unnamed;

import java.io.File;

/**
 * 文件数量条件
 */
public final class FileCountCondition extends BooleanSource {
    public int minCount;
    public String path;

    public FileCountCondition(int minCount, String path, BooleanSource dependencies) {
        super(dependencies);
        this.minCount = minCount;
        this.path = path;
    }

    @Override
    public final boolean isSatisfied() {
        return countFiles(path) >= minCount;
    }

    public static int countFiles(String path) {
        int count = 0;

        try {
            File dir = new File(path);

            if (!dir.exists()) {
                return 0;
            }

            // Files and subfolders both count, so 2 files and 1 folder give 3. For a plain file
            // list() yields null, and the catch leaves count at 0.
            count = dir.list().length;

        } catch (Throwable e) {
            CrashReporter.logError(e, "fus", "gfn");
        }

        return count;
    }
}
