/*
 * Renders robot chat replies of type MAYBE in a multi-type chat list. isForViewType claims such
 * items, and convert shows a prompt built from the reply's pure text. It then fills a horizontal
 * list of the reply's suggested asks, placed behind a fixed-width header. On each bind, the datas
 * list goes to BoyaMultiTypeAdapter.checkTimeShow together with the position.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaChatReply;
import com.belnevia.solrifen.plus.model.BoyaChatReplyDbItem;
import com.belnevia.solrifen.plus.ui.teacher.boya.adapter.BoyaMaybeItemAdapter;
import com.belnevia.solrifen.plus.ui.teacher.boya.adapter.BoyaMultiTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.List;

public class BoyaMaybeDelegate implements ItemViewDelegate<BoyaChatReplyDbItem> {

        /**
         * Chat items are used only by checkTimeShow while binding; the constructor stores the
         * reference as given.
         */
        public List<BoyaChatReplyDbItem> datas;
        public BoyaMaybeDelegate(List<BoyaChatReplyDbItem> datas) {
            this.datas = datas;
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.boya_coming_maybe_msg;
        }

        @Override
        public boolean isForViewType(BoyaChatReplyDbItem item, int position) {
            // Matches only robot items whose reply is non-null and whose type equals MAYBE
            // ignoring case, so "maybe" also qualifies.
            BoyaChatReply boyaChatReply = item.getBoyaChatReply();
            return item.isRobot() && boyaChatReply!=null && "MAYBE".equalsIgnoreCase(boyaChatReply.getType());
        }

        @Override
        public boolean isDefault() {
            // Not a fallback delegate, so items reach it only through isForViewType.
            return false;
        }

        @Override
        public void convert(ViewHolder holder, BoyaChatReplyDbItem item, int position) {
            BoyaChatReply boyaChatReply = item.getBoyaChatReply();
            // A missing holder or reply skips all binding, including the time label.
            if (holder == null || boyaChatReply == null)
                return;

            // Decides the time label from this position and the neighbouring items in datas.
            BoyaMultiTypeAdapter.checkTimeShow(position, holder, item, datas);

            final Context context = holder.getConvertView().getContext();
            holder.setText(R.id.tv_msg, String.format("你想了解关于“%s”的什么信息？",
                    boyaChatReply.getPureText()));
            RecyclerView recyclerView = holder.getView(R.id.rv_result);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The divider is added only to a RecyclerView that has no decoration yet. Decorations
            // accumulate, so adding one on every bind of a recycled row would stack gaps.
            if (recyclerView.getItemDecorationCount() == 0)
                recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(context)
                        .color(context.getResources().getColor(com.kf5.sdk.R.color.trans))
                        .sizeResId(R.dimen.item_margin_10)
                        .build());

            // A new adapter over the reply's maybe-asks is built on every bind and wrapped so that
            // a header view can precede the items.
            HeaderAndFooterWrapper aleadyAddAdapter = new HeaderAndFooterWrapper<>(new BoyaMaybeItemAdapter(
                    boyaChatReply.getMaybeAsks()));
            View headerView = LinearLayout.inflate(context, R.layout.boya_maybe_item_header, null);
            // Fixes the header at 50dp wide, converted to pixels by UIUtils.dip2px, with its
            // height wrapping the content.
            headerView.setLayoutParams(new ViewGroup.LayoutParams(UIUtils.dip2px(50), ViewGroup.LayoutParams.WRAP_CONTENT));
            aleadyAddAdapter.addHeaderView(headerView);
            recyclerView.setAdapter(aleadyAddAdapter);
        }
    }
