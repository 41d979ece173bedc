/*
 * Turns a numeric id into the MD5 hash of its decimal text.
 */
package unnamed;

import com.module.basis.util.file.MD5Util;

public class IdEncoder {

    public static String encode(long id) {
        return MD5Util.md5(String.valueOf(id));
    }
}
