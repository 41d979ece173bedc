/*
 * Adapter delegate that renders a feed FreshItem carrying a HomeTaoBean. It claims such items and
 * binds a bold title, using a string resource when the bean's name is empty. It then fills a
 * horizontal inner list with at most five child entries through a HomeTaoAdapter. The more link
 * shows only when more than one child is displayed. Clicks on its container go to
 * HomeTaoItemClickListener along with this delegate and the bean.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.bean.HomeTaoBean;
import com.belnevia.solrifen.user.hometao.HomeTaoAdapter;
import com.belnevia.solrifen.widget.CustomRecyclerView;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

public class HomeTaoItemDelegate implements ItemViewDelegate<FreshItem> {

    public Context context;

    public HomeTaoItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        // Null items, and items without a HomeTaoBean, are left to other delegates.
        return item != null && item.getHomeTaoBean() != null;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_tao_item;
    }

    @Override
    public void convert(ViewHolder holder, FreshItem freshItem, int position) {
        TextView titleView = holder.getView(R.id.second_hand_title);
        if (titleView != null) {
            // Bold is applied before the bean check, so the title is bold even when binding stops
            // early.
            titleView.getPaint().setFakeBoldText(true);
        }
        HomeTaoBean homeTaoBean = freshItem.getHomeTaoBean();
        if (homeTaoBean == null) {
            return;
        }
        if (TextUtils.isEmpty(homeTaoBean.getTaoName())){
            holder.setText(R.id.second_hand_title, UIUtils.getString(R.string.buy_today));
        }else {
            holder.setText(R.id.second_hand_title, homeTaoBean.getTaoName());
        }
        List chidList = homeTaoBean.getList();
        // With no children, binding stops after the title. The inner list, the more link and the
        // item's first flag are left as they were.
        if (ListUtils.isEmpty(chidList)) {
            return;
        }
        // The first flag is cleared only once the item has children to show.
        freshItem.setFirst(false);
        // Trims to the first five; for example, eight children show five. subList gives a view
        // backed by the bean's list.
        if (chidList.size() > 5) {
            chidList = chidList.subList(0, 5);
        }
        //更多 文字展示处理
        if (chidList.size() <= 1) {
            holder.setVisible(R.id.second_hand_more, false);
        } else {
            holder.setVisible(R.id.second_hand_more, true);
        }
        // Each bind creates a new adapter and layout manager for the inner list.
        HomeTaoAdapter adapter = new HomeTaoAdapter(context, chidList, homeTaoBean.getH5OpenUrl());
        CustomRecyclerView recyclerView = holder.getView(R.id.recycler_second_hand);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The inner list takes no part in nested scrolling, is not a scroll container and cannot
        // take focus by touch.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setScrollContainer(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setAdapter(adapter);
        holder.setOnClickListener(R.id.rl_second_hand_more, new HomeTaoItemClickListener(this, homeTaoBean));
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
