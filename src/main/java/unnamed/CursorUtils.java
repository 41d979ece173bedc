/*
 * Closes a Cursor, doing nothing for a null or already-closed cursor, so cleanup code needs no
 * checks of its own.
 */
package unnamed;

import android.database.Cursor;

public class CursorUtils {
    public static void closeQuietly(Cursor closeable) {
        if (closeable == null) {
            return;
        }
        if (!closeable.isClosed()) {
            closeable.close();
        }
    }
}
