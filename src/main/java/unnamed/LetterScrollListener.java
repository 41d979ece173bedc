/*
 * Scrolls the member list to the row whose section letter matches the letter touched on the side
 * bar. It takes the first matching key, in iteration order, of the decoration's map from position
 * to letter.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptGpMemberFragment;

public class LetterScrollListener implements SideBar.OnTouchingLetterChangedListener {
    public final AcceptGpMemberFragment fragment;

    public LetterScrollListener(AcceptGpMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // If no key matches, position stays 0, so a letter with no members scrolls the list to the
        // top.
        int position = 0;
        for (Integer key : fragment.labItemDecoration.getKeys().keySet()) {
            if (TextUtils.equals(fragment.labItemDecoration.getKeys().get(key), s)) {
                // 得到字母第一次出现的位置
                position = key;
                break;
            }
        }
        fragment.recyclerView.smoothScrollToPosition(position);
    }
}
