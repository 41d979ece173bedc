/*
 * Value holder for a media file whose identity, for both equals and hashCode, is its path compared
 * without regard to case.
 */
package unnamed;

public class MediaItem {
    public String path;
    public String name;
    public long time;
    public long id;
    public int duration;
    public String mediaType; //文件类型

    /**
     * The int id is widened into the long field; the four-argument constructor leaves duration at
     * 0 and mediaType null.
     */
    public MediaItem(String path,String name,long time,int id,int duration,String mediaType){
        this.path=path;
        this.name=name;
        this.time=time;
        this.id=id;
        this.duration = duration;
        this.mediaType = mediaType;
    }

    public MediaItem(String path,String name,long time,int id){
        this.path=path;
        this.name=name;
        this.time=time;
        this.id=id;
    }

    @Override
    public boolean equals(Object o) {
        try {
            // A non-MediaItem argument throws ClassCastException here, which is caught so the
            // method falls back to Object identity.
            MediaItem other = (MediaItem) o;
            return this.path.equalsIgnoreCase(other.path);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }

    /**
     * Consistent with equals: paths that match ignoring case give the same hash.
     */
    @Override
    public int hashCode() {
        if (path == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < path.length(); ) {
            int cp = path.codePointAt(i);
            // Upper- then lower-casing each code point mirrors the two case comparisons
            // equalsIgnoreCase makes, so "A.mp4" and "a.mp4" both start from 'a' (97) and hash
            // alike.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
            i += Character.charCount(cp);
        }
        return h;
    }
}
