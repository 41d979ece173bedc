package com.belnevia.solrifen.widget.draggridview.view;

/**
 * 拖动开始和结束（手指松开、条目回到位置）
 */
public interface DragCallback {

    void startDrag(int position);

    void endDrag(int position);
}
