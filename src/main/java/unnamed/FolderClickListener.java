/*
 * Click handler that toggles the fragment's folder popup. It creates the popup on first use, and
 * when showing it, scrolls the list near the folder the adapter marks as selected.
 */
package unnamed;

import android.view.View;

import com.ixrofen.apppickimagev3.ui.MultiImageSelectorFragment;

public class FolderClickListener implements View.OnClickListener {
    public final MultiImageSelectorFragment fragment;

    public FolderClickListener(MultiImageSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The popup is built lazily from the grid size, so every later line can assume it exists.
        if (fragment.mFolderPopupWindow == null) {
            fragment.createPopupFolderList(fragment.mGridWidth, fragment.mGridHeight);
        }

        if (fragment.mFolderPopupWindow.isShowing()) {
            fragment.mFolderPopupWindow.dismiss();
        } else {
            fragment.mFolderPopupWindow.show();
            int index = fragment.mFolderAdapter.getSelectIndex();
            // The list is scrolled to one entry before the selection, so the entry above stays
            // visible. For example, index 3 becomes 2, while 0 stays 0 and never goes negative.
            index = index == 0 ? index : index - 1;
            fragment.mFolderPopupWindow.getListView().setSelection(index);
        }
    }

}
