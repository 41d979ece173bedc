/*
 * Handles a tap on a banner slide. It opens the photo album viewer over the home page activity,
 * showing the held photo list and starting at the tapped position.
 */
package unnamed;

import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.user.homepage.HomePageActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class BannerPhotoClickListener implements OnBannerListener {
    public final HomePageActivity activity;
    public final List photoList;

    public BannerPhotoClickListener(HomePageActivity activity, List photoList) {
        this.activity = activity;
        this.photoList = photoList;
    }

    @Override
    public void OnBannerClick(int position) {
        PhotoActivity.openPhotoAlbum(this.activity, this.photoList, null, position);
    }
}
