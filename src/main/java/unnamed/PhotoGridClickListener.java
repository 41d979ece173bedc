package unnamed;

import com.module.basis.ui.view.widget.ninegridlayout.NineGridClickListener;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

public class PhotoGridClickListener implements NineGridClickListener {
    private final ViewHolder holder;

    public PhotoGridClickListener(ViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onClickImage(int position, String url, List<String> urlList) {
        // Only the position picks the starting image; the single url argument is not passed on.
        PhotoActivity.openPhotoAlbum(holder.mContext, urlList, null, position);
    }
}
