package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpMemberDetailFragment;

/**
 * Scrolls the member list to the first position whose header letter matches the touched letter.
 */
public class SideBarLetterListener2 implements SideBar.OnTouchingLetterChangedListener {
    public final GpMemberDetailFragment fragment;

    public SideBarLetterListener2(GpMemberDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        // When no letter matches, the list scrolls to position 0.
        int position = 0;
        // The first match in the map's key order wins.
        for (Integer key : fragment.labItemDecoration.getKeys().keySet()) {
            if (TextUtils.equals(fragment.labItemDecoration.getKeys().get(key), letter)) {
                position = key;
                break;
            }
        }
        fragment.recyclerView.smoothScrollToPosition(position);
    }
}
