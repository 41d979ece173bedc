/*
 * A job-category picker where the user ticks up to a maximum number of categories. newInstance
 * stores the title, any preselected categories and an optional limit in the arguments. inject
 * creates the presenter, and onViewCreated runs initViews, which reads those arguments, builds the
 * category list, pre-ticks matches and wires the list, click listener and title-bar confirm
 * action. Both listeners are handed this fragment. jobCategoryList is the shared state that the
 * adapter shows and the counting methods read.
 */
package com.belnevia.solrifen.plus.ui.job.category;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.JobCategory;
import com.belnevia.solrifen.plus.ui.job.category.adapter.ChooseCategoryItemAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.CategoryItemClickListener;
import unnamed.CategoryConfirmClickListener;
import unnamed.CategoryPresenter;

public class CategoryFragment extends MvpFragment implements CategoryContract.View {

    public static final String FILTER_RESULT_IDS = "filter_result_ids";
    public static final String FILTER_RESULT_LIST = "filter_result_list";
    public static final String TITLE_NAME = "title_name";
    public static final String MAX_CHOOSE_SIZE = "max_choose_size";
    public TitleBar titleBar;
    public TextView tvCanChoose;
    public TextView tvChooseNum;
    public RecyclerView rvCategory;
    public CategoryPresenter presenter;
    /**
     * Limit used when no positive MAX_CHOOSE_SIZE argument is given.
     */
    public int defaultMaxChoose = 3;
    public ChooseCategoryItemAdapter chooseCategoryItemAdapter;
    public ArrayList<JobCategory> jobCategoryList;

    /**
     * This overload stores no limit, so initViews falls back to defaultMaxChoose, which is 3.
     */
    public static CategoryFragment newInstance(String titleName, ArrayList<JobCategory> filterResultList) {
        CategoryFragment categoryFragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(FILTER_RESULT_LIST, filterResultList);
        bundle.putString(TITLE_NAME, titleName);
        categoryFragment.setArguments(bundle);
        return categoryFragment;
    }

    public static CategoryFragment newInstance(String titleName, ArrayList<JobCategory> filterResultList, int maxChooseSize) {
        CategoryFragment categoryFragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(FILTER_RESULT_LIST, filterResultList);
        bundle.putInt(MAX_CHOOSE_SIZE, maxChooseSize);
        bundle.putString(TITLE_NAME, titleName);
        categoryFragment.setArguments(bundle);
        return categoryFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_job_category;
    }

    @Override
    public void inject() {
        // The presenter is also stored in the inherited mBasePresenter field.
        presenter = new CategoryPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        titleBar.setTitleName(getArguments().getString(TITLE_NAME, "职位"));
        // A passed limit of 5 sets the maximum to 5. A limit of 0, a negative one, or none at all
        // keeps 3.
        int maxSize = getArguments().getInt(MAX_CHOOSE_SIZE, defaultMaxChoose);
        if (maxSize > 0) {
            defaultMaxChoose = maxSize;
        }
        tvCanChoose.setText(String.format(Locale.CHINA, "最多可选%d个职位", defaultMaxChoose));
        jobCategoryList = JobCategory.getCategoryList();
        ArrayList<JobCategory> filterResultIds = getArguments().getParcelableArrayList(FILTER_RESULT_LIST);
        // When any preselection is passed, the first entry is unticked before the matches are
        // ticked.
        if (null != filterResultIds && filterResultIds.size() > 0) {
            jobCategoryList.get(0).setChecked(false);
            for (JobCategory id : filterResultIds) {
                // contains and setChecked both match by equals, so passed categories with no equal
                // entry in the list are ignored.
                if (jobCategoryList.contains(id)) {
                    setChecked(jobCategoryList, id);
                }
            }
        }
        chooseCategoryItemAdapter = new ChooseCategoryItemAdapter(jobCategoryList);
        chooseCategoryItemAdapter.setOnItemClickListener(new CategoryItemClickListener(this));
        rvCategory.setAdapter(chooseCategoryItemAdapter);
        rvCategory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvCategory.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                .color(getResources().getColor(R.color.contact_divider))
                .sizeResId(R.dimen.contact_divider).build());
        titleBar.setRightActionClickListener(new CategoryConfirmClickListener(this));
        // Called after setup so the counter reflects the preselection from the start.
        updateChooseStatus();
    }

    public final void updateChooseStatus() {
        // Shows the valid checked count over the limit in two colors. For example, two ticked
        // categories with ids and a limit of 3 read as 2/3.
        tvChooseNum.setText(Html.fromHtml(String.format(Locale.CHINA, "<font color=#52B4B7>%d</font>/<font color=#333333>%d</font>", getValidCheckNum(), defaultMaxChoose)));
    }

    /**
     * Counts every ticked entry, including ones whose category id is empty.
     */
    public final int getAllCheckNum() {
        int num = 0;
        for (JobCategory category : jobCategoryList) {
            if (category.isChecked()) {
                num++;
            }
        }
        return num;
    }

    /**
     * Like getAllCheckNum, but skips entries with an empty category id. Three ticked entries, one
     * of them id-less, give 2 here and 3 there.
     */
    public final int getValidCheckNum() {
        int num = 0;
        for (JobCategory category : jobCategoryList) {
            if (category.isChecked() && !TextUtils.isEmpty(category.getCategoryId())) {
                num++;
            }
        }
        return num;
    }


    /**
     * Ticks only the first entry equal to jobCategory and then returns. With no equal entry, the
     * list is left unchanged.
     */
    public void setChecked(ArrayList<JobCategory> jobCategoryList, JobCategory jobCategory) {
        int size = jobCategoryList.size();
        for (int i = 0; i < size; i++) {
            if (jobCategoryList.get(i).equals(jobCategory)) {
                jobCategoryList.get(i).setChecked(true);
                return;
            }
        }
    }


}
