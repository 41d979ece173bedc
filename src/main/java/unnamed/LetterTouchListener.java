/*
 * Scrolls the member list to the section whose letter matches the letter touched on the side bar.
 * It looks the letter up in the item decoration's map of list positions to letters.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevMemberFragment;

/**
 * 字母栏目触摸监听
 */
public class LetterTouchListener implements SideBar.OnTouchingLetterChangedListener {

    /**
     * 根据字母栏目位置滚动列表
     */
    @Override
    public void onTouchingLetterChanged(String letter) {
        // Stays 0 when no section carries the letter, so the list scrolls to the top.
        int position = 0;
        // If several keys map to the same letter, the first one in the map's iteration order wins.
        for (int key : fragment.labItemDecoration.getKeys().keySet()) {
            if (TextUtils.equals(fragment.labItemDecoration.getKeys().get(key), letter)) {
                position = key;
                break;
            }
        }
        fragment.recyclerView.smoothScrollToPosition(position);
    }

    public final SelLevMemberFragment fragment;

    public LetterTouchListener(SelLevMemberFragment selLevMemberFragment) {
        this.fragment = selLevMemberFragment;
    }
}
