/*
 * Holds one list item's header, body, footer and trailer parts, along with visibility, selection,
 * label, title and timestamp flags and values. clone only exposes Object's shallow copy, so a
 * clone shares its part objects and strings with the original. Every field is public, so accessors
 * are not the only way to change state.
 */
package unnamed;

public class ItemModel implements Cloneable {
    public HeaderPart headerPart;
    public BodyPart bodyPart;
    public FooterPart footerPart;
    public TrailerPart trailerPart;
    public boolean visible;
    public boolean selected;
    public String label;
    public String title;
    /**
     * Starts at -1 and has no accessor here; only direct field access changes it.
     */
    public long timestamp = -1;

    public HeaderPart getHeaderPart() {
        return headerPart;
    }

    public BodyPart getBodyPart() {
        return bodyPart;
    }

    public String getTitle() {
        return title;
    }

    public FooterPart getFooterPart() {
        return footerPart;
    }

    public TrailerPart getTrailerPart() {
        return trailerPart;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setHeaderPart(HeaderPart headerPart) {
        this.headerPart = headerPart;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: mutating a part through the clone also changes the original.
        return super.clone();
    }

    public void setBodyPart(BodyPart bodyPart) {
        this.bodyPart = bodyPart;
    }

    public void setFooterPart(FooterPart footerPart) {
        this.footerPart = footerPart;
    }

    public void setTrailerPart(TrailerPart trailerPart) {
        this.trailerPart = trailerPart;
    }
}
