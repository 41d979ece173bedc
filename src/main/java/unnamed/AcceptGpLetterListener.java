/*
 * Scrolls the fragment's list to the section whose label matches the letter touched on the side
 * index bar.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptGpFragment;

import java.util.Map;

public class AcceptGpLetterListener implements SideBar.OnTouchingLetterChangedListener {
    public final AcceptGpFragment fragment;

    public AcceptGpLetterListener(AcceptGpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTouchingLetterChanged(String position) {
        // Keys are adapter positions; the first matching key in the map's iteration order wins,
        // and with no match the index stays 0, so the list scrolls to the top.
        Map<Integer, String> keys = fragment.labItemDecoration.getKeys();
        int index = 0;
        for (Integer key : keys.keySet()) {
            String val = keys.get(key);
            if (TextUtils.equals(val, position)) {
                index = key;
                break;
            }
        }
        fragment.recyclerView.smoothScrollToPosition(index);
    }
}
