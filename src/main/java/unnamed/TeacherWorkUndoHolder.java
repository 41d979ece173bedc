/*
 * Builds and runs a paged to-do task list. After inflation it fills a refreshable RecyclerView
 * with an empty-state view and a filter popup, requests the task summary and origin list, and
 * starts a refresh. getTodoTasks builds its query from shared fields (isFresh, pageNum, the two
 * TabModel filters and the search box) and hands the response to TaskListObserver. selectedIndex,
 * -1 when no row is chosen, lets quick-deal, done and read events on the main thread remove or
 * update that row and refetch when few rows remain. Each time the popup opens it is restored to
 * the filters last sent.
 */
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.ui.holder.basis.BaseHolder;
import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.model.TasksPagerDatas;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teacher.work.TeacherWorkFragment;
import com.belnevia.solrifen.plus.ui.teacher.work.adapter.RecyclerViewClickListener;
import com.belnevia.solrifen.plus.ui.teacher.work.adapter.TaskDecoration;
import com.belnevia.solrifen.plus.ui.teacher.work.adapter.TeacherWorkUndoAdapter;
import com.belnevia.solrifen.plus.ui.teacher.work.view.MyPopupWindow;
import com.belnevia.solrifen.user.bean.event.QuickDealEvent;
import com.belnevia.solrifen.user.bean.event.TaskDoneEvent;
import com.belnevia.solrifen.user.bean.event.TaskReadedEvent;
import com.belnevia.solrifen.widget.WarpLinearLayout;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherWorkUndoHolder extends BaseHolder {
    public TwinklingRefreshLayout refreshLayout;
    public TextView tv_info;
    public RecyclerView recyclerView;
    public TeacherWorkUndoAdapter teacherWorkUndoAdapter;
    public HeaderAndFooterWrapper wrapperAdapter;
    public List<TasksPagerDatas.TaskBean> dataList;
    /**
     * When true, the next getTodoTasks call requests page 1 whatever pageNum holds.
     */
    public boolean isFresh = true;
    public int pageNum = 1;
    public TeacherWorkFragment parent;
    /**
     * Count reported to HomeActivity through refreshWorkTodoMessageSize; notifyDataChanged forces
     * it to 0 when the list is empty.
     */
    public int totalSize;

    public Amp3Api amp3Api;

    public String searchKeyword;

    public RelativeLayout rl_filter;
    public TextView tv_fliter_tabs;
    public TextView tv_clear_tabs;
    public EditText etSearch;
    public MyPopupWindow filterPopup;
    public WarpLinearLayout stateLayout;
    public WarpLinearLayout originLayout;

    public TeacherWorkUndoHolder(Activity activity, TeacherWorkFragment parent) {
        super(activity);
        this.parent = parent;
    }

    @Override
    public int getViewLayoutResId() {
        return R.layout.undo_recycler_view;
    }

    /**
     * resetData must run first: initViews hands dataList to the adapter, and the two requests use
     * amp3Api. initViews must also precede any getTodoTasks call, because that method reads
     * etSearch, which createFilterPopup creates at the end of initViews.
     */
    @Override
    public void initAfterInflate() {
        resetData();
        initViews();
        getTaskSummary();
        getOrigins();
        refreshLayout.startRefresh();
    }

    public final void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        rl_filter = (RelativeLayout) findViewById(R.id.rl_filter);
        tv_fliter_tabs = (TextView) findViewById(R.id.tv_fliter_tabs);
        tv_clear_tabs = (TextView) findViewById(R.id.tv_clear_tabs);
        tv_clear_tabs.setOnClickListener(new UndoHolderClickListener2(this));
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refresh);
        recyclerView.addItemDecoration(new TaskDecoration());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mHostActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView
                .addOnItemTouchListener(new RecyclerViewClickListener(mHostActivity, new WorkTaskClickListener(this)));

        refreshLayout.setOnRefreshListener(new TodoRefreshListener(this));
        // The adapter holds this same dataList reference, so edits made by the event handlers
        // appear after notifyDataSetChanged.
        teacherWorkUndoAdapter = new TeacherWorkUndoAdapter(mHostActivity, dataList);
        wrapperAdapter = new HeaderAndFooterWrapper(teacherWorkUndoAdapter);
        View emptyView = LayoutInflater.from(mHostActivity).inflate(R.layout.layout_task_empty, null);
        tv_info = (TextView) emptyView.findViewById(R.id.tv_info);
        tv_info.setText("Enjoy yourself");
        ImageView iv_img = (ImageView) emptyView.findViewById(R.id.iv_img);
        iv_img.setImageResource(R.drawable.empty_task);
        // MATCH_PARENT in both directions lets the empty-state view fill the list area rather than
        // wrap its content.
        emptyView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        wrapperAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(wrapperAdapter);
        createFilterPopup();
    }

    @Override
    public void refreshView() {

    }

    /**
     * Appends a "no more data" footer whose text view is stretched to the full screen width.
     */
    public final void addFootView() {
        View footView = LinearLayout.inflate(mHostActivity, R.layout.no_more_data, null);
        TextView tv_no_more = (TextView) footView.findViewById(R.id.tv_no_more);
        tv_no_more.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout ll_root = (LinearLayout) footView.findViewById(R.id.bottom_root_ll);
        ll_root.setBackgroundResource(com.kf5.sdk.R.color.page_bg);
        wrapperAdapter.addFootView(footView);
    }

    /**
     * The parent fragment must be attached to a HomeActivity, or the cast fails. An empty list
     * zeroes totalSize so no stale count is reported.
     */
    public final void notifyDataChanged() {
        wrapperAdapter.notifyDataSetChanged();
        if (dataList.size() == 0) {
            totalSize = 0;
        }
        ((HomeActivity) parent.getActivity()).refreshWorkTodoMessageSize(totalSize);
    }

    /**
     * Setting isFresh makes getTodoTasks reset pageNum to 1 before sending.
     */
    public final void refresh() {
        isFresh = true;
        getTodoTasks();
    }

    /**
     * selectedIndex of -1 means no row is selected and makes the event handlers skip their list
     * edits. originId and stateValue hold the filter ids last sent by getTodoTasks.
     */
    public int selectedIndex;
    public TabModel originFilter;
    public TabModel stateFilter;
    public String originId;
    public String stateValue;

    /**
     * Empty strings mean no origin, state or keyword has been chosen; showFilterPopup treats them
     * as "select the first tab".
     */
    public final void resetData() {
        isFresh = true;
        pageNum = 1;
        selectedIndex = -1;

        searchKeyword = "";
        stateValue = "";
        originId = "";

        amp3Api = TeacherVersionUtils.getAmp3Api();
        dataList = new ArrayList<>();
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuickDealEvent(QuickDealEvent event) {
        // Drops the handled item and keeps totalSize in step. Under 6 items left, the list is
        // redrawn and also fetched again. isFresh is not set here, so the page requested
        // follows the current isFresh and pageNum.
        if (selectedIndex != -1) {
            dataList.remove(selectedIndex);
            totalSize--;
            // Reload when only a few items are left
            if(dataList.size() < 6){
                notifyDataChanged();
                getTodoTasks();
            }else {
                notifyDataChanged();
            }
        }
        // TextUtils.equals accepts null, so a null operate, or any value other than "PASS", takes
        // the failure toast branch; both toasts are posted 100 ms later.
        if (TextUtils.equals("PASS", event.getOperate())) {
            UIUtils.postDelayed(new ToastRunnable3(this), 100);
        } else {
            UIUtils.postDelayed(new AuditFailedRunnable(this), 100);
        }
    }

    /**
     * Same removal as onQuickDealEvent but with no toast. For example, 6 rows minus 1 leaves 5,
     * which is below 6, so a fetch follows the redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskDoneEvent(TaskDoneEvent event) {
        if (selectedIndex != -1) {
            dataList.remove(selectedIndex);
            totalSize--;
            if(dataList.size() < 6){
                notifyDataChanged();
                getTodoTasks();
            }else {
                notifyDataChanged();
            }
        }
    }

    /**
     * Keeps the row in the list and only flags it read with setRead(1) before redrawing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskReadedEvent(TaskReadedEvent event) {
        if (selectedIndex != -1) {
            dataList.get(selectedIndex).setRead(1);
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The response goes to TaskSummaryObserver2; getOrigins sends its origin list to
     * OriginListSubscriber2 the same way.
     */
    public void getTaskSummary() {
        ApiClient2.getInstance().makeAmpRequest(amp3Api.getTaskSummary(), new TaskSummaryObserver2(this));
    }

    public void getOrigins() {
        ApiClient2.getInstance().makeAmpRequest(amp3Api.getOrigins(), new OriginListSubscriber2(this));
    }

    public void getTodoTasks() {
        // With no network it shows a toast and returns, leaving pageNum, the filters and the list
        // unchanged.
        if (!NetWorkUtil.isNetWorkAvailable()) {
            ToastUtil.show(refreshLayout, UIUtils.getString(R.string.network_is_unavailable));
            return;
        }

        if (isFresh) {
            pageNum = 1;
        }

        // A missing filter is sent as an empty string. These assignments also refresh originId and
        // stateValue, which showFilterPopup later restores from.
        originId = originFilter == null ? "" : originFilter.getTab().id;
        stateValue = stateFilter == null ? "" : stateFilter.getTab().id;

        searchKeyword = etSearch.getText().toString().trim();
        // The adapter gets the trimmed keyword used in this query.
        teacherWorkUndoAdapter.setKeyWord(searchKeyword);

        Map<String, String> options = new HashMap<>();
        options.put("pageNumber", pageNum + "");
        // The page size is fixed at 10, so pageNum counts blocks of 10 tasks.
        options.put("pageSize", "10");
        options.put("originId", originId);
        options.put("searchKeyword", searchKeyword);

        options.put("state", stateValue);
        // delayDays is added only for the OVERTIME state and takes the selected state tab's value;
        // any other state sends no delayDays key.
        if (TextUtils.equals("OVERTIME", stateValue)) {
            options.put("delayDays", stateFilter.getTab().getValue());
        }

        ApiClient2.getInstance().makeAmpRequest(amp3Api.getTodoTasks(options),
                new TaskListObserver(this));
    }

    /**
     * Appends one styled TextView per tab in list order, so child i matches item i, which
     * showFilterPopup relies on. The tab that is the same object (==) as mu.getTab() starts
     * selected, and each click goes to TabClickListener2.
     */
    public final void addTabViews(TabModel mu, final WarpLinearLayout layout) {
        List<TabModel.Tab> list = mu.getItems();
        for (int i = 0; i < list.size(); i++) {
            final TabModel.Tab filterItem = list.get(i);
            final TextView view = new TextView(mHostActivity);
            view.setTextColor(mHostActivity.getResources().getColorStateList(R.color.fit_item_textcolor));
            view.setBackgroundDrawable(mHostActivity.getResources().getDrawable(R.drawable.item_lable_bg_shape));
            view.setSingleLine(true);
            view.setGravity(Gravity.CENTER);
            view.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            view.setPadding(30, 20, 30, 20);
            view.setTextSize(12);
            view.setText(filterItem.name);
            layout.addView(view);
            if (list.get(i) == mu.getTab()) {
                view.setSelected(true);
            }

            view.setOnClickListener(new TabClickListener2(this, filterItem, mu, layout, view));
        }
    }

    /**
     * Returns the current tab's position in the items list. For example, the third item gives 2; a
     * tab that is not in the list gives 0 + -1 = -1.
     */
    public final int indexOfTab(TabModel mu) {
        TabModel.Tab tab = mu.getTab();
        List<TabModel.Tab> list = mu.getItems();
        int index = 0;
        index += list.indexOf(tab);
        return index;
    }

    public void createFilterPopup() {
        //设置Tabs
        View contentView = View.inflate(mHostActivity, R.layout.layout_undo_pop_filter, null);
        // Full-screen popup; being focusable lets the search box take input, and ADJUST_RESIZE
        // resizes the window when the keyboard opens.
        filterPopup = new MyPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setAnimationStyle(R.style.popwin_anim_style);
        filterPopup.setOutsideTouchable(false);
        filterPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        filterPopup.setFocusable(true);
        filterPopup.setBackgroundDrawable(new BitmapDrawable());

        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Filters are reset only while the rl_filter bar is hidden. The parent's checked
                // state is cleared on every dismiss.
                if (!rl_filter.isShown()) {
                    resetFilters();
                }
                parent.setUnChecked();
            }
        });

        stateLayout = (WarpLinearLayout) contentView.findViewById(R.id.wl_states);
        originLayout = (WarpLinearLayout) contentView.findViewById(R.id.wl_source);
        etSearch = (EditText) contentView.findViewById(R.id.et_search);
        etSearch.setFocusable(true);

        contentView.findViewById(R.id.out_view).setOnClickListener(new UndoClickListener(this));
        contentView.findViewById(R.id.tv_submit_filter).setOnClickListener(new UndoHolderClickListener3(this));
        contentView.findViewById(R.id.tv_clear).setOnClickListener(new UndoHolderClickListener(this));

        filterPopup.update();
    }

    /**
     * performClick goes through each first tab's click listener, so the selection changes just as
     * if the user had tapped it. Afterwards the filter bar is hidden.
     */
    public final void resetFilters() {
        etSearch.setText("");
        if(stateLayout.getChildAt(0) != null){
            stateLayout.getChildAt(0).performClick();
        }
        if(originLayout.getChildAt(0) != null){
            originLayout.getChildAt(0).performClick();
        }
        rl_filter.setVisibility(View.GONE);
    }

    /**
     * Calls parent.setUnChecked itself as well, even though the dismiss listener does the same.
     */
    public void hideFilterPopup() {
        filterPopup.dismiss();
        parent.setUnChecked();
    }

    /**
     * Returns the popup to originId, stateValue and searchKeyword, the values last sent by
     * getTodoTasks, by clicking tab views at the matching item index. If a stored id matches no
     * item, no tab is clicked.
     */
    public void showFilterPopup() {
        // Restore the current filter selection before showing the popup
        if (!TextUtils.isEmpty(originId)) {
            for (int i = 0; i < originFilter.getItems().size(); i++) {
                if (TextUtils.equals(originId, originFilter.getItems().get(i).id)) {
                    originLayout.getChildAt(i).performClick();
                    break;
                }
            }
        } else {
            if (originLayout != null && originLayout.getChildAt(0) != null) {
                originLayout.getChildAt(0).performClick();
            }
        }

        if (!TextUtils.isEmpty(stateValue)) {
            for (int i = 0; i < stateFilter.getItems().size(); i++) {
                if (TextUtils.equals(stateValue, stateFilter.getItems().get(i).id)) {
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

        // The vertical offset passed on is the anchor's screen top plus its height; for example, a
        // top of 200 and a height of 48 give 248.
        int[] location = new int[2];
        findViewById(R.id.view_pop).getLocationOnScreen(location);

        int x = location[0];
        int y = location[1];

        MyPopupWindow.showAsDropDown(filterPopup, findViewById(R.id.view_pop), 0, y + findViewById(R.id.view_pop).getHeight());

        // Pairs with the setUnChecked call made when the popup is dismissed.
        parent.setChecked();
    }
}
