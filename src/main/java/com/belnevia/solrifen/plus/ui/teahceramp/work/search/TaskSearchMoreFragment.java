/*
 * Shows a paged list of tasks for one search keyword and category, both read from the fragment
 * arguments that newInstance sets. onViewCreated reads the arguments, builds the list, asks the
 * presenter for page 1 with a page size of 20, then attaches listeners. Results come back through
 * onQueryTasksSuccess. It updates the label decoration and hands the data to JobsAdapter. It then
 * chooses among the list, a no-more footer and a full-screen empty view inside the
 * HeaderAndFooterWrapper. pageNum is shared by the request and the result handler, which treats
 * any page other than 1 as a later page.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.search;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search.JobsAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;
import com.belnevia.solrifen.plus.widget.recycler.LabItemDecoration;
import com.belnevia.solrifen.widget.IconCenterEditText;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.SearchRefreshListener;
import unnamed.TaskSearchItemClickListener;
import unnamed.SearchEnterListener2;
import unnamed.TaskSearchPresenter;

/**
 * 任务流-搜索更多页
 */
public class TaskSearchMoreFragment extends MvpFragment implements TaskSearchContract.View {

    @BindView(R.id.id_back)
    public ImageView back;

    @BindView(R.id.et_search)
    public IconCenterEditText etSearch;

    @BindView(R.id.id_search_recycler)
    public RecyclerView rvList;

    @BindView(R.id.id_search_refresh)
    public TwinklingRefreshLayout twinkRefresh;

    public TaskSearchPresenter presenter;
    public LabItemDecoration labItemDecoration;
    public String keyWord;
    /**
     * Last requested page; initData resets it to 1, and onQueryTasksSuccess compares it with 1 to
     * tell a first page from a later one.
     */
    public int pageNum;
    public JobsAdapter adapter;
    public HeaderAndFooterWrapper wrapperAdapter;
    public View emptyView;
    public TextView emptyInfo;
    public View footView;

    /**
     * Argument keys written by newInstance and read in onViewCreated; if a key is absent, the
     * keyword comes back null and the category as an empty string.
     */
    public static String KEYWORD = "keyWord";
    public static String CATEGORY = "category";

    public String category;

    public TaskSearchMoreFragment() {
    }

    public static TaskSearchMoreFragment newInstance(String key, String category) {
        TaskSearchMoreFragment fragment = new TaskSearchMoreFragment();


        Bundle args = new Bundle();
        args.putString(KEYWORD, key);
        args.putString(CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_notice_search_more;
    }

    @Override
    public void inject() {
        presenter = new TaskSearchPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            keyWord = getArguments().getString(KEYWORD);
            category = getArguments().getString(CATEGORY, "");
        }

        // Arguments must be read first, because initViews fills the search box from keyWord and
        // initData sends both keyWord and category in the request.
        initViews();
        initData();
        initListeners();
    }

    private void initViews() {

        if (!TextUtils.isEmpty(keyWord)) {
            etSearch.setText(keyWord);
        }

        twinkRefresh.setOnRefreshListener(new SearchRefreshListener(TaskSearchMoreFragment.this));
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // The builder takes sizes converted to pixels by dip2px, such as the 42 passed to
        // setLabProperty. The built decoration is kept in labItemDecoration because
        // onQueryTasksSuccess later feeds it label keys.
        LabItemDecoration.Builder dec = new LabItemDecoration.Builder(getContext());
        dec.setDefaultDivider(1, Color.parseColor("#F0F2F5"), UIUtils.dip2px(15), 0);
        dec.setLabTopDivProperty(UIUtils.dip2px(10), Color.parseColor("#F0F2F5"),0,0);
        dec.setLabProperty(UIUtils.dip2px(42), Color.parseColor("#FFFFFF"),
                UIUtils.dip2px(15), 0, 14, Color.parseColor("#737D8C"),true);
        dec.setLabBottomDivProperty(UIUtils.dip2px(0.5f), Color.parseColor("#F0F2F5"),
               UIUtils.dip2px(15),0);
        labItemDecoration = dec.build();
        rvList.addItemDecoration(labItemDecoration);

        adapter = new JobsAdapter();
        wrapperAdapter = new HeaderAndFooterWrapper(adapter);
        rvList.setAdapter(wrapperAdapter);

    }


    private void initData() {
        pageNum = 1;
        // First request asks for page 1 with size 20, both as strings as the contract requires;
        // the same 20 is the threshold for enabling load-more in onQueryTasksSuccess.
        presenter.search(keyWord, category, String.valueOf(pageNum), String.valueOf(20));
    }

    private void initListeners() {
        adapter.setOnItemClickListener(new TaskSearchItemClickListener(this));

        etSearch.setOnEditTextListener(new SearchEnterListener2(this));
    }

    @OnClick(R.id.id_back)
    public void onViewClicked() {
        getActivity().finish();
    }

    @Override
    public void onQueryTasksSuccess(List<TaskCategoryInfo> mTasks, String listKey) {
        // Both indicators are stopped, because this one callback ends either a pull-to-refresh or
        // a load-more.
        twinkRefresh.finishRefreshing();
        twinkRefresh.finishLoadmore();
        // Key 0 gets the first category's name; the map stays empty when that entry is null.
        Map<Integer, String> keys = new HashMap<>();

        // When mTasks is null, only the final notifyDataSetChanged runs, so the list, footer and
        // empty view stay as they were.
        if (mTasks != null) {

            TaskCategoryInfo taskCategoryInfo = mTasks.get(0);

            if (taskCategoryInfo != null) {
                keys.put(0, taskCategoryInfo.getCategoryName());

            }

            labItemDecoration.setKeys(keys);
            // The last argument is true for any page after the first, for example false when
            // pageNum is 1.
            adapter.setTaskData(taskCategoryInfo, listKey, pageNum != 1);

            if (taskCategoryInfo != null && taskCategoryInfo.getTasks() != null && !taskCategoryInfo.getTasks().isEmpty()) {
                // Only a full page can be followed by more: 20 tasks keep load-more on, while 13
                // turn it off.
                twinkRefresh.setEnableLoadmore(taskCategoryInfo.getTasks().size() >= 20);
                wrapperAdapter.setEmptyView(null);
                // The footer goes in only for more than 5 tasks and only when the wrapper has no
                // footers yet, so it is never added twice; 5 or fewer removes the footer at index
                // 0.
                if (taskCategoryInfo.getTasks().size() > 5 && wrapperAdapter.getFootersCount() == 0) {
                    addFootView();
                } else if (taskCategoryInfo.getTasks().size() <= 5) {
                    wrapperAdapter.removeFootView(0);
                }
            } else {
                // The empty view is inflated once and reused, sized to the full screen width and
                // height.
                if (null == emptyView) {
                    emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_apm_job_search_empty, null);
                    emptyInfo = (TextView) emptyView.findViewById(R.id.tv_info);
                    emptyView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), UIUtils.getScreenHeight()));
                }


                // With a keyword, the message names it and is worded by category code; without
                // one, a generic message is shown.
                if (!TextUtils.isEmpty(listKey)) {
                    String emptyStr;

                    switch (category) {
                        case "4":
                            emptyStr = getString(R.string.str_searche_todo_empty, listKey);
                            break;

                        case "5":
                            emptyStr = getString(R.string.str_searche_tosee_empty, listKey);
                            break;

                        case "6":
                            emptyStr = getString(R.string.str_searche_done_empty, listKey);
                            break;

                        case "7":
                            emptyStr = getString(R.string.str_searche_saw_empty, listKey);
                            break;

                        case "3":
                            emptyStr = getString(R.string.str_searche_my_empty, listKey);
                            break;

                        default:
                            emptyStr = getString(R.string.str_jobs_search_empty, listKey);
                            break;
                    }

                    emptyInfo.setText(emptyStr);
                } else {
                    emptyInfo.setText(R.string.str_jobs_search_empty_2);
                }


                wrapperAdapter.setEmptyView(emptyView);

            }
        }

        // Runs for every outcome, so the wrapper redraws after changes to the data, the footer or
        // the empty view.
        wrapperAdapter.notifyDataSetChanged();

    }

    @Override
    public void onQueryTasksError() {
        // The wave progress and both refresh indicators are closed; the list is left as it was.
        twinkRefresh.finishRefreshing();
        twinkRefresh.finishLoadmore();
        closeWaveProgress();
    }

    /**
     * 添加尾部到提示
     */
    private void addFootView() {
        // footView is built once and reused on later calls; the caller's footer-count check keeps
        // it from being added twice.
        if (null == footView) {
            footView = RelativeLayout.inflate(getActivity(), R.layout.apm_no_more_data, null);
            footView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        wrapperAdapter.addFootView(footView);

    }


}
