/*
 * Touch listener for an item view of the drag adapter that consumes touches only while that
 * adapter is in editing mode.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.belnevia.solrifen.plus.ui.appservice.adapter.AppDragAdapter;

public class AppDragTouchListener implements View.OnTouchListener {

    public final AppDragAdapter adapter;

    public AppDragTouchListener(AppDragAdapter appDragAdapter) {
        adapter = appDragAdapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        DebugLog.debug("AppDragAdapter", "convertView OnTouchListener");
        // Returning true while editing swallows the touch so the view does not handle it;
        // otherwise the event passes on.
        return adapter.isEditing;
    }
}
