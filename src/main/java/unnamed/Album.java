/*
 * Holds an album's name, path, cover and images. Two albums are equal when their paths match, and
 * comparing with any non-album object falls back to identity equality.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

public class Album {
    public String name;
    public String path;
    public PhotoInfo cover;
    public List<PhotoInfo>  images;

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            return TextUtils.equals(((Album) obj).path, path);
        } catch (ClassCastException e) {
            e.printStackTrace();
            return super.equals(obj);
        }
    }
}
