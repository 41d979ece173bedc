package unnamed;

import android.view.View;

import com.kf5.sdk.system.image.ImageSelectorFragment;
import com.kf5.sdk.system.image.view.ListFilePopWindow;

public class FolderPopupClickListener implements View.OnClickListener
{
    public final ImageSelectorFragment this$0;

            public FolderPopupClickListener(ImageSelectorFragment imageselectorfragment)
            {
                this$0 = imageselectorfragment;
            }

            @Override
            public void onClick(View view)
            {
                // The popup is built on the first click and reused after that. The adapter and
                // item listener are wired once, so folder updates must go through the same
                // mFolderAdapter instance.
                if (this$0.listFilePopWindow == null)
                {
                    this$0.listFilePopWindow = new ListFilePopWindow(this$0.getActivity(), this$0.mCategoryText);
                    this$0.listFilePopWindow.setListAdapter(this$0.mFolderAdapter);
                    this$0.listFilePopWindow.setPopwindowItemClickListener(new FileListItemClickListener(this));
                }
                this$0.listFilePopWindow.show();
            }
}
