/*
 * Applies a choice from the image picker's folder popup to the host fragment, reached through the
 * listener's outer-instance field. The popup always closes first. Index 0 reloads all images
 * through the loader and restores the camera tile setting. Any other index shows that folder's
 * images, keeps earlier selections marked and hides the camera tile.
 */
package unnamed;

import android.widget.AdapterView;

import com.ixrofen.apppickimagev3.ui.MultiImageSelectorFragment$6;
import com.module.basis.R;

public class FolderSelectRunnable2 implements Runnable {
  public final MultiImageSelectorFragment$6 listener;
  public final int index;
  public final AdapterView parent;

  public FolderSelectRunnable2(MultiImageSelectorFragment$6 listener,
      int index, AdapterView parent) {
    this.listener = listener;
    this.index = index;
    this.parent = parent;
  }

  @Override
  public void run() {
    listener.this$0.mFolderPopupWindow.dismiss();
    // Position 0 is the all-images entry, not a folder taken from the adapter.
    if (index == 0) {
      listener.this$0.mActivity.getSupportLoaderManager().restartLoader(0, null, listener.this$0.mLoaderCallback);
      listener.this$0.mCategoryText.setText(R.string.folder_all);
      if (listener.this$0.mIsShowCamera) {
        listener.this$0.mImageAdapter.setShowCamera(true);
      } else {
        listener.this$0.mImageAdapter.setShowCamera(false);
      }
    } else {
      // For a null folder the grid data stays as it was, but the camera tile is still hidden
      // below.
      ImageFolder folder = (ImageFolder) parent.getAdapter().getItem(index);
      if (folder != null) {
        listener.this$0.mImageAdapter.setData(folder.images);
        listener.this$0.mCategoryText.setText(folder.name);
        if (listener.this$0.resultList != null && listener.this$0.resultList.size() > 0) {
          listener.this$0.mImageAdapter.setDefaultSelected(listener.this$0.resultList);
        }
      }
      listener.this$0.mImageAdapter.setShowCamera(false);
    }
    // Both branches end by scrolling the grid back to the top.
    listener.this$0.mGridView.smoothScrollToPosition(0);
  }
}
