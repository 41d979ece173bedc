package com.belnevia.solrifen.user.bean.event;

/**
 * 在博雅助手里发出一句话
 */
public class BoyaChatEvent {

    public String text;

    public BoyaChatEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
