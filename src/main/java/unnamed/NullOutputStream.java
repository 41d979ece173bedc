package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A {@code NullOutputStream} should be used whenever one needs a reference
 * to a {@code java.io.OutputStream} but all data is to just be discarded,
 * similar to how {@code /dev/null} works.
 */
public final class NullOutputStream extends OutputStream {
	@Override
	public void write(int b) throws IOException {
		// discards every byte
	}
}
