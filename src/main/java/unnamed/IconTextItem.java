/*
 * Plain holder pairing an icon URI with text content, read through two getters.
 */
package unnamed;

public class IconTextItem {
    public String mIconUri;
    public String mContent;

    public String getContent() {
        return mContent;
    }

    public String getIconUri() {
        return mIconUri;
    }
}
