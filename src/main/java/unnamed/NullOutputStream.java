package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
	@Override
	public void write(int b) throws IOException {
		// discards every byte
	}
}
