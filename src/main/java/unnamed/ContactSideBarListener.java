/*
 * Scrolls AmpGroupFragment's list to the section for the letter the side bar is touching, looking
 * that letter up in the item decoration's map from list position to label.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.AmpGroupFragment;

public class ContactSideBarListener implements SideBar.OnTouchingLetterChangedListener {
    public final AmpGroupFragment fragment;

    public ContactSideBarListener(AmpGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        //查找list中的首字母位置所在position
        int lastPosition = 0;
        // The first key, in the map's iteration order, whose label matches wins; if none matches,
        // lastPosition stays 0 and the list scrolls to the top.
        for(Integer key : fragment.labItemDecoration.getKeys().keySet()) {
            if(TextUtils.equals(fragment.labItemDecoration.getKeys().get(key), s)) {
                lastPosition = key;
                break;
            }
        }
        fragment.recyclerView.smoothScrollToPosition(lastPosition);
    }
}
