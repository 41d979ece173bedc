package com.belnevia.solrifen.widget.draggridview.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * DragGridView 的适配器：提供条目，拖动结束后把 startPosition 的条目移到 endPosition
 */
public interface DragAdapterInterface {

    int getCount();

    Object getItem(int position);

    long getItemId(int position);

    View getView(int position, View convertView, ViewGroup parent);

    void reOrder(int startPosition, int endPosition);
}
