package com.module.basis.util.ui;

/**
 * One coloured piece of a text that is shown joined with others (a comment line: commenter,
 * "reply", commentee, content).
 */
public class TextItem {
    public int color;
    public String text;

    public TextItem(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
