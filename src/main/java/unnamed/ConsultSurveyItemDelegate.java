package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.bean.WelfareAgencyInfo;
import com.belnevia.solrifen.user.welfareagency.WelfareAgencyAdapter;
import com.belnevia.solrifen.widget.CustomRecyclerView;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * The welfare shop ("福利社") card of the feed: its goods in a horizontal row; "more" opens the shop
 * page on the card's server (WelfareAgencyClickListener). It draws in the layout of the feed's other
 * horizontal cards.
 */
public class ConsultSurveyItemDelegate implements ItemViewDelegate<FreshItem> {

    public Context context;
    public WelfareAgencyInfo serverInfo;

    public ConsultSurveyItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_info_topics_item;
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        return item != null && item.getWelfareAgencyBean() != null;
    }

    @Override
    public void convert(ViewHolder holder, FreshItem item, int position) {
        WelfareAgencyInfo info = item.getWelfareAgencyBean();
        serverInfo = info;
        CustomRecyclerView recyclerView = holder.getView(R.id.recycler_horizontal);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new WelfareAgencyAdapter(context, info.results));
        holder.setText(R.id.topics_tag_name, "福利社");
        holder.setText(R.id.topics_title, info.desc == null ? "" : info.desc);
        holder.setOnClickListener(R.id.topics_more, new WelfareAgencyClickListener(this));
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
