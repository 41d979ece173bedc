/*
 * Drives a teacher search screen that switches between an idle state and a result state. The idle
 * state shows search history and rotating pages of popular questions; the result state is built
 * from stacked view holders. A search started from the start argument or an EventBus event goes
 * through search, which resets the result flags and starts the presenter request. Results then
 * arrive through a chain of view callbacks: showSearchResult requests home page data,
 * showPersonalDataResult requests headlines, and showHeadLinesResult ends in showEmpty. The three
 * has* flags gathered along this chain decide whether the empty view is shown.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.BoyaDataServices;
import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.plus.model.BoyaGuideService;
import com.belnevia.solrifen.plus.model.BoyaSearchResult;
import com.belnevia.solrifen.plus.model.HotQuestion;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.search.adapter.PeopleAskAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HeadlinePageDatas;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HomePageCareData;
import com.belnevia.solrifen.plus.widget.tagview.TagContainerLayout;
import com.belnevia.solrifen.user.bean.event.BoyaSearchEvent;
import com.belnevia.solrifen.widget.IconCenterEditText;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApmToast;
import org.greenrobot.eventbus.Subscribe;
import unnamed.LoadSearchHistoryRunnable;
import unnamed.TeacherSearchRefreshListener2;
import unnamed.SearchKeyboardRunnable;
import unnamed.TeacherSearchClickListener3;
import unnamed.SearchEnterListener4;
import unnamed.TeacherSearchClearListener;
import unnamed.TeacherSearchClearClickListener;
import unnamed.TeacherSearchTagClickListener;
import unnamed.PeopleAskItemClickListener;
import unnamed.PeopleAskClickListener;
import unnamed.TeacherSearchPresenter;

public class TeacherSearchFragmentNew extends MvpFragment
        implements TeacherSearchNewContract.View {
    public LinearLayout llHistorySearch;
    public LinearLayout llPeopleAsk;
    public LinearLayout llContent;
    public LinearLayout llSearchResult;
    public LinearLayout ll_headline_result;
    public IconCenterEditText etSearch;
    public ImageView iv_back;
    public TagContainerLayout tagSearchHistory;
    public TextView tvClearAll;
    public RecyclerView rv_people_ask;
    public PeopleAskAdapter peopleAskAdapter;
    public TwinklingRefreshLayout twinkRefresh;
    public List<HotQuestion> mPeopleAskList;
    public TextView tvChangeOther;
    /**
     * True when the fragment was opened with a start keyword; it keeps the history panel hidden
     * when the stored history loads.
     */
    public boolean hasDefaultSearch = false;
    /**
     * Number of pages of mShowNum questions in mPeopleAskList, i.e. the list size divided by
     * mShowNum, rounded up.
     */
    public int mChangeTimes = 0;
    /**
     * Index of the page shown; showPeopleAsk sets it to -1 so that the first setPeopleAsk call
     * lands on page 0.
     */
    public int mChangeCurrentTime = 0;
    public int mShowNum = 5;
    public static final String START_SEARCH_KEY = "start_search_key";

    public TeacherSearchPresenter presenter;
    /**
     * Set when a section of the current search produced content; search resets all three, and
     * showEmpty shows the empty holder only if none of them is set.
     */
    public boolean hasData = false;
    public boolean hasNewsData = false;
    public boolean hasPersonalData = false;

    public static TeacherSearchFragmentNew newInstance(String key) {
        TeacherSearchFragmentNew fragment = new TeacherSearchFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putString(START_SEARCH_KEY, key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_search_new;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public boolean isNeedWaveProgress() {
        return true;
    }

    @Override
    public void initWaveProgress() {
        super.initWaveProgress();
        if (null != progressView) {
            progressView.setWaveColor("#601C6EF7");  //60是透明度
        }
    }

    /**
     * Requires a ContainerActivity host because of the cast; onViewCreated and initData
     * dereference presenter, so it must be created here first.
     */
    @Override
    public void inject() {
        ((ContainerActivity) getActivity()).fixStatusBar();
        presenter = new TeacherSearchPresenter(this);
        mBasePresenter = presenter;
    }

    /**
     * Delivered on the main thread through EventBus; empty texts are ignored, and the others go
     * through search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBoyaSearchEvent(BoyaSearchEvent event) {
        String searchText = event.getText();
        if (!TextUtils.isEmpty(searchText)) {
            search(searchText);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        if (getArguments() != null) {
            String result = getArguments().getString(START_SEARCH_KEY);
            // With a start keyword the screen goes straight to results: app groups and history are
            // still requested, but people-ask is skipped, and hasDefaultSearch keeps the history
            // hidden when it arrives.
            if (!TextUtils.isEmpty(result)) {
                TeacherVersionUtils.requestAppGroupByCategory(presenter, false);
                hasDefaultSearch = true;
                presenter.getSearchHistory(); //获取搜索历史
                search(result);
            } else {
                initData();
            }
        } else {
            initData();
        }
    }

    private void initViews() {

        // 无法上拉和下拉
        twinkRefresh.setEnableLoadmore(false);
        twinkRefresh.setEnableRefresh(false);
        twinkRefresh.setEnableOverScroll(false);

        twinkRefresh.setOnRefreshListener(new TeacherSearchRefreshListener2(this));

        peopleAskAdapter = new PeopleAskAdapter();
        rv_people_ask.setAdapter(peopleAskAdapter);
        rv_people_ask.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rv_people_ask.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                .color(getResources().getColor(R.color.color_FFFFFF))
                .size(UIUtils.dip2px(10.0F))
                .build());
        // The keyboard runnable is posted 100 ms later instead of running during view setup.
        UIUtils.postDelayed(new SearchKeyboardRunnable(this), 100);
    }

    public final void initData() {
        TeacherVersionUtils.requestAppGroupByCategory(presenter, false);
        // Popular questions are fetched only when a robot URL is configured; otherwise the panel
        // is hidden.
        if (TextUtils.isEmpty(TeacherVersionUtils.getAmpRobotUrl())) {
            llPeopleAsk.setVisibility(View.GONE);
        } else {
            presenter.getPeopleAsk();//直接加载人人问
        }
        // Search history is loaded 200 ms later through a runnable posted on llContent.
        llContent.postDelayed(new LoadSearchHistoryRunnable(this), 200);
    }

    private void initListeners() {
        iv_back.setOnClickListener(new TeacherSearchClickListener3(this));
        etSearch.setOnEditTextListener(new SearchEnterListener4(this));
        etSearch.setOnClearTextListener(new TeacherSearchClearListener(this));
        tvClearAll.setOnClickListener(new TeacherSearchClearClickListener(this));
        TeacherSearchTagClickListener onTagClickListener
                = new TeacherSearchTagClickListener(this);
        tagSearchHistory.setNeedAnim(false);
        tagSearchHistory.setOnTagClickListener(onTagClickListener);

        peopleAskAdapter.setOnItemClickListener(new PeopleAskItemClickListener(this));
        tvChangeOther.setOnClickListener(new PeopleAskClickListener(this));
    }

    /**
     * Moves to the next page of popular questions and wraps around at the end. It expects
     * mPeopleAskList to be filled and mChangeTimes to be above zero, as showPeopleAsk leaves them.
     * Example with 12 questions and mChangeTimes 3: the index goes 0, 1, 2, 0, giving items 0-5,
     * 5-10, 10-12 and then 0-5 again; Math.min keeps the last page inside the list.
     */
    public final void setPeopleAsk() {
        mChangeCurrentTime = ++mChangeCurrentTime % mChangeTimes;
        int start = mChangeCurrentTime * mShowNum;
        int end = Math.min(start + mShowNum, mPeopleAskList.size());
        List<HotQuestion> hotQuestions = mPeopleAskList.subList(start, end);
        peopleAskAdapter.setHotTags(hotQuestions);
    }

    public final void search(String result) {
        hideKeyboard();
        etSearch.setText(result);
        etSearch.setSelection(etSearch.length());
        showSearchView();
        // The flags are reset for each search, or content from an earlier keyword would suppress
        // the empty view.
        hasNewsData = false;
        hasData = false;
        hasPersonalData = false;
        llSearchResult.removeAllViews();
        ll_headline_result.removeAllViews();
        // Without a robot URL the guide search is skipped and the chain starts at home page data,
        // so hasData stays false.
        if (TextUtils.isEmpty(TeacherVersionUtils.getAmpRobotUrl())) {// 去请求首页数据接口
            presenter.getHomePageData(result);
        } else {
            presenter.search(result);
        }
        updateSearchHistory(result);
        // Progress is shown last, and each result callback closes it.
        initWaveProgress();
    }

    /**
     * Moves key to the front of the history without duplicates, caps the list at 10 entries, then
     * shows and saves it. Example: [a, b, c] with key b becomes [b, a, c]; an 11th distinct key
     * drops the oldest entry.
     */
    private void updateSearchHistory(final String key) {
        List<String> tags = tagSearchHistory.getTags();
        if (tags.contains(key)) {
            tags.remove(key);
        }
        tags.add(0, key);
        if (tags.size() > 10) {
            tags = tags.subList(0, 10);
        }
        tagSearchHistory.setTags(tags);
        presenter.saveSearchHistory(tags);
    }

    private void showSearchView() {
        llHistorySearch.setVisibility(View.GONE);
        llPeopleAsk.setVisibility(View.GONE);
        llSearchResult.setVisibility(View.VISIBLE);
        llSearchResult.removeAllViews();
    }


    @Override
    public void getPeopleAskError(Throwable e) {
        closeWaveProgress();
        twinkRefresh.finishRefreshing();
        llPeopleAsk.setVisibility(View.GONE);
    }

    @Override
    public void clearSearchHistorySuccess() {
        llHistorySearch.setVisibility(View.GONE);
        tagSearchHistory.setTags();
        ApmToast.showToastOnForegroundActivity(getResources().getString(R.string.str_clear_search_history));
    }

    @Override
    public void showSearchHistory(List<String> tags) {
        closeWaveProgress();
        if (tags == null || tags.isEmpty()) {
            llHistorySearch.setVisibility(View.GONE);
            tagSearchHistory.setTags();
        } else {
            // Skipped after a start-keyword search so the history does not appear over the
            // results.
            if (!hasDefaultSearch)
                llHistorySearch.setVisibility(View.VISIBLE);
            tagSearchHistory.setTags(tags);
        }
    }

    @Override
    public void showPeopleAsk(List<HotQuestion> hotTags) {
        closeWaveProgress();
        twinkRefresh.finishRefreshing();
        if (hotTags == null || hotTags.isEmpty()) {
            llPeopleAsk.setVisibility(View.GONE);
        } else {
            llPeopleAsk.setVisibility(View.VISIBLE);
            // The list is reused across loads; 25 is only its initial capacity.
            if (mPeopleAskList == null) {
                mPeopleAskList = new ArrayList<>(25);
            } else {
                mPeopleAskList.clear();
            }
            mPeopleAskList.addAll(hotTags);
            // Ceiling division: 12 questions with mShowNum 5 give 12 % 5 = 2, so 12 / 5 + 1 = 3
            // pages, while 10 questions give exactly 2.
            mChangeTimes = mPeopleAskList.size() % mShowNum == 0
                    ? mPeopleAskList.size() / mShowNum
                    : mPeopleAskList.size() / mShowNum + 1;
            // -1 makes the first setPeopleAsk call land on page 0.
            mChangeCurrentTime = -1;
            setPeopleAsk();
            if (mPeopleAskList.size() > 0) {
                // The keyword of the first question becomes the search hint.
                etSearch.setHint(mPeopleAskList.get(0).getKeyword());
            }
            // The change-other button appears only when there is more than one page.
            if (mPeopleAskList.size() > mShowNum) {
                tvChangeOther.setVisibility(View.VISIBLE);
            } else {
                tvChangeOther.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showSearchResult(BoyaSearchResult data, String keyWord) {
        closeWaveProgress();
        // Pull-to-refresh stays off while results are shown; hideSearchView turns it back on.
        twinkRefresh.setEnableRefresh(false);
        llHistorySearch.setVisibility(View.GONE);
        llPeopleAsk.setVisibility(View.GONE);
        llSearchResult.setVisibility(View.VISIBLE);

        // Sections are appended to llSearchResult in a fixed order: matching app services,
        // recommended services, guides, then the class schedule, with personal data following
        // later.
        ArrayList<AppService> searchedAppServices = presenter.searchAppServices(keyWord);
        if (!searchedAppServices.isEmpty()) {//推荐服务里有该内容 直接 显示在该片
            hasData = true;
            new ViewHolderService(getActivity(), llSearchResult, searchedAppServices, keyWord);
        }

        BoyaGuideService guideService = data.getGuideService();
        if (guideService != null) {
            List<String> serviceIds = guideService.getServiceIds();
            if (serviceIds != null && !serviceIds.isEmpty()) {
                // The guide's service ids are resolved against the app services, with the already
                // matched services passed along.
                ArrayList<AppService> serviceList = presenter.filterAppServices(serviceIds, searchedAppServices);
                if (!serviceList.isEmpty()) {
                    hasData = true;
                    new ViewHolderRecommendService(getActivity(), llSearchResult, serviceList);
                }
            }
        }

        List<BoyaGuide> boyaGuides = data.getGuides();
        if (boyaGuides != null && !boyaGuides.isEmpty()) {
            for (int i = 0; i < boyaGuides.size(); i++) {
                BoyaGuide guide = boyaGuides.get(i);
                hasData = true;
                // Each guide gets its own holder together with its position i.
                new ViewHolderGuide(getActivity(), llSearchResult, guide, keyWord, i);
            }
        }

        BoyaDataServices dataServices = data.getDataServices();
        if (null != dataServices) {
            BoyaDataServices.ClassScheduleEntity classSchedule = dataServices.getClassSchedule();  //课程表
            if (null != classSchedule) {
                hasData = true;
                new ViewHolderClass(getActivity(), llSearchResult, classSchedule);
            }
        }
        // The chained request asks for the same keyWord, even if etSearch was edited meanwhile.
        presenter.getHomePageData(keyWord);
    }

    @Override
    public void showHeadLinesResult(HeadlinePageDatas datas, String keyWord) {
        closeWaveProgress();
        // A null page leaves the headline section as it was, but the empty check still runs.
        if (datas != null) {
            if (datas.getRows() != null && !datas.getRows().isEmpty()) {
                ll_headline_result.setVisibility(View.VISIBLE);
                hasNewsData = true;
                new ViewHolderSchoolNews(getActivity(), ll_headline_result, datas.getRows(), keyWord);
            } else {
                ll_headline_result.setVisibility(View.GONE);
            }
        }
        showEmpty(keyWord);
    }

    @Override
    public void showPersonalDataResult(List<HomePageCareData> result, String keyWord) {
        closeWaveProgress();
        if (result != null && !result.isEmpty()) {
            hasPersonalData = true;
            // Personal data goes after the sections from showSearchResult, and the headline
            // request follows whatever the result.
            new ViewHolderPersonalData(getActivity(), llSearchResult, result);
        }
        presenter.loadHeadlines(keyWord);
    }

    /**
     * Restores the idle state: clears results, turns pull-to-refresh back on, and shows history
     * and people-ask only when they have content.
     */
    public final void hideSearchView() {
        llSearchResult.removeAllViews();
        ll_headline_result.removeAllViews();
        ll_headline_result.setVisibility(View.GONE);
        closeWaveProgress();
        twinkRefresh.setEnableRefresh(true);
        llHistorySearch.setVisibility(tagSearchHistory.getTags().isEmpty() ? View.GONE : View.VISIBLE);
        llPeopleAsk.setVisibility(peopleAskAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        llSearchResult.setVisibility(View.GONE);
    }


    /**
     * Last step of the result chain: when no section found anything, the result area is replaced
     * by an empty holder for the keyword and the headline section is hidden.
     */
    private void showEmpty(String keyWord) {
        closeWaveProgress();
        if (!hasData && !hasNewsData && !hasPersonalData) {
            llSearchResult.removeAllViews();
            new ViewHolderEmpty(getActivity(), llSearchResult, keyWord);
            ll_headline_result.setVisibility(View.GONE);
        }
    }
}
