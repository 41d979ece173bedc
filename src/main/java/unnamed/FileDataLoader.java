package unnamed;

import java.io.File;

/**
 * A wrapper class for loading {@link File}s.
 */
public class FileDataLoader extends DataResource<File> {

    /**
     * Constructor for a FileDataLoader.
     */
    public FileDataLoader(File data) {
        // The file is passed straight to DataResource; nothing is opened or checked here.
        super(data);
    }
}
