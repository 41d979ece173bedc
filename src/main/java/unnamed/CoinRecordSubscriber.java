/*
 * Appends one page of coin records to the fragment's list and adjusts the list's decorations. It
 * stops the refresh animation first. A short page adds a no-more-data footer, and an empty list
 * gets an empty view. The list adapter is notified at the end so the new rows show.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.RecordDetail;
import com.belnevia.solrifen.plus.ui.coin.MyCoinFragment;
import com.belnevia.solrifen.widget.recyclerview.wrapper.EmptyWrapper;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.List;

public class CoinRecordSubscriber extends ApiErrorSubscriber<List<RecordDetail>> {
    public final MyCoinFragment coinFragment;

    public CoinRecordSubscriber(MyCoinFragment coinFragment) {
        this.coinFragment = coinFragment;
    }

    @Override
    public void onNextDo(List<RecordDetail> result) {

        // A null refresh layout means the fragment's views are gone, so the result is dropped and
        // no other view is touched.
        if(coinFragment.coin_refresh == null){
            return;
        }
        coinFragment.coin_refresh.finishRefreshing();
        if (null != result) {
           coinFragment. records.addAll(result);
            // A page with fewer than 20 items is taken as the last page. For example, a page of 7
            // records turns load-more off and adds the footer.
            if (!coinFragment.records.isEmpty() && result.size() < 20) {
                coinFragment. coin_refresh.setEnableLoadmore(false);
                // The footer is added only when the wrapper is missing or has no footers yet, so
                // repeated short pages don't stack footers.
                if (coinFragment.mHeaderAndFooterWrapper == null || coinFragment.mHeaderAndFooterWrapper.getFootersCount() == 0) {
                    if(coinFragment.mHeaderAndFooterWrapper == null){
                        // The new wrapper wraps whatever adapter the list currently holds.
                        coinFragment.mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(coinFragment.coin_rcv.getAdapter());
                    }
                    View bottom = LinearLayout.inflate(coinFragment.mActivity, R.layout.no_more_data, null);
                    TextView tv_no_more = (TextView) bottom.findViewById(R.id.tv_no_more);
                    tv_no_more.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
                    tv_no_more.setText(UIUtils.getString(R.string.visitor_latest_month));
                    ((LinearLayout) bottom.findViewById(R.id.bottom_root_ll)).setBackgroundResource(R.color.white);
                    coinFragment. mHeaderAndFooterWrapper.addFootView(bottom);
                    coinFragment.coin_rcv.setAdapter(coinFragment.mHeaderAndFooterWrapper);
                }
            }
        }

        // This runs even when result is null, so an empty or missing first load shows the empty
        // view instead of a blank list.
        if (coinFragment.records.isEmpty()) {
            coinFragment. coin_refresh.setEnableLoadmore(false);
            EmptyWrapper emptyWrapper = new EmptyWrapper(coinFragment.coin_rcv.getAdapter());
            View mEmptyView = LayoutInflater.from(coinFragment.getActivity()).inflate(R.layout.my_coin_empty, null, false);
           View content= mEmptyView.findViewById(R.id.ll_content);
           content.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
            int score = coinFragment. getArguments().getInt("score", 0);
            TextView emptyText = (TextView) mEmptyView.findViewById(R.id.tv_info);
            // The score argument picks the text, with 0 used when it is absent. A positive score
            // means records exist but only recent ones are kept; zero or less means the user has
            // no coins.
            emptyText.setText(score > 0 ? "仅保留最近30天的记录哦～" : "你还没有今币哦~");
            emptyWrapper.setEmptyView(mEmptyView);
            coinFragment.coin_rcv.setAdapter(emptyWrapper);
        }
        //数据返回完成，刷新rcv
        coinFragment.coin_rcv.getAdapter().notifyDataSetChanged();
    }


}
