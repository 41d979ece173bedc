/*
 * Shows a paged list of headline search results for a keyword passed in through the fragment
 * arguments. newInstance stores the keyword and onViewCreated reads it back. onViewCreated then
 * builds the list and calls refresh, which asks the presenter for page 1 with a page size of 15.
 * Each page arrives in showHeadLinesResult, which appends rows to dataList (the list given to the
 * adapter) and uses the row count to decide whether to allow loading more and whether to show a
 * no-more footer. pageNum is the state that links refresh and result handling.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.home.adapter.TeacherNewsAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HeadlineBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HeadlinePageDatas;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectFactory;
import unnamed.HeadLineItemClickListener;
import unnamed.HeadLineRefreshListener;
import unnamed.HeadlineSearchPresenter;

/**
 * 校园头条搜索更多
 */
public class HeadLineSearchMoreFragment extends MvpFragment implements HeadLineSearchMoreContract.View {

    /**
     * Static join point descriptor for onViewClicked, built once in the static initializer before
     * any click can be reported.
     */
    public static JoinPoint.StaticPart onViewClickedStaticPart;

    public TeacherNewsAdapter adapter;
    /**
     * Passed to TeacherNewsAdapter during setup; it is changed in place and the wrapper is
     * notified afterwards.
     */
    public ArrayList<HeadlineBean> dataList = new ArrayList();
    public HeaderAndFooterWrapper wrapperAdapter;
    public HeadlineSearchPresenter presenter;

    public TextView title;
    public RecyclerView rvList;
    public TwinklingRefreshLayout twinkRefresh;


    public static String KEYWORD = "keyWord";
    public String keyWord;
    /**
     * Page counter: refresh resets it to 1, and showHeadLinesResult raises it only after a full
     * page of 15 rows, so while it is 1 incoming rows replace the list instead of being appended.
     */
    public int pageNum;

    static {
        preClinit();
    }

    // Builds the join point descriptor used by the click analytics aspect.
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("HeadLineSearchMoreFragment.java", HeadLineSearchMoreFragment.class);
        onViewClickedStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onViewClicked",
                        "com.belnevia.solrifen.plus.ui.teahceramp.search.HeadLineSearchMoreFragment", "",
                        "", "", "void"), 158);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_amp_headline_search_more;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments keyWord stays null and is passed to the presenter as null.
        if (getArguments() != null) {
            keyWord = getArguments().getString(KEYWORD);
        }

        // Views are set up before initData because the result callback uses twinkRefresh and
        // wrapperAdapter.
        initViews();
        initData();
        initListeners();
    }

    private void addFootView() {
        // Builds the no-more-data footer, stretching its text view to the full screen width so the
        // message spans the row.
        View inflate = LinearLayout.inflate(getActivity(), R.layout.no_more_data, null);
        TextView tvNoMore = (TextView) inflate.findViewById(R.id.tv_no_more);
        tvNoMore.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout rooView = (LinearLayout) inflate.findViewById(R.id.bottom_root_ll);
        rooView.setBackgroundResource(R.color.white);
        wrapperAdapter.addFootView(inflate);
    }


    private void initData() {
        refresh();
    }


    private void initListeners() {

    }


    @Override
    public void showHeadLinesResult(HeadlinePageDatas datas, String println) {
        twinkRefresh.finishRefreshing();
        twinkRefresh.finishLoadmore();
        // A first-page result replaces everything, including any footer left over from an earlier,
        // shorter result set.
        if (pageNum == 1) {
            dataList.clear();
            wrapperAdapter.removeFootView(0);
        }
        dataList.addAll(datas.getRows());
        // 15 matches the page size requested in refresh, so a full page means more rows may exist.
        // Example: page 1 returns 15 rows, so pageNum becomes 2 and auto load-more is on; a later
        // 7-row page leaves 22 rows, turns load-more off and adds the footer because 22 > 5.
        if (datas.getRows().size() >= 15) {
            pageNum++;
            twinkRefresh.setEnableLoadmore(true);
            twinkRefresh.setAutoLoadMore(true);
        } else {
            twinkRefresh.setEnableLoadmore(false);
            twinkRefresh.setAutoLoadMore(false);
            // The footer is added once, and only for lists longer than 5 rows; shorter lists lose
            // it.
            if (dataList.size() > 5 && wrapperAdapter.getFootersCount() == 0) {
                addFootView();
            } else if (dataList.size() <= 5) {
                wrapperAdapter.removeFootView(0);
            }
        }
        // Notifies the wrapper, which is the adapter actually set on the RecyclerView.
        wrapperAdapter.notifyDataSetChanged();
    }


    @Override
    public void inject() {
        // refresh dereferences presenter, so this must run before initData.
        presenter = new HeadlineSearchPresenter(this);
        mBasePresenter = presenter;
    }


    private void initViews() {
        title.setText("校园头条");
        twinkRefresh.setOnRefreshListener(new HeadLineRefreshListener(this));
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvList.setNestedScrollingEnabled(false);
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                .color(mActivity.getResources().getColor(R.color.grey_lv5))
                .sizeResId(R.dimen.item_margin_05)
                .build());
        adapter = new TeacherNewsAdapter(dataList);
        adapter.setOnItemClickListener(new HeadLineItemClickListener(this));
        wrapperAdapter = new HeaderAndFooterWrapper(adapter);
        // Empty-state layout that fills the list area, handed to the wrapper as its empty view.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_task_empty, null);
        TextView tv_info = inflate.findViewById(R.id.tv_info);
        inflate.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        wrapperAdapter.setEmptyView(inflate);
        rvList.setAdapter(wrapperAdapter);
    }


    /**
     * Stores the keyword under KEYWORD, the same key onViewCreated reads.
     */
    public static HeadLineSearchMoreFragment newInstance(String keyWord) {
        HeadLineSearchMoreFragment headLineSearchMoreFragment = new HeadLineSearchMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEYWORD, keyWord);
        headLineSearchMoreFragment.setArguments(bundle);
        return headLineSearchMoreFragment;
    }

    public final void refresh() {
        pageNum = 1;
        // Page number and size are sent as strings; 15 is also the full-page threshold in
        // showHeadLinesResult.
        presenter.getHeadlines(keyWord, pageNum + "", "15");

    }

    // Closes the page, then reports the click to the analytics aspect.
    public void onViewClicked() {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onViewClickedStaticPart, this, this);
            try {
                getActivity().finish();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onButterknifeClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
