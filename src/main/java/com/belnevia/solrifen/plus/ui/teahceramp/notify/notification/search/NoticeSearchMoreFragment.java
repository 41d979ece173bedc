/*
 * Runs a paged search over notices, contacts or groups of one category, using the "category" and
 * "key_word" arguments that newInstance stores. onViewCreated sets up the views, then the
 * listeners, then the first search, and the presenter answers through onSearchSuccess or
 * onSearchFail. Those callbacks rebuild the section labels, the adapter rows, the "no more" footer
 * and the empty view through the wrapping adapter. A pageNum of 1 marks a first page when results
 * reach the adapter. EventBus subscribers patch rows in place when a group, an ignore flag or a
 * processed notice changes elsewhere.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.GroupEvent;
import com.belnevia.solrifen.plus.model.IgnoreEvent;
import com.belnevia.solrifen.plus.model.NoteBean;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.adapter.NotSearchAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.plus.widget.recycler.LabItemDecoration;
import com.belnevia.solrifen.user.bean.event.InformProcess;
import com.belnevia.solrifen.widget.IconCenterEditText;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApmToast;
import unnamed.AspectFactory;
import unnamed.NoticeSearchItemClickListener;
import unnamed.NoticeSearchMorePresenter;
import unnamed.LoadMoreRefreshListener;
import unnamed.SearchClearListener;
import unnamed.SearchEditListener2;
import unnamed.ShowKeyboardRunnable;
import org.greenrobot.eventbus.Subscribe;

/**
 * 通知搜索展开
 */
public class NoticeSearchMoreFragment extends MvpFragment implements NoticeSearchMoreContract.View {

    /**
     * Built once in preClinit; onViewClick uses it to make the join point that it hands to the
     * click aspect.
     */
    public static JoinPoint.StaticPart onViewClickStaticPart = null;

    public ImageView back;
    public IconCenterEditText etSearch;
    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * _category holds "0" to "3" and picks the search hint, the divider inset and the empty
     * message; both fields default to "" when their argument is missing.
     */
    public String _category, _keyword;
    public NoticeSearchMorePresenter presenter;
    public NotSearchAdapter adapter;
    public HeaderAndFooterWrapper wrapperAdapter;
    public View footView;
    /**
     * Set to 1 before the first search; onSearchSuccess compares it with 1 to tell a first page
     * from a later one.
     */
    public int pageNum;
    public View emptyView;


    public TextView emptyInfo;

    public LabItemDecoration labItemDecoration;

    static {
        preClinit();
    }

    public static void preClinit() {
        AspectFactory factory;
        onViewClickStaticPart = (factory = new AspectFactory("NoticeSearchMoreFragment.java", NoticeSearchMoreFragment.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onViewClick",
                "com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchMoreFragment",
                "android.view.View", "view", "", "void"), 401);
    }

    /**
     * The bundle keys must match the ones initViews reads back.
     */
    public static NoticeSearchMoreFragment newInstance(String category, String keyword) {
        NoticeSearchMoreFragment fragment = new NoticeSearchMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("key_word", keyword);

        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Requires the host activity to be a ContainerActivity, or the cast throws; the presenter is
     * also stored in mBasePresenter.
     */
    @Override
    public void inject() {
        ((ContainerActivity) getActivity()).fixStatusBar();
        presenter = new NoticeSearchMorePresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public boolean isNeedFixStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_notice_search_more;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initViews must run first because it creates the adapter that initListeners uses;
        // initData runs last because it needs the presenter and the filled search box.
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    private void initViews() {
        if (getArguments() != null) {
            _category = getArguments().getString("category", "");
            _keyword = getArguments().getString("key_word", "");
        }

        adapter = new NotSearchAdapter();
        wrapperAdapter = new HeaderAndFooterWrapper(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        //item分割线
        LabItemDecoration.Builder builder = new LabItemDecoration.Builder(getContext());
        // The divider's left inset is 15dp for sent notices (category "1") and 70dp for every
        // other category.
        builder.setDefaultDivider(UIUtils.dip2px(0.5f),
                Color.parseColor("#F0F2F5"), UIUtils.dip2px(TextUtils.equals(_category, "1") ? 15 : 70), 0);
        builder.setLabProperty(UIUtils.dip2px(42),
                -1, UIUtils.dip2px(15), 0,
                14, Color.parseColor("#737D8C"), false);
        builder.setLabBottomDivProperty(UIUtils.dip2px(0.5f), Color.parseColor("#F0F2F5"),
                UIUtils.dip2px(15), 0);
        labItemDecoration = builder.build();
        recyclerView.addItemDecoration(labItemDecoration);
        recyclerView.setAdapter(wrapperAdapter);
        // With no keyword there is nothing to search yet, so the keyboard is shown after 100 ms to
        // let the user type.
        if (TextUtils.isEmpty(_keyword)) {

            UIUtils.postDelayed(new ShowKeyboardRunnable(this), 100);
        }

    }

    private void initListeners() {
        refreshLayout.setOnRefreshListener(new LoadMoreRefreshListener(this));
        etSearch.setOnClearTextListener(new SearchClearListener(this));
        etSearch.setOnEditTextListener(new SearchEditListener2(this));
        adapter.setOnItemClickListener(new NoticeSearchItemClickListener(this));
    }

    private void initData() {
        // A search starts only when a keyword was passed in, and it always begins at page 1.
        if (!TextUtils.isEmpty(_keyword)) {
            etSearch.setText(_keyword);
            pageNum = 1;
            presenter.searchAll(_category, _keyword, pageNum);
        }

        // A category outside "0" to "3" leaves the hint unchanged.
        switch (_category) {
            case "0":
                etSearch.setHint(R.string.str_search_notice_receive);
                break;
            case "1":
                etSearch.setHint(R.string.str_search_notice_send);
                break;
            case "2":
                etSearch.setHint(R.string.str_search_notice_contact);
                break;
            case "3":
                etSearch.setHint(R.string.str_search_notice_group);
                break;
        }
    }

    @Override
    public void onSearchSuccess(String keyword, List<NoteBean> noteBean) {
        // Both indicators are stopped because either a refresh or a load-more may have started
        // this search.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // Maps a section index to the label that labItemDecoration draws above that section.
        Map<Integer, String> map = new HashMap<>();
        boolean hasMore;


        if (noteBean != null && !noteBean.isEmpty()) {
            for (int i = 0; i < noteBean.size(); i++) {
                NoteBean bean = noteBean.get(i);
                if (bean != null) {
                    // Since the size is checked before each put, at most two labels are stored:
                    // size 0 puts key 0, size 1 puts key 1, and size 2 stops. For non-null beans
                    // with categories "0", "2" and "3", the map is {0: "我收到的通知", 1: "联系人"}. An
                    // unknown category stores an empty label.
                    if (map.size() <= 1) {
                        String noticeTitle = "";
                        switch (bean.getCategory()) {
                            case "0":
                                noticeTitle = "我收到的通知";
                                break;
                            case "1":
                                noticeTitle = "我发出的通知";
                                break;
                            case "2":
                                noticeTitle = "联系人";
                                break;
                            case "3":
                                noticeTitle = "群组";
                                break;
                        }
                        map.put(map.size(), noticeTitle);

                    }

                }
            }
            labItemDecoration.setKeys(map);
            // Only the first bean reaches the adapter; the last argument is true for every page
            // after the first.
            adapter.setNotesData(noteBean.get(0), keyword, pageNum == 1 ? false : true);
            if (noteBean.get(0) != null) {
                // hasMore comes from the first bean; if that bean is null, load-more is turned
                // off.
                hasMore = noteBean.get(0).getHasMore();
            } else {
                hasMore = false;
            }
            refreshLayout.setEnableLoadmore(hasMore);
            wrapperAdapter.setEmptyView(null);
            // The footer is added only once, when no page remains and the inner adapter has more
            // than 5 rows. For example, 8 rows with hasMore false and no footer adds it. With 5
            // rows or fewer, footer 0 is removed.
            if (!hasMore && adapter.getItemCount() > 5 && wrapperAdapter.getFootersCount() == 0) {
                addFootView();
            } else if (adapter.getItemCount() <= 5) {
                wrapperAdapter.removeFootView(0);
            }

        } else {
            // With no results, a new NoteBean that holds only the fragment's category is still
            // passed, so the adapter gets data for this category and this page.
            NoteBean nodata = new NoteBean();
            nodata.setCategory(_category);
            adapter.setNotesData(nodata, keyword, pageNum != 1);
            // An empty map clears the section labels.
            labItemDecoration.setKeys(map);
            // The empty view is inflated once, sized to the full screen and then reused.
            if (emptyView == null) {
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_apm_job_search_empty,
                        null);
                emptyInfo = emptyView.findViewById(R.id.tv_info);
                emptyView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(),
                        UIUtils.getScreenHeight()));
            }
            // A keyword picks the message template for the category, with the keyword filled in;
            // an unknown category falls back to the generic template, and a blank keyword gets a
            // second generic text.
            if (!TextUtils.isEmpty(keyword)) {
                String msg = "";
                switch (_category) {
                    case "0":
                        msg = getString(R.string.str_searche_receive_empty, keyword);
                        break;
                    case "1":
                        msg = getString(R.string.str_searche_send_empty, keyword);
                        break;
                    case "2":
                        msg = getString(R.string.str_searche_contact_empty, keyword);
                        break;
                    case "3":
                        msg = getString(R.string.str_searche_group_empty, keyword);
                        break;
                    default:
                        msg = getString(R.string.str_jobs_search_empty, keyword);
                        break;
                }
                emptyInfo.setText(msg);
            } else {
                emptyInfo.setText(R.string.str_jobs_search_empty_2);
            }
            wrapperAdapter.setEmptyView(emptyView);
        }

        // Both branches end with a full refresh, because rows, footer and empty view may all have
        // changed.
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchFail(String message) {
        // On failure only the indicators stop, so the list keeps what it showed before.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onApplyAuthSuccess(long id) {
        ApmToast.showToastOnForegroundActivity(getString(R.string.str_apply_success));

    }

    @Override
    public void onProcessAuthSuccess(String msg, int position, int status) {

        // position is used both as the inner adapter's index and as the wrapper's index. A null
        // contact skips the status update, but the row is still redrawn.
        Contact contact = adapter.getContact(position);
        if (contact != null) {
            contact.setAuthStatus(status);
        }
        wrapperAdapter.notifyItemChanged(position);
        // Status 3 shows the "agreed" toast; any other status shows the "cancelled" one.
        ApmToast.showToastOnForegroundActivity(status == 3 ? getString(R.string.str_agreed_apply) : getString(R.string.str_cancel_apply));
    }

    /**
     * The footer view is inflated once and reused, with its text at full screen width over the
     * page background.
     */
    private void addFootView() {
        if (footView == null) {
            footView = LinearLayout.inflate(getActivity(), R.layout.no_more_data, null);
            TextView tv_no_more = footView.findViewById(R.id.tv_no_more);
            tv_no_more.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout bottomRootLl = footView.findViewById(R.id.bottom_root_ll);
            bottomRootLl.setBackgroundResource(R.color.page_bg);
        }
        wrapperAdapter.addFootView(footView);

    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupEvent(GroupEvent groupEvent) {

        // Only action type 1 in the group category ("3") removes a row; group ids are compared as
        // strings.
        if (groupEvent.getActionType() == 1 && TextUtils.equals(_category, String.valueOf(3))) {

            int position = 0;
            // If no id matches, the loop ends with position equal to the list size.
            for (; position < adapter.getGroup().size(); position++) {
                if (TextUtils.equals(String.valueOf(adapter.getGroup().get(position).getGroupId()), groupEvent.getGroupId())) {
                    break;
                }
            }
            // the group may not be among the current results
            if (position < adapter.getGroup().size()) {
                adapter.getGroup().remove(position);
                wrapperAdapter.notifyItemRemoved(position);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIgnoreEvent(IgnoreEvent ignoreEvent) {
        // Forwards the ignore change for a sent notice, found by inform id, to the adapter.
        adapter.updateSendNotice(ignoreEvent.getInformId(), ignoreEvent.getIgnore());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInformProcess(InformProcess informProcess) {
        // Tells the adapter that the received notice with this inform id was processed.
        adapter.updateReceiveNotice(informProcess.getInformId());
    }

    public void onViewClick(View view) {
        try {
            // The join point is built before the switch, and the finally block passes it to the
            // click aspect even if finish throws.
            JoinPoint point = AspectFactory.makeJoinPoint(onViewClickStaticPart, this, this, view);
            try {
                switch (view.getId()) {
                    // The back button is the only view handled; it closes the host activity.
                    case R.id.id_back:
                        getActivity().finish();
                        break;
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onButterknifeClickAOP(point);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is;
        // the return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
