/*
 * Applies one page of news results to a paged list fragment. It adjusts load-more from the page
 * size, clears the old items on a refresh, advances the page number, then converts and shows the
 * items. It adds an end-of-list footer when a page comes back short.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.myuniversity.yiban.YibanNewsFragment;
import com.belnevia.solrifen.user.bean.YibanNews;

import java.util.ArrayList;
import java.util.List;

public class YibanNewsSubscriber extends ApiErrorSubscriber<List<YibanNews>> {
    public final YibanNewsFragment fragment;

    public YibanNewsSubscriber(YibanNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNextDo(List<YibanNews> list) {
        // A null page is treated as empty, so the load-more, page-count and footer steps still
        // run.
        if (list == null)
            list = new ArrayList<>();
        fragment.refreshWrapper.updateLoadMoreEnabled(list.size());
        if (fragment.isFresh) {
            fragment.freshItemList.clear();
        }
        // pageNum advances even when the page is empty.
        fragment.pageNum += 1;
        fragment.convertData(list);
        fragment.wrapper.notifyDataSetChanged();

        // Fewer than 10 items is taken as the last page. The footer-count check means the footer
        // is added at most once: with 7 items and no footer, one is added, and a later short page
        // adds none.
        if (list.size() < 10 && fragment.wrapper.getFootersCount() == 0) {
            View bottomView = LayoutInflater.from(fragment.mActivity).inflate(R.layout.layout_bottom_view, null);
            // The footer spans the full screen width and wraps its content in height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);

            LinearLayout rootListView = (LinearLayout) bottomView.findViewById(R.id.bottom_root_ll);
            rootListView.setLayoutParams(layoutParams);
            fragment.wrapper.addFootView(bottomView);
            fragment.wrapper.notifyDataSetChanged();
        }
    }
}
