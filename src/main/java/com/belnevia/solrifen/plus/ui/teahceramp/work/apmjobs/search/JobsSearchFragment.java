/*
 * Job search screen where the user may pick one of five task categories and types a keyword;
 * results come back grouped by category through onQueryTasksSuccess. That callback keeps only
 * categories "3" to "7" that have tasks, records each kept category's name under its list index
 * for the label decoration, and hands the list and keyword to JobsSearchAdapter inside a
 * header/footer wrapper. When nothing is kept, a message chosen from the selected category and
 * keyword is shown as the empty view. _category holds the selected code and drives both the hint
 * and the back button.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;
import com.belnevia.solrifen.plus.widget.recycler.LabItemDecoration;
import com.belnevia.solrifen.widget.IconCenterEditText;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.JobsSearchClearListener;
import unnamed.JobsSearchEditListener;
import unnamed.JobsSearchPresenter;
import unnamed.JobsSearchShowKeyboardRunnable;

/**
 * 任务搜索
 * 因为要显示指定的几个分类,所以返回的分类最后过滤即可.
 */
public class JobsSearchFragment extends MvpFragment implements JobsSearchContract.View {

    @BindView(R.id.id_back)
    public ImageView back;
    @BindView(R.id.et_search)
    public IconCenterEditText etSearch;
    @BindView(R.id.id_todo)
    public TextView toDo;
    @BindView(R.id.id_tosee)
    public TextView toSee;
    @BindView(R.id.id_done)
    public TextView done;
    @BindView(R.id.id_saw)
    public TextView saw;
    @BindView(R.id.id_my_jobs)
    public TextView myJobs;
    @BindView(R.id.id_category_area)
    public RelativeLayout categoryArea;
    @BindView(R.id.id_jobs_recycler)
    public RecyclerView recyclerView;

    public JobsSearchAdapter jobsAdapter;
    public HeaderAndFooterWrapper wrapperAdapter;
    public LabItemDecoration labItemDecoration;
    /**
     * Selected category code, "" when none; set in onViewClicked, reset by back, and read when
     * wording the empty message.
     */
    public String _category;
    public JobsSearchPresenter presenter;
    /**
     * Inflated on the first empty result and reused afterwards, together with emptyInfo.
     */
    public View emptyView;
    public TextView emptyInfo;

    public static JobsSearchFragment newInstance() {
        return new JobsSearchFragment();
    }

    @Override
    public boolean isNeedFixStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jobs_search;
    }

    @Override
    public void inject() {
        ((ContainerActivity) getActivity()).fixStatusBar();
        // The same presenter instance is also stored in mBasePresenter.
        presenter = new JobsSearchPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews creates jobsAdapter, wrapperAdapter and labItemDecoration, which
        // onQueryTasksSuccess relies on, and it resets _category to "".
        initViews();
        initListeners();
        initData();
    }

    private void initData() {

    }

    private void initListeners() {
        etSearch.setOnEditTextListener(new JobsSearchEditListener(this));
        etSearch.setOnClearTextListener(new JobsSearchClearListener(this));
    }

    private void initViews() {
        _category = "";
        etSearch.setHint(R.string.str_input_keys);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        LabItemDecoration.Builder builder = new LabItemDecoration.Builder(getContext());
        // Group labels are taken from the index-to-name map passed to setKeys in
        // onQueryTasksSuccess.
        labItemDecoration = builder.setLabTopDivProperty(UIUtils.dip2px(10), Color.parseColor("#F0F2F5"), 0, 0)
                .setLabProperty(UIUtils.dip2px(42), Color.WHITE, UIUtils.dip2px(15), 0, 14, Color.parseColor("#737D8C"), true)
                .setLabBottomDivProperty(UIUtils.dip2px(0.5f), Color.parseColor("#F0F2F5"), UIUtils.dip2px(15), 0)
                .build();
        recyclerView.addItemDecoration(labItemDecoration);
        jobsAdapter = new JobsSearchAdapter();
        // The wrapper is what the list observes, so the empty view and refreshes go through it.
        wrapperAdapter = new HeaderAndFooterWrapper(jobsAdapter);
        recyclerView.setAdapter(wrapperAdapter);
        UIUtils.postDelayed(new JobsSearchShowKeyboardRunnable(this), 100);
    }

    @Override
    public void onQueryTasksSuccess(List<TaskCategoryInfo> taskCategoryInfos, String keyWord) {

        // The map keys are positions in categoryInfos, read as the size just before each add, so
        // every key matches its row's index.
        List<TaskCategoryInfo> categoryInfos = new ArrayList<>();
        Map<Integer, String> category = new HashMap<>();
        if (taskCategoryInfos != null) {
            // Example: input codes "2", "4" with no tasks, "3", "6" keeps "3" at 0 and "6" at 1,
            // giving the map {0: name of "3", 1: name of "6"}.
            for (TaskCategoryInfo taskCategoryInfo : taskCategoryInfos) {
                // 筛选出来必须要的分类
                if (TextUtils.equals(taskCategoryInfo.getCategory(), "3")
                        || TextUtils.equals(taskCategoryInfo.getCategory(), "4")
                        || TextUtils.equals(taskCategoryInfo.getCategory(), "5")
                        || TextUtils.equals(taskCategoryInfo.getCategory(), "6")
                        || TextUtils.equals(taskCategoryInfo.getCategory(), "7")
                ) {

                    if (taskCategoryInfo.getTasks() != null && !taskCategoryInfo.getTasks().isEmpty()) {
                        category.put(categoryInfos.size(), taskCategoryInfo.getCategoryName());
                        categoryInfos.add(taskCategoryInfo);
                    }
                }
            }
        }
        // Keys are updated together with the data so the labels line up with the new rows.
        labItemDecoration.setKeys(category);
        jobsAdapter.setCategoryData(categoryInfos, keyWord);
        if (categoryInfos.isEmpty()) {
            if (emptyView == null) {
                // Inflated without a parent, so layout params are set here explicitly to the full
                // screen size.
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_apm_job_search_empty, null);
                emptyInfo = emptyView.findViewById(R.id.tv_info);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), UIUtils.getScreenHeight());
                emptyView.setLayoutParams(layoutParams);
            }
            String result;
            // With a keyword, the message names the selected category. The default branch covers
            // _category "" and any other value.
            if (!TextUtils.isEmpty(keyWord)) {
                switch (_category) {
                    case "4":
                        result =  getString(R.string.str_searche_todo_empty,keyWord);
                        break;
                    case "3":
                        result =  getString(R.string.str_searche_my_empty,keyWord);
                        break;
                    case "6":
                        result =  getString(R.string.str_searche_done_empty,keyWord);
                        break;
                    case "5":
                        result =  getString(R.string.str_searche_tosee_empty,keyWord);
                        break;
                    case "7":
                        result =  getString(R.string.str_searche_saw_empty,keyWord);
                        break;
                    default:
                        // all
                        result = getString(R.string.str_jobs_search_empty,keyWord);
                        break;
                }
                emptyInfo.setText(result);
            }else {
                emptyInfo.setText(R.string.str_jobs_search_empty_2);
            }
            wrapperAdapter.setEmptyView(emptyView);
        } else {
            // Removing the empty view when there are results, so it does not stay from a previous
            // empty search.
            wrapperAdapter.setEmptyView(null);
        }
        // setCategoryData already notified the inner adapter; the wrapper that the list actually
        // observes must be notified as well.
        wrapperAdapter.notifyDataSetChanged();

    }

    @Override
    public void onQueryTasksError() {

    }

    @OnClick({R.id.id_back, R.id.id_todo, R.id.id_tosee, R.id.id_done, R.id.id_saw, R.id.id_my_jobs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                // With a category selected, back only resets the search and returns to the
                // category picker; the activity finishes only when no category is selected.
                if (!TextUtils.isEmpty(_category)) {
                    _category = "";
                    etSearch.setText("");
                    etSearch.setHint(R.string.str_input_keys);
                    categoryArea.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.INVISIBLE);
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.id_todo:
                // These codes match the ones filtered in onQueryTasksSuccess and used in
                // JobsSearchAdapter: "4", "5", "6", "7" and "3".
                _category = "4";
                etSearch.setHint(R.string.str_search_todo);
                categoryArea.setVisibility(View.GONE);
                break;
            case R.id.id_tosee:
                _category = "5";
                etSearch.setHint(R.string.str_search_see);
                categoryArea.setVisibility(View.GONE);
                break;
            case R.id.id_done:
                _category = "6";
                etSearch.setHint(R.string.str_search_done);
                categoryArea.setVisibility(View.GONE);
                break;
            case R.id.id_saw:
                _category = "7";
                etSearch.setHint(R.string.str_search_saw);
                categoryArea.setVisibility(View.GONE);
                break;
            case R.id.id_my_jobs:
                _category = "3";
                etSearch.setHint(R.string.str_search_my_jobs);
                categoryArea.setVisibility(View.GONE);
                break;
        }
    }
}
