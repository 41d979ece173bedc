/*
 * ApmTitleBar calls onBarLeftClick when its back image is clicked, and onBarRightClick when its
 * right text or right image is clicked.
 */
package com.belnevia.solrifen.plus.widget;

public interface OnBarClickListener {
    void onBarLeftClick();
    void onBarRightClick();
}
