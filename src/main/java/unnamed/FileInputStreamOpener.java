/*
 * Lets Glide's FileLoader read files as InputStreams: open creates a FileInputStream, close closes
 * it, and getDataClass reports InputStream as the data type.
 */
package unnamed;

import com.bumptech.glide.load.model.FileLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileInputStreamOpener implements FileLoader.FileOpener<InputStream> {
    @Override
    public InputStream open(File file) throws FileNotFoundException {
        // FileInputStream throws FileNotFoundException when the file is missing or cannot be
        // opened for reading.
        return new FileInputStream(file);
    }

    @Override
    public void close(InputStream data) throws IOException {
        data.close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
