/*
 * Callback for a click on a child view inside a list item.
 */
package com.belnevia.solrifen.plus.ui.teacher.work.itemtype;

import android.view.View;

public interface DynamicTeacherUndoWorkNewItemChildClickListener {
    void onItemChildClick(int mPosition, View view, int explainPosition);
}
