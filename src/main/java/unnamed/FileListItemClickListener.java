/*
 * Reacts to a folder pick in the ListFilePopWindow. It marks the row as selected in the owning
 * folder adapter at once. It then posts a PhotoCategoryClickTask carrying the parent and position,
 * to run 100 ms later.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.kf5.sdk.system.image.view.ListFilePopWindow;

public class FileListItemClickListener implements ListFilePopWindow.OnFileListPopWindowItemClickListener {
    public final FolderPopupClickListener folderListener;

    public FileListItemClickListener(FolderPopupClickListener folderListener) {
        this.folderListener = folderListener;
    }

    @Override
    public void onFileListItemCilck(final AdapterView<?> parent, View view, final int position, long id) {
        folderListener.outer.mFolderAdapter.setSelectIndex(position);
        // A Handler created with no arguments binds to the Looper of the thread that creates it,
        // so the delayed task runs on the same thread as this click callback.
        Handler handler = new Handler();
        handler.postDelayed(new PhotoCategoryClickTask(this, position, parent), 100);
    }
}
