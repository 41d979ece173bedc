/*
 * Opens the photo viewer on the home page album when an album item is tapped, starting at the
 * tapped position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.user.homepage.HomePageActivity;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;

public class HomePageAlbumClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final HomePageActivity activity;

    public HomePageAlbumClickListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The album is copied into a new list for the viewer, and position indexes into it:
        // tapping the third photo opens at index 2.
        ArrayList<String> list = new ArrayList<>();
        list.addAll(activity.ablumList);
        PhotoActivity.openPhotoAlbum(activity, list, null, position);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}
