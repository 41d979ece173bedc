package com.belnevia.solrifen.user.bean.event;

/**
 * Posted by the picture preview when a picture is checked or unchecked, so the picker showing the
 * same pictures updates its selection.
 */
public class PictureSelectEvent {
    public String path;
    public boolean isChecked;

    public PictureSelectEvent(String path, boolean isChecked) {
        this.path = path;
        this.isChecked = isChecked;
    }
}
