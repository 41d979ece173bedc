/*
 * Click listener for one emoticon toolbar item that forwards its PageSetEntity to the toolbar's
 * item-click listener; the click does nothing when that listener or the page set is null.
 */
package unnamed;

import android.view.View;

import com.kf5.sdk.im.keyboard.data.PageSetEntity;
import com.kf5.sdk.im.keyboard.widgets.EmoticonsToolBarView;

public class ToolBarItemClickListener implements View.OnClickListener {
    private final EmoticonsToolBarView toolBar;
    private final PageSetEntity pageSet;

    public ToolBarItemClickListener(EmoticonsToolBarView toolBarView, PageSetEntity pageSetEntity) {
        this.toolBar = toolBarView;
        this.pageSet = pageSetEntity;
    }

    @Override
    public void onClick(View v) {
        if (toolBar.mItemClickListeners != null && pageSet != null) {
            toolBar.mItemClickListeners.onToolBarItemClick(pageSet);
        }
    }
}
