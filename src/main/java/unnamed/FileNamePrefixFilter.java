package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNamePrefixFilter implements FilenameFilter {
    /***
     * Construct a FileNamePrefixFilter for prefix.
     * @param prefix the prefix filter
     */
    public FileNamePrefixFilter(String prefix) {
        this.prefix = prefix;
    }

    /***
     * Accepts names that start with the shared prefix or with the given prefix.
     */
    @Override
    public boolean accept(File directory, String name) {
        // Shared-prefix names pass whatever prefix is set; a null name throws
        // NullPointerException.
        if (name.startsWith(FileNames.SHARED_PREFIX)) {
            return true;
        }
        return name.startsWith(prefix);
    }

    public final String prefix;
}
