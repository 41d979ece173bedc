package unnamed;

import android.app.Activity;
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

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.model.OriginBean;
import com.belnevia.solrifen.plus.model.TasksPagerDatas;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teacher.work.TeacherWorkFragment;
import com.belnevia.solrifen.plus.ui.teacher.work.adapter.RecyclerViewClickListener;
import com.belnevia.solrifen.plus.ui.teacher.work.adapter.TaskDecoration;
import com.belnevia.solrifen.plus.ui.teacher.work.adapter.TeacherWorkDoneAdapter;
import com.belnevia.solrifen.plus.ui.teacher.work.view.MyPopupWindow;
import com.belnevia.solrifen.widget.WarpLinearLayout;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.ui.holder.basis.BaseHolder;
import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.ui.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * "已办" page of the teacher work screen: a pull-to-refresh list of tasks already handled, loaded
 * 10 a page from task/getDoneTasks, with a filter popup holding a time-range group (first), a
 * source group (second, filled once the origins arrive) and a keyword.
 */
public class DoneHolder extends BaseHolder {

    public static final int PAGE_SIZE = 10;

    public TeacherWorkFragment parent;
    public Amp3Api amp3Api;

    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView tv_info;
    public TeacherWorkDoneAdapter doneAdapter;
    public HeaderAndFooterWrapper wrapperAdapter;
    public List<TasksPagerDatas.TaskBean> dataList = new ArrayList<>();

    public boolean isFresh = true;
    public boolean isLoading;
    public int pageNum = 1;
    /** Position of the last opened item, -1 for none. */
    public int clickedPosition = -1;

    /** Values of the last request; showFilterPopup restores the popup from them. */
    public String keyword = "";
    public String startTime = "";
    public String endTime = "";
    public String originId = "";
    public String timeId = "";

    public RelativeLayout rl_filter;
    public TextView tv_fliter_tabs;
    public TextView tv_clear_tabs;

    public MyPopupWindow filterPopup;
    public EditText etSearch;
    /** Time-range group. */
    public WarpLinearLayout timeLayout;
    /** Source group. */
    public WarpLinearLayout originLayout;
    public TabModel timeFilter;
    /** Null until the origins request answers. */
    public TabModel originFilter;

    public DoneHolder(Activity activity, TeacherWorkFragment parent) {
        super(activity);
        this.parent = parent;
    }

    @Override
    public int getViewLayoutResId() {
        return R.layout.undo_recycler_view;
    }

    @Override
    public void initAfterInflate() {
        amp3Api = TeacherVersionUtils.getAmp3Api();
        initViews();
        getOrigins();
        refreshLayout.startRefresh();
    }

    @Override
    public void refreshView() {
    }

    public final void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        rl_filter = (RelativeLayout) findViewById(R.id.rl_filter);
        tv_fliter_tabs = (TextView) findViewById(R.id.tv_fliter_tabs);
        tv_clear_tabs = (TextView) findViewById(R.id.tv_clear_tabs);
        tv_clear_tabs.setOnClickListener(new DoneHolderClickListener(this));
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refresh);
        recyclerView.addItemDecoration(new TaskDecoration());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mHostActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnItemTouchListener(
                new RecyclerViewClickListener(mHostActivity, new WorkTaskItemClickListener(this)));
        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        doneAdapter = new TeacherWorkDoneAdapter(mHostActivity, dataList);
        wrapperAdapter = new HeaderAndFooterWrapper(doneAdapter);
        View emptyView = LayoutInflater.from(mHostActivity).inflate(R.layout.layout_task_empty, null);
        tv_info = (TextView) emptyView.findViewById(R.id.tv_info);
        tv_info.setText("还没有处理过事项哦~");
        ImageView iv_img = (ImageView) emptyView.findViewById(R.id.iv_img);
        iv_img.setImageResource(R.drawable.empty_task);
        emptyView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        wrapperAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(wrapperAdapter);

        createFilterPopup();
    }

    public void createFilterPopup() {
        View contentView = View.inflate(mHostActivity, R.layout.layout_undo_pop_filter, null);
        filterPopup = new MyPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setAnimationStyle(R.style.popwin_anim_style);
        filterPopup.setOutsideTouchable(false);
        filterPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        filterPopup.setFocusable(true);
        filterPopup.setBackgroundDrawable(new BitmapDrawable());
        // Closing without an applied filter drops the choices made in the popup.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!rl_filter.isShown()) {
                    resetFilters();
                }
                parent.setUnChecked();
            }
        });

        timeLayout = (WarpLinearLayout) contentView.findViewById(R.id.wl_states);
        originLayout = (WarpLinearLayout) contentView.findViewById(R.id.wl_source);
        etSearch = (EditText) contentView.findViewById(R.id.et_search);

        initTimeFilter();
        contentView.findViewById(R.id.out_view).setOnClickListener(new DoneHolderClickListener2(this));
        contentView.findViewById(R.id.tv_submit_filter).setOnClickListener(new DoneTabClickListener(this));
        contentView.findViewById(R.id.tv_clear).setOnClickListener(new DoneHolderClearListener(this));
        filterPopup.update();
    }

    /** Time ranges counted back from today; the id is the number of days, "" for all. */
    public final void initTimeFilter() {
        List<TabModel.FilterItem> items = new ArrayList<>();
        items.add(new TabModel.FilterItem("", "全部"));
        items.add(new TabModel.FilterItem("7", "近一周"));
        items.add(new TabModel.FilterItem("30", "近一个月"));
        items.add(new TabModel.FilterItem("90", "近三个月"));
        items.add(new TabModel.FilterItem("365", "近一年"));
        timeFilter = new TabModel();
        timeFilter.setItems(items);
        timeFilter.setTab(items.get(0));
        addTabViews(timeFilter, timeLayout);
    }

    public void getOrigins() {
        ApiClient2.getInstance().makeAmpRequest(amp3Api.getOrigins(), new ApiErrorSubscriber<List<OriginBean>>() {
            @Override
            public void onNextDo(List<OriginBean> originBeans) {
                List<TabModel.FilterItem> items = new ArrayList<>();
                items.add(new TabModel.FilterItem("", "全部"));
                if (originBeans != null) {
                    for (OriginBean bean : originBeans) {
                        items.add(new TabModel.FilterItem(bean.getOriginId(), bean.getOriginName()));
                    }
                }
                originFilter = new TabModel();
                originFilter.setItems(items);
                originFilter.setTab(items.get(0));
                originLayout.removeAllViews();
                addTabViews(originFilter, originLayout);
                filterPopup.update();
            }
        });
    }

    /** One TextView per tab, in list order, so child i is tab i. */
    public final void addTabViews(TabModel model, WarpLinearLayout layout) {
        List<TabModel.FilterItem> list = model.getItems();
        for (int i = 0; i < list.size(); i++) {
            TabModel.FilterItem item = list.get(i);
            TextView view = new TextView(mHostActivity);
            view.setTextColor(mHostActivity.getResources().getColorStateList(R.color.fit_item_textcolor));
            view.setBackgroundDrawable(mHostActivity.getResources().getDrawable(R.drawable.item_lable_bg_shape));
            view.setSingleLine(true);
            view.setGravity(Gravity.CENTER);
            view.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            view.setPadding(30, 20, 30, 20);
            view.setTextSize(12);
            view.setText(item.name);
            layout.addView(view);
            if (item == model.getTab()) {
                view.setSelected(true);
            }
            view.setOnClickListener(new TabClickListener(this, item, model, layout, view));
        }
    }

    /** Index of the model's current tab in its list, -1 if absent. */
    public final int indexOfTab(TabModel model) {
        return model.getItems().indexOf(model.getTab());
    }

    /** Loads the next page (page 1 when refreshing) with the current popup values. */
    public void loadData() {
        if (!NetWorkUtil.isNetWorkAvailable()) {
            ToastUtil.show(refreshLayout, UIUtils.getString(R.string.network_is_unavailable));
            refreshLayout.finishRefreshing();
            refreshLayout.finishLoadmore();
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        if (isFresh) {
            pageNum = 1;
        }
        keyword = etSearch.getText().toString().trim();
        doneAdapter.setKeyWord(keyword);
        TabModel.Tab time = timeFilter == null ? null : timeFilter.getTab();
        timeId = time == null ? "" : time.id;
        computeTimeRange(timeId);
        TabModel.Tab origin = originFilter == null ? null : originFilter.getTab();
        originId = origin == null ? "" : origin.id;

        Map<String, String> options = new HashMap<>();
        options.put("pageNumber", pageNum + "");
        options.put("pageSize", PAGE_SIZE + "");
        options.put("originId", originId);
        options.put("searchKeyword", keyword);
        options.put("startTime", startTime);
        options.put("endTime", endTime);
        ApiClient2.getInstance().makeAmpRequest(amp3Api.getDoneTasks(options), new TasksPagerSubscriber(this) {
            @Override
            public void onNextDo(TasksPagerDatas tasksPagerDatas) {
                isLoading = false;
                refreshLayout.finishRefreshing();
                super.onNextDo(tasksPagerDatas);
                isFresh = false;
            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                super.onError(e);
            }
        });
    }

    /** Fills startTime/endTime ("yyyy-MM-dd") for a range of the given number of days; "" for none. */
    public final void computeTimeRange(String days) {
        if (TextUtils.isEmpty(days)) {
            startTime = "";
            endTime = "";
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        endTime = format.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_YEAR, -Integer.parseInt(days));
        startTime = format.format(calendar.getTime());
    }

    public final void refresh() {
        isFresh = true;
        isLoading = false;
        loadData();
    }

    public final void addFootView() {
        View footView = LinearLayout.inflate(mHostActivity, R.layout.no_more_data, null);
        TextView tv_no_more = (TextView) footView.findViewById(R.id.tv_no_more);
        tv_no_more.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout ll_root = (LinearLayout) footView.findViewById(R.id.bottom_root_ll);
        ll_root.setBackgroundResource(com.kf5.sdk.R.color.page_bg);
        wrapperAdapter.addFootView(footView);
    }

    /** Clears the keyword and selects the first tab of each group, then hides the filter bar. */
    public final void resetFilters() {
        etSearch.setText("");
        if (timeLayout.getChildAt(0) != null) {
            timeLayout.getChildAt(0).performClick();
        }
        if (originLayout.getChildAt(0) != null) {
            originLayout.getChildAt(0).performClick();
        }
        rl_filter.setVisibility(View.GONE);
    }

    /** Re-selects the tabs and keyword of the last request, then shows the popup under view_pop. */
    public void showFilterPopup() {
        selectById(timeFilter, timeLayout, timeId);
        selectById(originFilter, originLayout, originId);
        etSearch.setText(TextUtils.isEmpty(keyword) ? "" : keyword);

        View anchor = findViewById(R.id.view_pop);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        MyPopupWindow.showAsDropDown(filterPopup, anchor, 0, location[1] + anchor.getHeight());
        parent.setChecked();
    }

    public final void selectById(TabModel model, WarpLinearLayout layout, String id) {
        if (model == null || layout == null) {
            return;
        }
        List<TabModel.Tab> tabs = model.getItems();
        for (int i = 0; i < tabs.size(); i++) {
            if (TextUtils.equals(id == null ? "" : id, tabs.get(i).id)) {
                if (layout.getChildAt(i) != null) {
                    layout.getChildAt(i).performClick();
                }
                return;
            }
        }
    }

    public void dismissFilterPopup() {
        filterPopup.dismiss();
        parent.setUnChecked();
    }

    /** Tap outside the popup content. */
    public void handleClick() {
        dismissFilterPopup();
    }

    /** Shows the refresh spinner, whose listener reloads page 1 through refresh(). */
    public void refreshData() {
        refreshLayout.startRefresh();
    }
}
