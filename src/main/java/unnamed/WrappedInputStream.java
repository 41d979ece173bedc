/*
 * Abstract input stream that exposes a StreamSource and leaves read and available to subclasses.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class WrappedInputStream extends InputStream
{
	public abstract StreamSource getSource();

	@Override
	public abstract int available() throws IOException;

	@Override
	public abstract int read() throws IOException;

}
