/*
 * Scrolls the department member list to the section labelled with the letter touched on the side
 * bar, using positions from the fragment's item decoration.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DeptMemberFragment;

import java.util.Iterator;
import java.util.Map;

public class DeptMemberLetterListener implements SideBar.OnTouchingLetterChangedListener {
    public final DeptMemberFragment fragment;

    public DeptMemberLetterListener(DeptMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTouchingLetterChanged(String position) {
        Map<Integer, String> keys = fragment.labItemDecoration.getKeys();
        int index = 0;
        Iterator<Integer> iter = keys.keySet().iterator();
        // Keys are adapter positions; the first equal label in iteration order wins, two nulls
        // also count as equal, and with no match the list scrolls to 0.
        while (iter.hasNext()) {
            Integer key = iter.next();
            String val = keys.get(key);
            if (TextUtils.equals(val, position)) {
                index = key;
                break;
            }
        }
        fragment.recyclerView.smoothScrollToPosition(index);
    }
}
