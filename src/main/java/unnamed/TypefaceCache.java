/*
 * Reference-counted registry of typefaces keyed by a nonzero int id. Each acquire raises the id's
 * count, each release lowers it, and the entry is removed when the count reaches zero. Both
 * methods lock on the class.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.SparseArray;

public class TypefaceCache {

    public static SparseArray<TypefaceStyle> typefaceEntries;
    public TypefaceCache() {
    }

    public static synchronized void acquireTypeface(int id, Typeface typeface) {
        if(id != 0 && typeface != null) {
            if(typefaceEntries == null) {
                typefaceEntries = new SparseArray<>();
            }

            TypefaceStyle entry = typefaceEntries.get(id);
            if(entry == null) {
                entry = new TypefaceStyle();
                entry.typeface = typeface;
                // The count is kept in the style field. Only the first typeface given for an id is
                // stored, and later acquires just count.
                ++entry.style;
                typefaceEntries.put(id, entry);
            } else {
                ++entry.style;
            }

        }
    }

    public static synchronized void releaseTypeface(int id) {
        TypefaceStyle entry = typefaceEntries == null ? null : typefaceEntries.get(id);
        if(entry != null) {
            --entry.style;
            // Releasing an unknown id does nothing. For example, two acquires followed by two
            // releases remove the entry.
            if(entry.style == 0) {
                typefaceEntries.remove(id);
            }

        }
    }
}
