package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileMessages {

    /**
     * Create a default file message for the given [file] and optional [dest] paths and [msg].
     */
    public static final String buildFileMessage(File file, File dest, String msg) {
        return formatFileMessage(file, dest, msg);
    }

    /**
     * Builds "file -> dest: msg", leaving out each null part; for example, "a.txt: gone" when dest
     * is null.
     */
    public static final String formatFileMessage(File file, File dest, String msg) {
        // file must be non-null here.
        StringBuilder sb = new StringBuilder(file.toString());
        if (dest != null) {
            sb.append(" -> " + dest);
        }
        if (msg != null) {
            sb.append(": " + msg);
        }
        String result = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull(result, "sb.toString()");
        return result;
    }
}
