/*
 * Builds cache keys that carry an image size, and supplies the comparator used to match such keys
 * loosely.
 */
package unnamed;

import java.util.Comparator;

public final class CacheKeyUtils {
    public static String appendSize(String keyStr, ImageSize2 size) {
        StringBuilder builder = new StringBuilder(keyStr);
        String separator = "_";
        StringBuilder prefix = builder.append(separator);
        // For example, key "img" with a 100 by 50 size gives "img_100x50".
        String key = prefix.append(size.getWidth()).append("x").append(size.getHeight()).toString();
        return key;
    }

    public static Comparator<String> createFuzzyKeyComparator() {
        Comparator<String> comparator = new FuzzyKeyComparator();
        return comparator;
    }
}
