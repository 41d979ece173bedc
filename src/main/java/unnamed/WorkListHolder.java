/*
 * Holder for a paged, filterable list of flow instances. initAfterInflate resets query state,
 * binds views, builds the filter popup, requests the source list and starts a refresh.
 * loadWorkList copies the current tab and keyword choices into originId, state and searchKeyword,
 * then requests ten items per page; FlowInstancesObserver gets the reply with this holder. The
 * popup and the filter bar share the two TabModel selections. showFilterPopup re-applies the last
 * sent values by clicking tabs, and closing the popup resets them unless the filter bar is
 * visible.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.ui.holder.basis.BaseHolder;
import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.model.FlowInstancesPagerDatas;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teacher.work.TeacherWorkFragment;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity;
import com.belnevia.solrifen.plus.ui.teacher.work.adapter.RecyclerViewClickListener;
import com.belnevia.solrifen.plus.ui.teacher.work.adapter.TaskDecoration;
import com.belnevia.solrifen.plus.ui.teacher.work.adapter.TeacherWorkFromMeAdapter;
import com.belnevia.solrifen.plus.ui.teacher.work.view.MyPopupWindow;
import com.belnevia.solrifen.widget.WarpLinearLayout;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkListHolder extends BaseHolder implements MultiItemTypeAdapter.OnItemClickListener{
    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView tv_info;

    /**
     * Replaced on every resetQueryState; both loadWorkList and getOrigins request through it.
     */
    public Amp3Api api;
    public TeacherWorkFromMeAdapter workAdapter;
    /**
     * Created in resetQueryState and handed to the adapter in initViews, so it must exist before
     * the views are built.
     */
    public List<FlowInstancesPagerDatas.FlowInstanceBean> dataList;

    /**
     * Values of the last query sent; showFilterPopup uses them to restore the tab selection.
     */
    public String originId, state, searchKeyword;
    /**
     * When true, the next loadWorkList goes back to page 1.
     */
    public boolean isFresh = true;
    public int pageNum = 1;
    public HeaderAndFooterWrapper wrapperAdapter;

    public MyPopupWindow filterPopup;
    /**
     * stateFilter is built in initStateFilter; while sourceFilter is null, loadWorkList sends an
     * empty originId.
     */
    public TabModel sourceFilter, stateFilter;
    public EditText etSearch;
    public WarpLinearLayout sourceLayout, stateLayout;
    public RelativeLayout rl_filter;
    /**
     * Receives setChecked when the popup opens and setUnChecked when it closes.
     */
    public TeacherWorkFragment parent;
    public TextView tv_fliter_tabs,tv_clear_tabs;

    public WorkListHolder(Activity hostActivity, TeacherWorkFragment parent) {
        super(hostActivity);
        this.parent = parent;
    }

    /**
     * Clears filters by clicking the first tab view of each group, leaving the selection change to
     * that view's click listener. For states, that first item is "全部" with an empty id.
     */
    public final void resetFilters() {
        etSearch.setText("");
        if (stateLayout.getChildAt(0) != null) {
            stateLayout.getChildAt(0).performClick();
        }

        if (sourceLayout.getChildAt(0) != null) {
            sourceLayout.getChildAt(0).performClick();
        }
        rl_filter.setVisibility(View.GONE);
    }

    /**
     * Dismissing also fires the dismiss listener set in createFilterPopup.
     */
    public void dismissFilterPopup() {
        filterPopup.dismiss();
        parent.setUnChecked();
    }

    public void createFilterPopup() {
        View view = View.inflate(mHostActivity, R.layout.layout_undo_pop_filter, null);
        filterPopup = new MyPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setAnimationStyle(R.style.popwin_anim_style);
        filterPopup.setOutsideTouchable(false);
        filterPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        filterPopup.setFocusable(true);
        filterPopup.setBackgroundDrawable(new BitmapDrawable());
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss () {
                // With the filter bar hidden, the popup's choices are reset on close; with it
                // shown, they are kept.
                if (!rl_filter.isShown()){
                    resetFilters();
                }
                parent.setUnChecked();
            }
        });

        stateLayout = (WarpLinearLayout) view.findViewById(R.id.wl_states);
        sourceLayout = (WarpLinearLayout) view.findViewById(R.id.wl_source);
        etSearch = (EditText) view.findViewById(R.id.et_search);

        // initStateFilter uses stateLayout and filterPopup, so it must run after both are
        // assigned.
        initStateFilter();
        view.findViewById(R.id.out_view).setOnClickListener(new FromMeHolderClickListener2(this));
        view.findViewById(R.id.tv_submit_filter).setOnClickListener(new FromMeHolderClickListener3(this));
        view.findViewById(R.id.tv_clear).setOnClickListener(new FromMeHolderClickListener4(this));

        filterPopup.update();
    }

    /**
     * Clears paging and filters and creates a new empty list. It must run before initViews, which
     * builds the adapter from dataList.
     */
    public final void resetQueryState() {
        isFresh = true;
        pageNum = 1;
        searchKeyword = "";
        state = "";
        originId = "";

        api = TeacherVersionUtils.getAmp3Api();
        dataList = new ArrayList<>();
    }

    /**
     * Three fixed state tabs. The first has an empty id, the same value loadWorkList sends when no
     * state is set; the first tab starts as the current one.
     */
    public final void initStateFilter() {
        List<TabModel.FilterItem> listState = new ArrayList<>();
        listState.add(new TabModel.FilterItem("", "全部"));
        listState.add(new TabModel.FilterItem("ACTIVE", "未办结"));
        listState.add(new TabModel.FilterItem("COMPLETE", "已办结"));
        stateFilter = new TabModel();
        stateFilter.setItems(listState);
        stateFilter.setTab(stateFilter.getItems().get(0));
        addTabViews(stateFilter, stateLayout);
        filterPopup.update();
    }

    public void showFilterPopup() {
        // Finds the item whose id equals originId and clicks the view at the same index. This
        // needs children in item order, as addTabViews adds them. An empty originId selects the
        // first tab.
        if (!TextUtils.isEmpty(originId)) {
            for (int i = 0; i < sourceFilter.getItems().size(); i++) {
                if (TextUtils.equals(originId, sourceFilter.getItems().get(i).id)) {
                    sourceLayout.getChildAt(i).performClick();
                    break;
                }
            }
        } else {
            if (sourceLayout != null && sourceLayout.getChildAt(0) != null) {
                sourceLayout.getChildAt(0).performClick();
            }
        }

        // Same matching for state: for example "COMPLETE" is item 2, so stateLayout child 2 is
        // clicked.
        if (!TextUtils.isEmpty(state)) {
            for (int i = 0; i < stateFilter.getItems().size(); i++) {
                if (TextUtils.equals(state, stateFilter.getItems().get(i).id)) {
                    stateLayout.getChildAt(i).performClick();
                    break;
                }
            }
        } else {
            if (stateLayout != null && stateLayout.getChildAt(0) != null) {
                stateLayout.getChildAt(0).performClick();
            }
        }
        if (!TextUtils.isEmpty(searchKeyword)) {
            etSearch.setText(searchKeyword);
        } else {
            etSearch.setText("");
        }
        int[] location = new int[2];
        findViewById(R.id.view_pop).getLocationOnScreen(location);

        int x = location[0];
        int y = location[1];
        // The vertical offset is the anchor's screen top plus its height: a top of 200 and a
        // height of 48 gives 248.
        MyPopupWindow.showAsDropDown(filterPopup, findViewById(R.id.view_pop), 0, y + findViewById(R.id.view_pop).getHeight());
        parent.setChecked();
    }

    public void loadWorkList() {
        // With no network, shows a toast and leaves the page, the filters and the list as they
        // are.
        if (!NetWorkUtil.isNetWorkAvailable()) {
            ToastUtil.show(refreshLayout, UIUtils.getString(R.string.network_is_unavailable));
            return;
        }
        // Otherwise the current pageNum is sent as it is.
        if (isFresh) {
            pageNum = 1;
        }
        // Filters are read from the tab models at call time, so whatever tab is selected now is
        // what gets sent.
        state = stateFilter == null ? "" : stateFilter.getTab().id;
        originId = sourceFilter == null ? "" : sourceFilter.getTab().id;
        searchKeyword = etSearch.getText().toString().trim();
        workAdapter.setKeyWord(searchKeyword);
        Map<String, String> query = new HashMap<>();
        // All values go as strings, so page 3 becomes "3". Unset filters are sent as empty
        // strings; the keys are not left out.
        query.put("pageNumber", pageNum + "");
        query.put("pageSize", "10");
        query.put("originId", originId);
        query.put("searchKeyword", searchKeyword);
        query.put("state", state);
        ApiClient2.getInstance().makeAmpRequest(api.getMyFlowInstances(query), new FlowInstancesObserver(this));
    }

    /**
     * Builds a "no more data" footer whose text is one screen width wide, and adds it to the
     * wrapper rather than to workAdapter.
     */
    public final void addFootView() {
        View view = LinearLayout.inflate(mHostActivity, R.layout.no_more_data, null);
        TextView tv_no_more = (TextView) view.findViewById(R.id.tv_no_more);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        tv_no_more.setLayoutParams(lp);

        LinearLayout bottom_root_ll = (LinearLayout) view.findViewById(R.id.bottom_root_ll);
        bottom_root_ll.setBackgroundResource(com.kf5.sdk.R.color.page_bg);
        wrapperAdapter.addFootView(view);
    }

    public void getOrigins() {
        // The reply goes to OriginListSubscriber with this holder.
        ApiClient2.getInstance().makeAmpRequest(api.getOrigins(), new OriginListSubscriber(this));
    }

    @Override
    public void initAfterInflate() {
        // Order matters: state first (dataList for the adapter, api for the requests), then views
        // and popup, then the origins request and the refresh.
        resetQueryState();
        initViews();
        getOrigins();
        refreshLayout.startRefresh();
    }

    @Override
    public void refreshView() {

    }

    @Override
    public int getViewLayoutResId() {
        return R.layout.undo_recycler_view;
    }

    public final void initViews() {
        recyclerView = (RecyclerView) findViewById(com.kf5.sdk.R.id.rv_list);
        rl_filter = (RelativeLayout) findViewById(R.id.rl_filter);
        tv_fliter_tabs = (TextView) findViewById(R.id.tv_fliter_tabs);
        tv_clear_tabs = (TextView) findViewById(R.id.tv_clear_tabs);
        tv_clear_tabs.setOnClickListener(new FromMeHolderClickListener(this));
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refresh);
        recyclerView.addItemDecoration(new TaskDecoration());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mHostActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Item taps are detected by a touch listener on the RecyclerView, which wraps
        // WorkItemClickListener.
        recyclerView.addOnItemTouchListener(new RecyclerViewClickListener(mHostActivity, new WorkItemClickListener(this)));
        refreshLayout.setOnRefreshListener(new PullRefreshListener(this));
        workAdapter = new TeacherWorkFromMeAdapter(mHostActivity, dataList);
        // The RecyclerView shows the wrapper, which adds footer and empty-view support around
        // workAdapter.
        wrapperAdapter = new HeaderAndFooterWrapper(workAdapter);
        View emptyView = LayoutInflater.from(mHostActivity).inflate(R.layout.layout_task_empty, null);
        tv_info = (TextView) emptyView.findViewById(io.rong.imkit.R.id.tv_info);
        tv_info.setText("您还没有发起任何事务哦~");
        ImageView iv_img = (ImageView) emptyView.findViewById(io.rong.imkit.R.id.iv_img);
        iv_img.setImageResource(R.drawable.empty_task);
        emptyView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        wrapperAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(wrapperAdapter);

        // Built last, after rl_filter and the other views are bound.
        createFilterPopup();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Opens WorkDetailActivity with no extras; the position is not passed on.
        mHostActivity.startActivity(new Intent(mHostActivity, WorkDetailActivity.class));
    }

    public final void refresh() {
        // Forces page 1 before loading.
        isFresh = true;
        loadWorkList();
    }

    /**
     * Adds one styled TextView per item, in list order, so child index equals item index. Padding
     * is in pixels and text size in sp. The view whose item is the current tab, compared by
     * reference, starts selected. Each view gets a TabSelectClickListener with its item, model,
     * layout and view.
     */
    public final void addTabViews(TabModel tabModel, WarpLinearLayout wrapLayout) {
        List<TabModel.FilterItem> list = tabModel.getItems();

        for (int i = 0; i < list.size(); i++) {
            TabModel.FilterItem item = list.get(i);
            TextView textView = new TextView(mHostActivity);
            textView.setTextColor(mHostActivity.getResources().getColorStateList(R.color.fit_item_textcolor));
            textView.setBackgroundDrawable(mHostActivity.getResources().getDrawable(R.drawable.item_lable_bg_shape));
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER);
            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            textView.setPadding(30, 20, 30, 20);
            textView.setTextSize(12);
            textView.setText(item.name);
            wrapLayout.addView(textView);
            if (list.get(i) == tabModel.getTab()) {
                textView.setSelected(true);
            }
            View.OnClickListener listener = new TabSelectClickListener(this, item, tabModel, wrapLayout,textView);
            textView.setOnClickListener(listener);
        }
    }

    /**
     * Returns the current tab's position in the items, found by equals, or -1 if it is not among
     * them.
     */
    public final int indexOfTab(TabModel tm) {
        TabModel.FilterItem tab = tm.getTab();
        int index = tm.getItems().indexOf(tab);
        index += 0;
        return index;
    }
}
