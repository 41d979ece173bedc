/*
 * Handles one page of focus-media results for FocusMediaListFragment. It stops the
 * refresh/load-more indicator, advances the page counter and appends the page to the fragment's
 * list. It then switches between the list and an empty-state view. The empty view is inflated
 * lazily, and a single footer is added when a short page arrives on a longer list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.FocusMedia;
import com.belnevia.solrifen.user.homepage.focusmedia.FocusMediaListFragment;

import java.util.List;

public class FocusMediaSubscriber extends ApiErrorSubscriber<List<FocusMedia>> {

    public final FocusMediaListFragment focusFragment;

    public FocusMediaSubscriber(FocusMediaListFragment focusFragment) {
        this.focusFragment = focusFragment;
    }

    @Override
    public void onNextDo(List<FocusMedia> focusMedias) {
        // Runs before the null check, so the indicator stops even when no data arrives.
        focusFragment.wrapper.finishRefreshOrLoadMore(false);
        if (focusMedias == null) {
            return;
        }
        focusFragment.wrapper.updateLoadMoreState(focusMedias.size());
        focusFragment.pageNo++;

        focusFragment.list.addAll(focusMedias);
        focusFragment.headerAndFooterWrapper.notifyDataSetChanged();
        // Tested on the whole accumulated list, so the empty state appears only when no page has
        // returned anything.
        if (focusFragment.list.size() == 0) {
            focusFragment.viewListStub.setVisibility(View.GONE);
            if (focusFragment.searchView != null) {
                focusFragment.searchView.setVisibility(View.GONE);
            }
            // emptyImg doubles as the inflated flag: the first empty result inflates the stub and
            // fills in the image and tip, and later ones just show it again.
            if (focusFragment.emptyImg == null) {
                View inflate = focusFragment.emptyFocusStub.inflate();
                focusFragment.emptyImg = (ImageView) inflate.findViewById(R.id.empty_img);
                focusFragment.emptyImg.setImageResource(R.drawable.focue_empty);
                ((TextView) inflate.findViewById(R.id.empty_tip)).setText(UIUtils.getString(R.string.no_focus_tip));
            } else {
                focusFragment.emptyFocusStub.setVisibility(View.VISIBLE);
            }
        } else {
            focusFragment.viewListStub.setVisibility(View.VISIBLE);
            if (focusFragment.searchView != null) {
                focusFragment.searchView.setVisibility(View.GONE);
            }
            focusFragment.emptyFocusStub.setVisibility(View.GONE);
            // footer
            if (focusMedias.size() < 20 && focusFragment.list.size() > 5) {
                // The footer-count check stops the footer from being added twice across pages.
                if (focusFragment.headerAndFooterWrapper.getFootersCount() == 0) {
                    View viewFooter = LayoutInflater.from(focusFragment.mActivity).inflate(R.layout.layout_consult_recycler_footer, null);
                    viewFooter.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    focusFragment.headerAndFooterWrapper.addFootView(viewFooter);
                    focusFragment.headerAndFooterWrapper.notifyDataSetChanged();
                }
            }
        }
    }
}
