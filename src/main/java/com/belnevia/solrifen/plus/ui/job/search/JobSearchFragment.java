/*
 * Shows a job search screen whose keyword, city, industry, category and job-type filters start
 * from the fragment arguments and are changed through the search box, a picker and separate filter
 * screens, with each change sending a new query to the presenter. Arguments written by newInstance
 * are read back in onViewCreated and turned into filter fields and label text by initViews. Only
 * then does initData issue the first query, so that query already carries the passed filters.
 * Results arrive through showJobs, which either replaces or appends to the shared mJobList
 * depending on the clearData flag that search sets. The city, industry and category screens return
 * their choices through onActivityResult, keyed by request code, and each return rebuilds a label
 * and queries again.
 */
package com.belnevia.solrifen.plus.ui.job.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Industry;
import com.belnevia.solrifen.plus.model.Job;
import com.belnevia.solrifen.plus.model.JobCategory;
import com.belnevia.solrifen.plus.model.PickItem;
import com.belnevia.solrifen.plus.model.Region;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.job.adpter.JobItemAdapter;
import com.belnevia.solrifen.plus.ui.job.category.CategoryFragment;
import com.belnevia.solrifen.plus.ui.job.city.CityFragment;
import com.belnevia.solrifen.plus.ui.job.industry.IndustryFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.IconCenterEditText;
import com.belnevia.solrifen.widget.recyclerview.wrapper.EmptyWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.JobSearchClearListener;
import unnamed.JobSearchDelayedRunnable;
import unnamed.JobSearchItemClickListener;
import unnamed.JobSearchPresenter;
import unnamed.JobSearchRefreshListener;
import unnamed.JobTypePickerListener;

/**
 * Every getJobs call reads the same five filter fields (keyWord, cityIds, industryIds,
 * categoryIds, jobType), so a filter change reaches the server only after its field is updated.
 */
public class JobSearchFragment extends MvpFragment implements JobSearchContract.View, View.OnClickListener {

    /**
     * Bundle keys written by newInstance and read back in onViewCreated; multi-valued filters
     * travel as comma-separated id and name strings that line up by index.
     */
    public static final String KEYWORD = "keyword";
    public static final String CITY_NAMES = "city_names";
    public static final String CITY_IDS = "city_ids";
    public static final String INDUSTRY_NAMES = "industry_names";
    public static final String INDUSTRY_IDS = "industry_ids";
    public static final String CATEGORY_NAMES = "category_names";
    public static final String CATEGORY_IDS = "category_ids";
    public static final String JOB_TYPE = "job_type";

    /**
     * Distinct codes let onActivityResult tell which filter screen a result came from.
     */
    public static final int REQUEST_CITY = 16;
    public static final int REQUEST_INDUSTRY = 17;
    public static final int REQUEST_CATEGORY = 18;

    /**
     * Any argument may be null; it is stored as-is, and initViews then skips that filter through
     * its TextUtils.isEmpty checks.
     */
    public static JobSearchFragment newInstance(@Nullable String keyword, @Nullable String cityNames,
                                                @Nullable String cityIds, @Nullable String industryNames,
                                                @Nullable String industryIds, @Nullable String categoryNames,
                                                @Nullable String categoryIds, @Nullable String jobType) {
        JobSearchFragment fragment = new JobSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEYWORD, keyword);
        bundle.putString(CITY_NAMES, cityNames);
        bundle.putString(CITY_IDS, cityIds);
        bundle.putString(INDUSTRY_NAMES, industryNames);
        bundle.putString(INDUSTRY_IDS, industryIds);
        bundle.putString(CATEGORY_NAMES, categoryNames);
        bundle.putString(CATEGORY_IDS, categoryIds);
        bundle.putString(JOB_TYPE, jobType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set by the view binding; initViews dereferences these, so they must be bound before
     * onViewCreated calls it.
     */
    public TitleBar titleBar;
    public IconCenterEditText etSearch;
    public ImageView ivClose;
    public TextView tvCity;
    public TextView tvIndustry;
    public TextView tvCategory;
    public TextView tvJobType;

    public RecyclerView rvJob;
    public View noMoreDivider;
    public TextView tvNoMore;
    public TwinklingRefreshLayout twinkRefresh;

    /**
     * Created in initData and used by showJobs to hide the keyboard.
     */
    public InputMethodManager imm;
    public JobSearchPresenter presenter;
    /**
     * The same list instance is handed to the adapter in showJobs, so later clear and addAll calls
     * change the adapter's data directly and only need a notify.
     */
    public List<Job> mJobList;

    /**
     * 传递进来的过滤条件已保存
     */
    public String mIntentKeyword;
    public String mIntentCityNames;
    public String mIntentCityIds;
    public String mIntentIndustryNames;
    public String mIntentIndustryIds;
    public String mIntentCategoryNames;
    public String mIntentCategoryIds;
    public String mIntentJobType;

    /**
     * 当前过滤条件的查询关键字
     */
    public String keyWord;
    /**
     * Null until the arguments or a filter screen supply a value; passed unchanged to getJobs.
     */
    public String cityIds;
    public String industryIds;
    public String categoryIds;
    public String jobType;
    /**
     * Set by search so the next showJobs empties mJobList before adding, turning an append into a
     * replace; showJobs resets it after one use.
     */
    public boolean clearData;
    /**
     * Set to true each time code, rather than a pull gesture, starts the refresh; within this
     * class it is only ever set, never cleared.
     */
    public boolean isCodeRefresh;

    /**
     * Current choices for each filter screen, sent out when the screen opens and replaced by what
     * it returns; they stay null when the arguments gave no filter or mismatched id and name
     * counts.
     */
    public ArrayList<Region> chooseRegionList;
    public ArrayList<Industry> chooseIndustryList;
    public ArrayList<JobCategory> chooseJobCategoryList;

    /**
     * Built on the first tap of the job-type view and reused afterwards.
     */
    public OptionsPickerView<PickItem> jobTypePickerView;
    /**
     * Codes "0", "1" and "2" carry the same labels initViews shows for those job-type codes.
     */
    public ArrayList<PickItem> jobTypeList;
    public JobItemAdapter jobAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_job_search;
    }

    @Override
    public void inject() {
        presenter = new JobSearchPresenter(this);
        // The base-class field is pointed at the same presenter instance.
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() is null unless arguments were set, so the fragment must be created
        // through newInstance or given an equivalent bundle.
        mIntentKeyword = getArguments().getString(KEYWORD);
        mIntentCityNames = getArguments().getString(CITY_NAMES);
        mIntentCityIds = getArguments().getString(CITY_IDS);
        mIntentIndustryNames = getArguments().getString(INDUSTRY_NAMES);
        mIntentIndustryIds = getArguments().getString(INDUSTRY_IDS);
        mIntentCategoryNames = getArguments().getString(CATEGORY_NAMES);
        mIntentCategoryIds = getArguments().getString(CATEGORY_IDS);
        mIntentJobType = getArguments().getString(JOB_TYPE);

        // initViews must run first: it copies the arguments into the filter fields that the first
        // getJobs call in initData reads.
        initViews();
        initData();
    }

    private void initData() {
        imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Capacity 20 matches the batch threshold showJobs uses to decide whether load-more stays
        // on.
        mJobList = new ArrayList<>(20);
        jobTypeList = new ArrayList<>(3);
        jobTypeList.add(new PickItem("0", "不限"));
        jobTypeList.add(new PickItem("1", "实习"));
        jobTypeList.add(new PickItem("2", "全职"));

        // The first query runs without any user action, using whatever filters initViews copied;
        // every getJobs call here passes the same trailing 1.
        presenter.getJobs(keyWord, cityIds, industryIds, categoryIds, jobType, 1);
    }

    private void initViews() {
        if (!TextUtils.isEmpty(mIntentKeyword)) {
            etSearch.setText(mIntentKeyword);
            keyWord = mIntentKeyword;
        }

        // A code other than "0", "1" or "2" is still used as the filter but leaves the label at
        // its layout default.
        if (!TextUtils.isEmpty(mIntentJobType)) {
            jobType = mIntentJobType;
            if ("0".equals(jobType)) {
                tvJobType.setText("不限");
            } else if ("1".equals(mIntentJobType)) {
                tvJobType.setText("实习");
            } else if ("2".equals(mIntentJobType)) {
                tvJobType.setText("全职");
            }
        }

        // Both ids and names must be present; ids "3,7" with names "A,B" give two Regions pairing
        // 3 with A and 7 with B. If counts differ, as with "3,7" and "A", the ids still filter and
        // the label still shows, but chooseRegionList stays null, so the city screen is later sent
        // a null list.
        if (!TextUtils.isEmpty(mIntentCityIds) && !TextUtils.isEmpty(mIntentCityNames)) {
            tvCity.setText(mIntentCityNames);

            cityIds = mIntentCityIds;
            String[] cityIdArray = mIntentCityIds.split(",");
            String[] cityNameArray = mIntentCityNames.split(",");
            if (cityIdArray.length == cityNameArray.length) {
                chooseRegionList = new ArrayList<>(cityIdArray.length);
                for (int i = 0; i < cityIdArray.length; i++) {
                    Region region = new Region(cityIdArray[i], cityNameArray[i], true);
                    chooseRegionList.add(region);
                }
            }
        }

        // Same index pairing as for cities; here the constructor takes only id and name.
        if (!TextUtils.isEmpty(mIntentIndustryIds) && !TextUtils.isEmpty(mIntentIndustryNames)) {
            tvIndustry.setText(mIntentIndustryNames);

            industryIds = mIntentIndustryIds;
            String[] industryIdArray = mIntentIndustryIds.split(",");
            String[] industryNameArray = mIntentIndustryNames.split(",");
            if (industryIdArray.length == industryNameArray.length) {
                chooseIndustryList = new ArrayList<>(industryIdArray.length);
                for (int i = 0; i < industryIdArray.length; i++) {
                    Industry industry = new Industry(industryIdArray[i], industryNameArray[i]);
                    chooseIndustryList.add(industry);
                }
            }
        }

        if (!TextUtils.isEmpty(mIntentCategoryIds) && !TextUtils.isEmpty(mIntentCategoryNames)) {
            tvCategory.setText(mIntentCategoryNames);

            categoryIds = mIntentCategoryIds;
            String[] categoryIdArray = mIntentCategoryIds.split(",");
            String[] categoryNameArray = mIntentCategoryNames.split(",");
            if (categoryIdArray.length == categoryNameArray.length) {
                chooseJobCategoryList = new ArrayList<>(categoryIdArray.length);
                for (int i = 0; i < categoryIdArray.length; i++) {
                    JobCategory category = new JobCategory(categoryIdArray[i], categoryNameArray[i], true);
                    chooseJobCategoryList.add(category);
                }
            }
        }


        // Pull-to-refresh stays off until a search starts; both search paths enable it and start
        // the refresh themselves.
        twinkRefresh.setEnableRefresh(false);
        twinkRefresh.setOnRefreshListener(new JobSearchRefreshListener(this));

        ivClose.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        tvIndustry.setOnClickListener(this);
        tvCategory.setOnClickListener(this);
        tvJobType.setOnClickListener(this);
        etSearch.setOnClickListener(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; returning false for any other action
                // leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isCodeRefresh = true;
                    twinkRefresh.setEnableRefresh(true);
                    twinkRefresh.startRefresh();

                    // Old results are cleared and the list hidden at once instead of through
                    // clearData; showJobs makes the list visible again.
                    mJobList.clear();
                    // Before the first results arrive there is no adapter, so the notify is
                    // skipped.
                    if (rvJob.getAdapter() != null) {
                        rvJob.getAdapter().notifyDataSetChanged();
                        rvJob.setVisibility(View.GONE);
                    }

                    etSearch.clearFocus();

                    // Trimmed, so a keyword of only spaces is sent as an empty string.
                    keyWord = etSearch.getText().toString().trim();
                    presenter.getJobs(keyWord, cityIds, industryIds, categoryIds, jobType, 1);
                    return true;
                }
                return false;
            }
        });
        etSearch.setOnClearTextListener(new JobSearchClearListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled return leaves every filter unchanged and starts no query.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_CITY) {
            // The returned ids replace cityIds even when the returned list is empty or missing,
            // and can therefore become null.
            cityIds = data.getStringExtra("filter_result_ids");
            chooseRegionList = data.getParcelableArrayListExtra("filter_result_list");

            // Names are joined with a trailing comma that substring then drops: names A and B give
            // "A,B," and then "A,B".
            StringBuilder text = new StringBuilder();
            if (chooseRegionList != null && chooseRegionList.size() > 0) {
                for (Region region : chooseRegionList) {
                    text.append(region.getRegionName()).append(",");
                }
                tvCity.setText(text.substring(0, text.length() - 1));
            } else {
                // An empty or absent list restores the default label.
                tvCity.setText("城市");
            }
            // Queries again with all current filters and replaces the shown results.
            search();
        } else if (requestCode == REQUEST_INDUSTRY) {
            // Same handling as cities, applied to the industry filter.
            industryIds = data.getStringExtra("filter_result_ids");
            chooseIndustryList = data.getParcelableArrayListExtra("filter_result_list");

            StringBuilder text = new StringBuilder();
            if (chooseIndustryList != null && chooseIndustryList.size() > 0) {
                for (Industry industry : chooseIndustryList) {
                    text.append(industry.getIndustryName()).append(",");
                }
                tvIndustry.setText(text.substring(0, text.length() - 1));
            } else {
                tvIndustry.setText("行业");
            }
            search();
        } else if (requestCode == REQUEST_CATEGORY) {
            // Same handling as cities, applied to the category filter.
            categoryIds = data.getStringExtra("filter_result_ids");
            chooseJobCategoryList = data.getParcelableArrayListExtra("filter_result_list");

            StringBuilder text = new StringBuilder();
            if (chooseJobCategoryList != null && chooseJobCategoryList.size() > 0) {
                for (JobCategory category : chooseJobCategoryList) {
                    text.append(category.getCategoryName()).append(",");
                }
                String str = text.substring(0, text.length() - 1);
                // A single choice whose name is the unrestricted label is shown as the default
                // category label instead.
                if ("不限".equals(str)) {
                    str = "职位";
                }
                tvCategory.setText(str);
            } else {
                tvCategory.setText("职位");
            }
            search();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                etSearch.setText("");
                break;
            case R.id.tv_city:
                // Each filter screen receives its current choice list, possibly null, under the
                // same key onActivityResult reads back, and its request code routes the answer
                // there.
                startActivityForResult(
                        ContainerActivity.getIntent(getContext(), CityFragment.class)
                                .putParcelableArrayListExtra("filter_result_list", chooseRegionList),
                        REQUEST_CITY);
                break;
            case R.id.tv_industry:
                startActivityForResult(
                        ContainerActivity.getIntent(getContext(), IndustryFragment.class)
                                .putParcelableArrayListExtra("filter_result_list", chooseIndustryList),
                        REQUEST_INDUSTRY);
                break;
            case R.id.tv_category:
                startActivityForResult(
                        ContainerActivity.getIntent(getContext(), CategoryFragment.class)
                                .putParcelableArrayListExtra("filter_result_list", chooseJobCategoryList),
                        REQUEST_CATEGORY);
                break;
            case R.id.tv_job_type:
                // The picker's options, cyclic mode and listener are set only on first use.
                if (jobTypePickerView == null) {
                    jobTypePickerView = new OptionsPickerView<>(getContext());
                    jobTypePickerView.setPicker(jobTypeList);
                    jobTypePickerView.setCyclic(false);
                    jobTypePickerView.setCancelable(true);
                    jobTypePickerView.setOnoptionsSelectListener(new JobTypePickerListener(this));
                }
                jobTypePickerView.show();
                break;
        }
    }

    public void search() {
        // Consumed by the next showJobs, which empties the list before adding so the new results
        // replace the old ones.
        clearData = true;
        isCodeRefresh = true;
        twinkRefresh.setEnableRefresh(true);
        // The refresh animation starts before the query is sent.
        twinkRefresh.startRefresh();

        presenter.getJobs(keyWord, cityIds, industryIds, categoryIds, jobType, 1);
    }

    @Override
    public void showJobs(List<Job> list) {
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        etSearch.clearFocus();

        // Undoes the GONE set by the editor search path.
        rvJob.setVisibility(View.VISIBLE);
        // clearData is consumed once, so only the first delivery after search replaces the list
        // and later ones append.
        if (clearData) {
            mJobList.clear();
            clearData = false;
        }

        // The first delivery builds the adapter over mJobList and wraps it in EmptyWrapper; the
        // recycler holds the wrapper, so later notifies go through rvJob.getAdapter(). The divider
        // is added only in this branch, so repeated deliveries do not stack decorations.
        if (jobAdapter == null) {
            mJobList.addAll(list);
            jobAdapter = new JobItemAdapter(this, mJobList);
            jobAdapter.setOnItemClickListener(new JobSearchItemClickListener(this));
            EmptyWrapper<Job> wrapper = new EmptyWrapper<>(jobAdapter);
            wrapper.setEmptyView(R.layout.item_contact_empty_job_search);
            rvJob.setAdapter(wrapper);
            // Vertical scrolling of the recycler itself is switched off.
            rvJob.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rvJob.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                    .color(getResources().getColor(R.color.contact_divider))
                    .sizeResId(R.dimen.contact_divider)
                    .marginResId(R.dimen.contact_space, R.dimen.contact_space)
                    .build());
        } else {
            mJobList.addAll(list);
            rvJob.getAdapter().notifyDataSetChanged();
        }

        twinkRefresh.postDelayed(new JobSearchDelayedRunnable(this), 200);
        twinkRefresh.finishLoadmore();
        // A batch of 20 or more keeps load-more on; fewer turns it off.
        twinkRefresh.setEnableLoadmore(list.size() >= 20);

        // For a batch of 20 the footer is GONE; for 7 it shows, except when mJobList is empty,
        // where both footer views stay hidden.
        int visibility = list.size() >= 20 ? View.GONE : View.VISIBLE;
        tvNoMore.setVisibility(mJobList.size() == 0 ? View.GONE : visibility);
        noMoreDivider.setVisibility(mJobList.size() == 0 ? View.GONE : visibility);
    }
}
