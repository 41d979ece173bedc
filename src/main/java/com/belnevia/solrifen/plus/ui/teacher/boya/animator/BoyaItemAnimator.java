package com.belnevia.solrifen.plus.ui.teacher.boya.animator;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * 博雅助手“猜你想问”列表换一批时的条目动画（增删、移动、变化），即 RecyclerView 的默认条目动画。
 */
public class BoyaItemAnimator extends DefaultItemAnimator {
}
