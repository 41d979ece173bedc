/*
 * Asks the view holder to change its "people ask" entries through the static changePeopleAsk, but
 * only when mPeopleAskList is non-null and non-empty. Otherwise the click does nothing.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.search.ViewHolderEmpty;

public class PeopleAskClickListener2 implements View.OnClickListener {

    public final ViewHolderEmpty viewHolder;

    public PeopleAskClickListener2(ViewHolderEmpty viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        if (viewHolder.mPeopleAskList != null && viewHolder.mPeopleAskList.size() > 0) {
            ViewHolderEmpty.changePeopleAsk(viewHolder);
        }
    }
}
