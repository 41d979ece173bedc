/*
 * Applies a choice from the photo album list to the picker fragment reached through
 * listener.parent.fragment. Index 0 reloads all photos; any other index shows that album's images.
 * The grid is then scrolled back to the top.
 */
package unnamed;

import android.widget.AdapterView;

import com.kf5.sdk.R;

public class PhotoCategoryClickTask implements Runnable {
    public final FileListItemClickListener listener;
    public final int index;
    public final AdapterView view;

    public PhotoCategoryClickTask(FileListItemClickListener listener,  int index, AdapterView view){
        this.listener = listener;
        this.index = index;
        this.view = view;
    }

    @Override
    public void run() {
        if (index == 0) {
            // Restarting loader 0 queries all images again. The camera tile then follows
            // mIsShowCamera.
            listener.parent.fragment.getActivity().getSupportLoaderManager().restartLoader(0, null, listener.parent.fragment.mLoaderCallback);
            listener.parent.fragment.mCategoryText.setText(R.string.kf5_photo_all);
            if (listener.parent.fragment.mIsShowCamera) {
                listener.parent.fragment.mImageAdapter.setShowCamera(true);
            } else {
                listener.parent.fragment.mImageAdapter.setShowCamera(false);
            }
        } else {
            // The adapter item must be an Album, or the cast throws ClassCastException. A null
            // item leaves the grid data unchanged.
            Album album = (Album) view.getAdapter().getItem(index);
            if (null != album) {
                listener.parent.fragment.mImageAdapter.setData(album.images);
                listener.parent.fragment.mCategoryText.setText(album.name);
                // Re-applies the current selection so images already picked stay marked in the
                // album view.
                if (listener.parent.fragment.resultList != null && listener.parent.fragment.resultList.size() > 0) {
                    listener.parent.fragment.mImageAdapter.setDefaultSelected(listener.parent.fragment.resultList);
                }
            }
            // The camera tile is hidden for every album choice, even when the item is null.
            listener.parent.fragment.mImageAdapter.setShowCamera(false);
        }

        listener.parent.fragment.mGridView.smoothScrollToPosition(0);
    }
}
