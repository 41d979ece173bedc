/*
 * Click listener that sends the conversation list fragment to its contact search through
 * jumpContactSearch.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.rongcloud.rongconlist.RongConListFragment;

public class RongConContactSearchClickListener implements View.OnClickListener {

    public final RongConListFragment fragment;

    public RongConContactSearchClickListener(RongConListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.jumpContactSearch();
    }
}
