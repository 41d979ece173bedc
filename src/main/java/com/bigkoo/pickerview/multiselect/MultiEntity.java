package com.bigkoo.pickerview.multiselect;

/**
 * One row of the multi-select list: its title and whether it is selected.
 */
public class MultiEntity {
    public String title;
    public boolean selected;

    public MultiEntity(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
