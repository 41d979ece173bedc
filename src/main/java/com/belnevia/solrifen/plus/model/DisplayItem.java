package com.belnevia.solrifen.plus.model;

/**
 * An entry row of the contacts page: its label, the action type it opens and its icon.
 */
public class DisplayItem {
    public String name;
    public String type;
    public int iconRes;

    public DisplayItem(String name, String type, int iconRes) {
        this.name = name;
        this.type = type;
        this.iconRes = iconRes;
    }
}
