/*
 * Runs the teacher search screen, which switches between an idle layout and a result layout. The
 * idle layout shows history tags and popular-question tags. A start key given through newInstance,
 * or a BoyaSearchEvent, triggers search right away; otherwise initData loads the popular
 * questions. search fills the text box, switches to the result layout, asks the presenter and
 * records the keyword in history. The presenter then calls showSearchResult, which stacks one
 * view-holder section per kind of result into llSearchResult. Popular questions are paged five at
 * a time through setPeopleAsk, using the counters set in showPeopleAsk.
 */
package com.belnevia.solrifen.plus.ui.teacher.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.BoyaDataServices;
import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.plus.model.BoyaGuideService;
import com.belnevia.solrifen.plus.model.BoyaSearchResult;
import com.belnevia.solrifen.plus.model.HotQuestion;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.widget.tagview.TagContainerLayout;
import com.belnevia.solrifen.user.bean.event.BoyaSearchEvent;
import com.belnevia.solrifen.widget.IconCenterEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ClearHistoryClickListener;
import unnamed.PeopleAskPresenter;
import unnamed.SearchCancelRunnable;
import unnamed.SearchEditTextListener2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TeacherSearchClickListener2;
import unnamed.TeacherSearchMoreClickListener;
import unnamed.TeacherSearchRefreshListener;
import unnamed.TeacherSearchTagListener;

public class TeacherSearchFragment extends MvpFragment implements TeacherSearchContract.View {

    public PeopleAskPresenter presenter;
    public IconCenterEditText etSearch;
    public TwinklingRefreshLayout twinkRefresh;
    public TextView tvClearAll;
    public TagContainerLayout tagSearchHistory;
    public TagContainerLayout tagPeopleAsk;
    public TextView tvChangeOther;
    public TextView tvSearchCancel;
    public LinearLayout llHistorySearch;
    public LinearLayout llPeopleAsk;
    public LinearLayout llSearchResult;
    public LinearLayout llContent;

    public List<HotQuestion> mPeopleAskList;

    /**
     * Set when the screen opens with a start key, so that history arriving later does not show its
     * section over the results.
     */
    public boolean hasDefaultSearch = false;

    /**
     * mChangeTimes is the page count of popular questions, mChangeCurrentTime the current page
     * index, and mShowNum the page size.
     */
    public int mChangeTimes = 0;
    public int mChangeCurrentTime = 0;
    public int mShowNum = 5;
    public static final String START_SEARCH_KEY = "start_search_key";

    public static TeacherSearchFragment newInstance(String startSearchKey) {
        TeacherSearchFragment fragment = new TeacherSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString(START_SEARCH_KEY, startSearchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_search;
    }

    @Override
    public boolean isNeedWaveProgress() {
        return true;
    }

    @Override
    public void inject() {
        presenter = new PeopleAskPresenter(this);
        // The same presenter instance is also stored in the base class field mBasePresenter.
        mBasePresenter = presenter;
    }

    /**
     * Delivered on the main thread because search changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBoyaSearchEvent(BoyaSearchEvent event) {
        if (!TextUtils.isEmpty(event.getText())) {
            search(event.getText());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        if (null != getArguments()) {
            String startKey = getArguments().getString(START_SEARCH_KEY);
            if (!TextUtils.isEmpty(startKey)) {
                // With a start key, popular questions are not requested; only the app groups and
                // history are loaded before the search runs.
                TeacherVersionUtils.requestAppGroupByCategory(presenter, false);
                hasDefaultSearch = true;
                presenter.getSearchHistory();
                search(startKey);
            } else {
                initData();
            }
        } else {
            initData();
        }
    }

    private void initViews() {
        twinkRefresh.setEnableLoadmore(false);
        twinkRefresh.setEnableRefresh(false);
        twinkRefresh.setEnableOverScroll(false);
        twinkRefresh.setOnRefreshListener(new TeacherSearchRefreshListener(this));
    }

    public final void initData() {
        TeacherVersionUtils.requestAppGroupByCategory(presenter, false);
        presenter.getPeopleAsk();
        llContent.postDelayed(new SearchCancelRunnable(this), 200);
    }

    private void initListeners() {
        etSearch.setOnEditTextListener(new SearchEditTextListener2(this));
        tvClearAll.setOnClickListener(new ClearHistoryClickListener(this));
        tvSearchCancel.setOnClickListener(new TeacherSearchClickListener2(this));
        TeacherSearchTagListener tagListener = new TeacherSearchTagListener(this);
        tagSearchHistory.setOnTagClickListener(tagListener);
        tagPeopleAsk.setOnTagClickListener(tagListener);
        tvChangeOther.setOnClickListener(new TeacherSearchMoreClickListener(this));
    }

    public final void search(String keyword) {
        // Empty keywords are ignored, so an empty string never enters the history.
        if (TextUtils.isEmpty(keyword)) return;
        etSearch.setText(keyword);
        // Moves the cursor to the end of the inserted keyword.
        etSearch.setSelection(etSearch.length());
        showSearchView();
        presenter.search(keyword);
        // History is updated as soon as the search is sent, without waiting for its result.
        updateSearchHistory(keyword);
        initWaveProgress();
    }

    public final void showSearchView() {
        tvSearchCancel.setVisibility(View.VISIBLE);
        llHistorySearch.setVisibility(View.GONE);
        llPeopleAsk.setVisibility(View.GONE);
        llSearchResult.setVisibility(View.VISIBLE);
        llSearchResult.removeAllViews();
    }

    private void updateSearchHistory(String keyword) {
        List<String> currentHistory = tagSearchHistory.getTags();
        // Moves a repeated keyword to the front instead of duplicating it. For example, [a, b, c]
        // becomes [b, a, c] after searching "b".
        if (currentHistory.contains(keyword)) {
            currentHistory.remove(keyword);
        }
        currentHistory.add(0, keyword);
        // Keeps at most the ten newest keywords, so an eleventh entry drops the oldest one.
        if (currentHistory.size() > 10) {
            currentHistory = currentHistory.subList(0, 10);
        }
        tagSearchHistory.setTags(currentHistory);
        presenter.saveSearchHistory(currentHistory);
    }

    public final void setPeopleAsk() {
        // Pre-increments and wraps by the page count. With 12 questions, mChangeTimes is 3, so
        // pages cycle 0, 1, 2, 0, covering items 0–4, 5–9 and 10–11. This needs mChangeTimes above
        // zero and mPeopleAskList set, which showPeopleAsk arranges.
        mChangeCurrentTime = ++mChangeCurrentTime % mChangeTimes;
        int start = mChangeCurrentTime * mShowNum;
        // Clamps the last page to the list size.
        int end = Math.min(start + mShowNum, mPeopleAskList.size());
        List<HotQuestion> list = mPeopleAskList.subList(start, end);
        tagPeopleAsk.setHotTags(list);
    }

    /**
     * Goes back to the idle layout and re-enables pull-to-refresh. Each idle section is shown only
     * if it holds tags.
     */
    public final void hideSearchView() {
        llSearchResult.removeAllViews();
        etSearch.setText("");
        etSearch.clearFocus();
        closeWaveProgress();
        twinkRefresh.setEnableRefresh(true);
        tvSearchCancel.setVisibility(View.GONE);
        llHistorySearch.setVisibility(tagSearchHistory.getTags().isEmpty() ? View.GONE : View.VISIBLE);
        llPeopleAsk.setVisibility(tagPeopleAsk.getTags().isEmpty() ? View.GONE : View.VISIBLE);
        llSearchResult.setVisibility(View.GONE);
    }

    @Override
    public void showPeopleAsk(List<HotQuestion> questions) {
        closeWaveProgress();
        twinkRefresh.finishRefreshing();
        // An empty or null list hides the section and keeps the previous list and counters.
        if (null == questions || questions.isEmpty()) {
            llPeopleAsk.setVisibility(View.GONE);
            return;
        }
        llPeopleAsk.setVisibility(View.VISIBLE);
        if (null == mPeopleAskList) {
            mPeopleAskList = new ArrayList<>(25);
        } else {
            mPeopleAskList.clear();
        }
        mPeopleAskList.addAll(questions);
        // Ceiling division, so 10 questions give 2 pages and 12 give 3.
        mChangeTimes = mPeopleAskList.size() % mShowNum == 0
                ? mPeopleAskList.size() / mShowNum
                : mPeopleAskList.size() / mShowNum + 1;
        // Starts at -1 so the increment in setPeopleAsk lands on page 0.
        mChangeCurrentTime = -1;
        setPeopleAsk();
        if (mPeopleAskList.size() > 0) {
            etSearch.setHint(mPeopleAskList.get(0).getKeyword());
        }
    }

    @Override
    public void showSearchHistory(List<String> keywords) {
        if (null == keywords || keywords.isEmpty()) {
            llHistorySearch.setVisibility(View.GONE);
            // Calling setTags with no arguments empties the history tags.
            tagSearchHistory.setTags();
        } else {
            if (!hasDefaultSearch) {
                llHistorySearch.setVisibility(View.VISIBLE);
            }
            tagSearchHistory.setTags(keywords);
        }
    }

    @Override
    public void showSearchResult(BoyaSearchResult result, String keyword) {
        closeWaveProgress();
        twinkRefresh.setEnableRefresh(false);
        llHistorySearch.setVisibility(View.GONE);
        llPeopleAsk.setVisibility(View.GONE);
        llSearchResult.setVisibility(View.VISIBLE);
        llSearchResult.removeAllViews();

        // Tracks whether any section was added; if none was, the empty placeholder is shown.
        boolean notEmpty = false;

        //公共服务
        ArrayList<AppService> searchList = presenter.searchAppServices(keyword);
        if (!searchList.isEmpty()) {
            new ViewHolderService(getActivity(), llSearchResult, searchList, keyword);
            notEmpty = true;
        }

        BoyaGuideService guideService = result.getGuideService();
        if (null != guideService) {
            List<String> serviceIds = guideService.getServiceIds();
            if (null != serviceIds && !serviceIds.isEmpty()) {
                // The recommended ids are filtered with the keyword matches passed in as well, and
                // the section is added only if something remains.
                ArrayList<AppService> recommendList = presenter.filterRecommendServices(serviceIds, searchList);
                if (!recommendList.isEmpty()) {
                    new ViewHolderRecommendService(getActivity(), llSearchResult, recommendList);
                    notEmpty = true;
                }
            }
        }

        List<BoyaGuide> guides = result.getGuides();
        if (null != guides && !guides.isEmpty()) {
            for (int i = 0; i < guides.size(); i++) {
                BoyaGuide guide = guides.get(i);
                // Each guide holder gets its position i in the list.
                new ViewHolderGuide(getActivity(), llSearchResult, guide, keyword, i);
            }
            notEmpty = true;
        }

        BoyaDataServices dataServices = result.getDataServices();
        if (null != dataServices && null != dataServices.getClassSchedule()) {
            BoyaDataServices.ClassScheduleEntity classSchedule = dataServices.getClassSchedule();
            new ViewHolderClass(getActivity(), llSearchResult, classSchedule);
            notEmpty = true;
        }

        // Reached only when every section above was skipped.
        if (!notEmpty) {
            new ViewHolderEmpty(getActivity(), llSearchResult, keyword);
        }
    }

    @Override
    public void clearSearchHistorySuccess() {
        // Hides the history section and empties its tags once the presenter reports the history
        // was cleared.
        llHistorySearch.setVisibility(View.GONE);
        tagSearchHistory.setTags();
    }
}
