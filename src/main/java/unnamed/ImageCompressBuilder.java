/*
 * Fluent builder that collects image files and a completion listener, then launch starts an
 * ImageCompressTask over them.
 */
package unnamed;

import com.kf5Engine.image.OnCompressListener;

import java.io.File;
import java.util.List;

public class ImageCompressBuilder {

    public OnCompressListener listener;
    public List<File> files;

    public ImageCompressBuilder setListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public ImageCompressBuilder setFiles(List<File> files) {
        this.files = files;
        return this;
    }

    public ImageCompressBuilder launch() {
        // Files must be set through setFiles before launch; the listener may be left unset and is
        // then passed on as null.
        Assertions.checkNotNull(files, "the image file cannot be null, please call .load() before this method!");
        // Each launch call starts a new task, so calling it twice compresses the files twice.
        new ImageCompressTask(files, listener).execute();
        return this;
    }
}
