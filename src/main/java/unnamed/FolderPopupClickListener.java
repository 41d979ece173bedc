/*
 * Opens the image selector's folder popup on click. On first use it builds the popup with the
 * fragment's activity and category text, folder adapter and an item listener, and stores it on the
 * fragment, so later clicks only show it again.
 */
package unnamed;

import android.view.View;

import com.kf5.sdk.system.image.ImageSelectorFragment;
import com.kf5.sdk.system.image.view.ListFilePopWindow;

public class FolderPopupClickListener implements View.OnClickListener
{
    public final ImageSelectorFragment fragment;

            public FolderPopupClickListener(ImageSelectorFragment imageselectorfragment)
            {
                fragment = imageselectorfragment;
            }

            @Override
            public void onClick(View view)
            {
                if (fragment.listFilePopWindow == null)
                {
                    fragment.listFilePopWindow = new ListFilePopWindow(fragment.getActivity(), fragment.mCategoryText);
                    fragment.listFilePopWindow.setListAdapter(fragment.mFolderAdapter);
                    fragment.listFilePopWindow.setPopwindowItemClickListener(new FileListItemClickListener(this));
                }
                fragment.listFilePopWindow.show();
            }
}
