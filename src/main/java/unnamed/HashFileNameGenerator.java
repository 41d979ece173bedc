/*
 * Names disk-cache files by the decimal hash code of the image URI; for example, "abc" gives
 * 96354.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

public class HashFileNameGenerator implements FileNameGenerator {


    @Override
    public String generate(String imageUri) {
        return String.valueOf(imageUri.hashCode());
    }
}
