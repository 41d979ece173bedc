package com.belnevia.solrifen.spannable;

/**
 * 文字里的链接被点击时，通知所在的条目不要把这次点击当作条目点击，并恢复条目背景
 */
public interface MovementCanTranslateInterface {

    void setMovementCanTranslate(boolean movementCanTranslate);

    void accordTranslateTvBg();
}
