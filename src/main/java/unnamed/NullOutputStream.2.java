package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A {@code NullOutputStream} should be used whenever one needs a reference
 * to a {@code java.io.OutputStream} but all data is to just be discarded,
 * similar to how {@code /dev/null} works.
 */
public final class NullOutputStream extends OutputStream {

    /**
     * OutputStream's bulk write methods call this method per byte, so those writes are discarded
     * too.
     */
    @Override
    public final void write(final int b) throws IOException {
        // do nothing
    }
}
