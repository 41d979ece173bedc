package com.module.basis.ui.view.widget.ninegridlayout;

import java.util.List;

/**
 * 九宫格中第 i 张图片被点击
 */
public interface NineGridClickListener {

    void onClickImage(int i, String url, List<String> urlList);
}
