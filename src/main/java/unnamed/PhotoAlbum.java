/*
 * Album model holding a name, a path, a cover and its images, where two albums are equal when
 * their paths match ignoring case.
 */
package unnamed;

import java.util.List;

public class PhotoAlbum   {

	/**
	 * 相册内的图片集合
	 */
	public List<MediaItem> images;


	/**
	 * 相册名和相册路径
	 */
	public String name;
	public String path;


	/**
	 * 相册封面
	 */
	public MediaItem cover;


	@Override
	public boolean equals(Object o) {
		try {
			PhotoAlbum other = (PhotoAlbum) o;
			return this.path.equalsIgnoreCase(other.path);
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		return super.equals(o);
	}

	@Override
	public int hashCode() {
		if (path == null) {
			return 0;
		}
		int h = 0;
		for (int i = 0; i < path.length(); i++) {
			// Folding each character through upper then lower case keeps the hash in step with the
			// case-insensitive path equality.
			h = 31 * h + Character.toLowerCase(Character.toUpperCase(path.charAt(i)));
		}
		return h;
	}

}
