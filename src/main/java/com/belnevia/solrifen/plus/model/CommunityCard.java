package com.belnevia.solrifen.plus.model;

/**
 * A card of the community list: a title row or an entry with icon and title.
 */
public class CommunityCard {
    public String type;
    public String icon;
    public String title;
    public String url;

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
