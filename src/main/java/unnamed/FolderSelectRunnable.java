/*
 * Applies a choice from the picture selector's folder popup. It closes the popup, then either
 * reloads all images or shows one folder's images, and finally scrolls the grid to the top. All
 * state it changes lives on the fragment reached through parent.
 */
package unnamed;

import android.widget.AdapterView;

import com.kf5.sdk.R;
import com.belnevia.solrifen.user.activity.PictureSelectorFragment$6;

public class FolderSelectRunnable implements Runnable{
    public final PictureSelectorFragment$6 parent;
    public final int index;
    public final AdapterView view;

    public FolderSelectRunnable(PictureSelectorFragment$6 parent,int index,AdapterView view){
        this.parent = parent;
        this.index = index;
        this.view = view;
    }
    @Override
    public void run() {
        this.parent.fragment.mFolderPopupWindow.dismiss();
        // Position 0 is the all-images entry: it restarts loader 0 with the fragment's callback
        // instead of reading a folder from the adapter.
        if (index == 0) {
            this.parent.fragment.mActivity.getSupportLoaderManager().restartLoader(0, null, this.parent.fragment.mLoaderCallback);
            this.parent.fragment.mCategoryText.setText(R.string.folder_all);
            // The camera tile appears only in the all-images view, and only when mIsShowCamera is
            // set.
            if (this.parent.fragment.mIsShowCamera) {
                this.parent.fragment.mImageAdapter.setShowCamera(true);
            } else {
                this.parent.fragment.mImageAdapter.setShowCamera(false);
            }
        } else {
            // Any other position is cast to ImageFolder; a null item skips the data change but
            // still hides the camera tile.
            ImageFolder folder = (ImageFolder) view.getAdapter().getItem(
                    index);
            if (null != folder) {
                this.parent.fragment.mImageAdapter.setData(folder.images);
                this.parent.fragment.mCategoryText.setText(folder.name);
                // Re-marks the earlier picks so they stay checked in the new folder's grid; an
                // empty or null resultList skips this.
                if (this.parent.fragment.resultList != null && this.parent.fragment.resultList
                        .size() > 0) {
                    this.parent.fragment.mImageAdapter.setDefaultSelected(this.parent.fragment.resultList);
                }
            }
            this.parent.fragment.mImageAdapter.setShowCamera(false);
        }
        this.parent.fragment.mGridView.smoothScrollToPosition(0);
    }
}
