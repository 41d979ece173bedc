package com.belnevia.solrifen.user.bean.event;

/**
 * Carries a search text (a typed keyword or a tapped tag) to the teacher search screen.
 */
public class BoyaSearchEvent {
    public String text;

    public BoyaSearchEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
