/*
 * Searches contacts by keyword and shows the hits in a paged list, passing picks to an
 * OnChooseActionListener. onViewCreated runs initViews, initListeners and initData in that order,
 * and initData starts a first search through the presenter when a keyword arrived in the
 * arguments. Results come back through onSearchSuccess or onSearchFail. Both close the refresh and
 * load-more indicators, and a success also swaps the rows, the "no more" footer and the empty
 * view. A ContactEvent redraws the one row whose user wid matches. Showing the fragment again
 * clears the text and the list.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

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
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.ContactEvent;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.OnChooseActionListener;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.adapter.SelSearchAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchContactData;
import com.belnevia.solrifen.widget.IconCenterEditText;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AcceptorSearchEditListener;
import unnamed.AcceptorSearchClearListener;
import unnamed.AcceptorSearchPresenter;
import unnamed.AcceptorSearchRefreshListener;
import unnamed.AspectFactory;
import unnamed.BoxingUtils;
import unnamed.ShowKeyboardRunnable2;
import org.greenrobot.eventbus.Subscribe;

public class AcceptorSearchFragment extends MvpFragment implements AcceptorSearchContract.View {

    /**
     * These four views are assigned by AcceptorSearchFragment_ViewBinding and set back to null by
     * its unbind, so they can only be used while the view is bound.
     */
    public ImageView back;
    public IconCenterEditText etSearch;
    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * The RecyclerView is given wrapperAdapter, which wraps adapter to add the footer and empty
     * view, so list-wide refreshes go through the wrapper.
     */
    public SelSearchAdapter adapter;
    public HeaderAndFooterWrapper wrapperAdapter;

    /**
     * Sent with every search. onSearchSuccess appends the new rows when this is not 1 and replaces
     * the rows when it is 1; it starts at 0.
     */
    public int pageNum;
    /**
     * Passed to each search and used by initData to pick the hint; only "0" to "3" set a hint.
     */
    public String _category = "2";
    /**
     * Read from the "key_word" argument. newInstance only puts "from", so fragments made there get
     * an empty keyword and start no search.
     */
    public String _keyword;
    public String _from;
    /**
     * footView and emptyView are inflated on first need and then reused, and emptyInfo is the text
     * view inside emptyView.
     */
    public View footView;
    public View emptyView;
    public TextView emptyInfo;

    public AcceptorSearchPresenter presenter;

    /**
     * Set by newInstance, handed to the adapter in initListeners and told to hide the search when
     * back is clicked.
     */
    public OnChooseActionListener actionListener;

    @Override
    public void inject() {
        // mBasePresenter gets the same instance, so the base class and this class share one
        // presenter.
        presenter = new AcceptorSearchPresenter(this);
        mBasePresenter = presenter;
    }

    /**
     * Arguments are read before the adapter is built because SelSearchAdapter takes _from. With no
     * arguments, _from and _keyword stay null.
     */
    private void initViews() {
        if (getArguments() != null) {
            _keyword = getArguments().getString("key_word", "");
            _from = getArguments().getString("from", "");
        }
        adapter = new SelSearchAdapter(_from);
        wrapperAdapter = new HeaderAndFooterWrapper(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Rows are split by a 0.5dp divider with 48dp margins.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(UIUtils.dip2px(0.5f))
                .colorResId(R.color.color_F0F2F5)
                .margin(UIUtils.dip2px(48.0f))
                .build());
        recyclerView.setAdapter(wrapperAdapter);

        // ShowKeyboardRunnable2 runs 100 ms later instead of at once.
        UIUtils.postDelayed(new ShowKeyboardRunnable2(this), 100);
    }

    private void initData() {
        // An empty keyword skips the first search and leaves the list empty until the user types.
        if (!TextUtils.isEmpty(_keyword)) {
            etSearch.setText(_keyword);
            presenter.searchContact(_category, _keyword, pageNum);
        }

        // With _category at its default "2" this picks the contact hint; any value outside "0" to
        // "3" leaves the layout's hint in place.
        switch (_category) {
            case "2": {
                etSearch.setHint(R.string.str_search_notice_contact);
                break;
            }
            case "0": {
                etSearch.setHint(R.string.str_search_notice_receive);
                break;
            }
            case "1": {
                etSearch.setHint(R.string.str_search_notice_send);
                break;
            }
            case "3": {
                etSearch.setHint(R.string.str_search_notice_group);
                break;
            }
        }
    }

    /**
     * Must run after initViews, because adapter is created there and would be null at the last
     * line.
     */
    private void initListeners() {
        refreshLayout.setOnRefreshListener(new AcceptorSearchRefreshListener(this));
        etSearch.setOnClearTextListener(new AcceptorSearchClearListener(this));

        etSearch.setOnEditTextListener(new AcceptorSearchEditListener(this));

        adapter.setOnChooseActionListener(actionListener);
    }

    static {
        // Fills the join point descriptors when the class loads, before any onViewClick or
        // onHiddenChanged call reads them.
        preClinit();
    }

    /**
     * The click aspect is called in the finally block, so it runs even when the click code throws.
     * The throwable is then rethrown unchanged. Only the back button acts, and only when a
     * listener was set.
     */
    public void onViewClick(View view) {
        try {
            JoinPoint makeJP = AspectFactory.makeJoinPoint(onViewClickPoint, this, this, view);
            try {
                if (view.getId() == R.id.id_back) {
                    if (actionListener != null)
                        actionListener.onSearchContactHide();
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onButterknifeClickAOP(makeJP);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_notice_search_more;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactEvent(final ContactEvent event) {
        // The action type does not change what follows: every event goes on to the row lookup.
        if (event.getActionType() != 1) {
            event.getActionType();
        }

        // Linear scan for the first contact whose user wid equals the event's wid. For example,
        // with three rows and a match at index 1, pos stops at 1 and row 1 is redrawn. With no
        // match, pos ends at 3, equal to the size, and nothing is notified.
        List<Contact> contactList = adapter.getData();
        int pos = 0;
        for (; pos < contactList.size(); pos ++) {
            if (contactList.get(pos).getUserWid() == event.getContactWid()) {
                break;
            }
        }

        if (pos < contactList.size())
            adapter.notifyItemChanged(pos);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The order below matters: initListeners needs the adapter from initViews, and initData
        // may start a search that fills views already set up.
        super.onViewCreated(view, savedInstanceState);

        initViews();
        initListeners();
        initData();
    }

    // AspectJ join point descriptors used by the analytics aspects
    public static JoinPoint.StaticPart onHiddenChangedPoint;
    public static JoinPoint.StaticPart onViewClickPoint;

    /**
     * Builds the static parts for onHiddenChanged and onViewClick, each from a method signature,
     * which those methods pass to AspectFactory.makeJoinPoint.
     */
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("AcceptorSearchFragment.java", AcceptorSearchFragment.class);
        onHiddenChangedPoint = factory.makeStaticPart(JoinPoint.METHOD_EXECUTION, factory.makeMethodSignature(
                "1", "onHiddenChanged", "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptorSearchFragment",
                "boolean", "hidden", "", "void"), 195);
        onViewClickPoint = factory.makeStaticPart(JoinPoint.METHOD_EXECUTION, factory.makeMethodSignature(
                "1", "onViewClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptorSearchFragment",
                "android.view.View", "view", "", "void"), 255);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        try {
            JoinPoint makeJP = AspectFactory.makeJoinPoint(onHiddenChangedPoint, this, this, BoxingUtils.boxBoolean(hidden));
            try {
                super.onHiddenChanged(hidden);
                // When the fragment becomes visible again, the text and rows from the last search
                // are cleared. When it is hidden, only the keyboard is dismissed.
                if (!hidden) {
                    etSearch.setText("");
                    adapter.setDataList(null, "", false);
                } else {
                    hideKeyboard();
                }
            } finally {
                FragmentAspectj.aspectOf().onHiddenChangedMethod(makeJP);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The listener is kept in a field, not in the arguments Bundle, so only "from" is carried in
     * the arguments.
     */
    public static AcceptorSearchFragment newInstance(String from, OnChooseActionListener onChooseActionListener) {
        AcceptorSearchFragment fragment = new AcceptorSearchFragment();
        fragment.setOnChooseActionListener(onChooseActionListener);
        Bundle args = new Bundle();
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    private void setOnChooseActionListener(OnChooseActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onSearchSuccess(String searchKey, SearchContactData searchContactData) {
        // More pages are enabled when the reported page size is at least 20. A page size of 20
        // keeps load-more on, while 12 turns it off. A null result also turns it off.
        boolean canLoadMore = searchContactData != null && searchContactData.getPageSize() >= 20;
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefreshing();
        refreshLayout.setEnableLoadmore(canLoadMore);

        // A null result changes no rows and no empty view; it only gets the refresh at the end.
        if (null != searchContactData) {
            adapter.setDataList(searchContactData.getDatas(), searchKey, pageNum != 1);
            if (null != searchContactData && !searchContactData.getDatas().isEmpty()) {
                wrapperAdapter.setEmptyView(null);
                // The "no more" footer is added once when no more pages follow and more than 5
                // rows are shown. For example, 8 rows with a page size of 8 gives canLoadMore
                // false and 8 > 5, so the footer is added if none is present. With 5 or fewer
                // rows, the first footer is removed.
                if (!canLoadMore && adapter.getItemCount() > 5 && wrapperAdapter.getFootersCount() == 0) {
                    addFootView();
                } else if (adapter.getItemCount() <= 5) {
                    wrapperAdapter.removeFootView(0);
                }
            } else {
                // The empty view is inflated once and sized to the full screen, then reused by
                // later empty results.
                if (null == emptyView) {
                    emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_apm_job_search_empty, null);
                    emptyInfo = (TextView) emptyView.findViewById(R.id.tv_info);

                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), UIUtils.getScreenHeight());
                    emptyView.setLayoutParams(params);
                }

                // The message names the keyword when there is one; otherwise a generic message is
                // shown.
                if (!TextUtils.isEmpty(searchKey)) {
                    emptyInfo.setText(getString(R.string.str_jobs_search_empty, searchKey));
                } else {
                    emptyInfo.setText(R.string.str_jobs_search_empty_2);
                }
                wrapperAdapter.setEmptyView(emptyView);
            }
        }
        // Runs for every result, including null, so row, footer and empty-view changes all reach
        // the screen.
        wrapperAdapter.notifyDataSetChanged();
    }

    /**
     * Inflation and styling happen only on the first call. Each call adds the footer again, so
     * callers check getFootersCount first, as onSearchSuccess does.
     */
    private void addFootView() {
        if (null == footView) {
            footView = LinearLayout.inflate(getActivity(), R.layout.no_more_data, null);
            TextView tvNoMore = (TextView) footView.findViewById(R.id.tv_no_more);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            tvNoMore.setLayoutParams(params);
            LinearLayout rootLayout = (LinearLayout) footView.findViewById(R.id.bottom_root_ll);
            rootLayout.setBackgroundResource(R.color.page_bg);
        }
        wrapperAdapter.addFootView(footView);
    }

    @Override
    public void onSearchFail(String searchKey) {
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefreshing();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
