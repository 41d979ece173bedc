package com.belnevia.solrifen.user.listener;

/**
 * 删除已选的第 position 张图片
 */
public interface OnDelListener {

    void delImg(int position);
}
