/*
 * Edits a saved job intent: work locations, job types, internship days, internship pay and
 * full-time pay. onViewCreated wires click listeners, builds fixed pick lists and asks the
 * presenter for the saved intent, which showJobIntent writes into the labels and id fields.
 * Location and type rows open a container activity for a result, while the other rows show wheel
 * pickers that are built on first use and whose confirm listeners live in separate classes.
 * getParams turns the id fields into the update request, isEdited compares them with the loaded
 * intent, and a successful update closes the host activity with RESULT_OK.
 */
package com.belnevia.solrifen.plus.ui.job.qzyx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.JsonObject;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.JobCategory;
import com.belnevia.solrifen.plus.model.JobIntent;
import com.belnevia.solrifen.plus.model.PickItem;
import com.belnevia.solrifen.plus.model.Region;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.job.category.CategoryFragment;
import com.belnevia.solrifen.plus.ui.job.city.CityFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.util.ArrayList;

import unnamed.DebugLog;
import unnamed.ExitConfirmClickListener;
import unnamed.QzxzPickerListener;
import unnamed.QzyxPresenter;
import unnamed.SxtsOptionsSelectListener;
import unnamed.SxxzOptionsSelectListener;
import unnamed.UpdateJobIntentClickListener;

/**
 * desc:求职意向
 */
public class QzyxFragment extends MvpFragment implements QzyxContract.View, View.OnClickListener {
    /**
     * The request codes tell onActivityResult which of the two selection screens is replying.
     */
    public static final int REQUEST_CITY = 16;
    public static final int REQUEST_CATEGORY = 18;

    public QzyxPresenter presenter;

    public TitleBar titleBar;
    public TextView tvGzdd;
    public LinearLayout llGzdd;
    public TextView tvGzlx;
    public LinearLayout llGzlx;
    public TextView tvSxts;
    public LinearLayout llSxts;
    public TextView tvSxxz;
    public LinearLayout llSxxz;
    public TextView tvQzxz;
    public LinearLayout llQzxz;
    //工作地点
    public ArrayList<Region> chooseRegionList;
    /**
     * Chosen job types. They are passed to the type screen so it can preselect them, and they are
     * rebuilt from the loaded intent. The field stays null until either happens.
     */
    public ArrayList<JobCategory> chooseJobCategoryList;
    //选择的工作地点id
    public String cityIds = "0";
    //选择工作类型
    public String categoryIds = "0";
    //实习天数
    public ArrayList<PickItem> sxtsPickList;
    /**
     * Built on the first tap of its row and reused after that.
     */
    public OptionsPickerView<PickItem> sxtxPickView;
    //实习薪资
    public ArrayList<PickItem> sxxzPickList;
    public OptionsPickerView<PickItem> sxxzPickView;
    //全职薪资
    public ArrayList<PickItem> qzxzPickList;
    public OptionsPickerView<PickItem> qzxzPickView;
    //实习天数选择id值
    public String sxtsId = "0";
    //实习薪资选择id值
    public String sxxzId = "0";
    //全职薪资选择id值
    public String qzxzId = "0";

    /**
     * The intent as last loaded, used as the baseline for isEdited. It is null until showJobIntent
     * runs.
     */
    public JobIntent mJobIntent;
    public Dialog confirmDialog;

    @Override
    public void inject() {
        presenter = new QzyxPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resume_qzyx;
    }

    public static QzyxFragment newInstance() {

        return new QzyxFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views must be bound before this point. initData ends by requesting the intent, and
        // the reply writes into these views.
        initListeners();
        initData();
    }

    private void initData() {
        // Each id matches its list index (for example "4" sits at index 4), and id "0" is the '不限'
        // entry in every list.
        sxtsPickList = new ArrayList<>(8);
        sxtsPickList.add(new PickItem("0", "不限"));
        sxtsPickList.add(new PickItem("1", "1"));
        sxtsPickList.add(new PickItem("2", "2"));
        sxtsPickList.add(new PickItem("3", "3"));
        sxtsPickList.add(new PickItem("4", "4"));
        sxtsPickList.add(new PickItem("5", "5"));
        sxtsPickList.add(new PickItem("6", "6"));
        sxtsPickList.add(new PickItem("7", "7"));

        sxxzPickList = new ArrayList<>(5);
        sxxzPickList.add(new PickItem("0", "不限"));
        sxxzPickList.add(new PickItem("1", "0-50"));
        sxxzPickList.add(new PickItem("2", "50-100"));
        sxxzPickList.add(new PickItem("3", "100-200"));
        sxxzPickList.add(new PickItem("4", "200以上"));

        qzxzPickList = new ArrayList<>(6);
        qzxzPickList.add(new PickItem("0", "不限"));
        qzxzPickList.add(new PickItem("1", "0-5万"));
        qzxzPickList.add(new PickItem("2", "5-10万"));
        qzxzPickList.add(new PickItem("3", "10-15万"));
        qzxzPickList.add(new PickItem("4", "15-20万"));
        qzxzPickList.add(new PickItem("5", "20万以上"));

        // Requested only after the pick lists exist, so the loaded ids always have lists to map
        // onto.
        presenter.getJobIntent();
    }

    private void initListeners() {
        llGzdd.setOnClickListener(this);
        llGzlx.setOnClickListener(this);
        llSxts.setOnClickListener(this);
        llSxxz.setOnClickListener(this);
        llQzxz.setOnClickListener(this);

        // Back and the right-hand title action each go to a listener object that is given this
        // fragment. onBackPressed routes through the same back click.
        titleBar.setOnBackClickListener(new ExitConfirmClickListener(this));
        titleBar.setRightActionClickListener(new UpdateJobIntentClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the current selections and labels as they were.
        if (resultCode == Activity.RESULT_OK) {
            StringBuilder builder = new StringBuilder();
            if (requestCode == REQUEST_CITY) {
                // The ids are stored as returned. If they are null or empty, getParams sends "0"
                // in their place.
                cityIds = data.getStringExtra("filter_result_ids");
                chooseRegionList = data.getParcelableArrayListExtra("filter_result_list");

                // The names are joined with commas and the trailing comma is cut, so [A, B] gives
                // "A,B," and then "A,B". An empty or missing list shows '不限'.
                if (chooseRegionList != null && chooseRegionList.size() > 0) {
                    for (Region region : chooseRegionList) {
                        builder.append(region.getRegionName()).append(",");
                    }
                    String cityShowString = builder.toString();
                    cityShowString = cityShowString.substring(0, cityShowString.length() - 1);
                    tvGzdd.setText(cityShowString);
                } else {
                    tvGzdd.setText("不限");
                }
            } else if (requestCode == REQUEST_CATEGORY) {
                // Same handling as locations, applied to job types.
                categoryIds = data.getStringExtra("filter_result_ids");
                chooseJobCategoryList = data.getParcelableArrayListExtra("filter_result_list");

                if (chooseJobCategoryList != null && chooseJobCategoryList.size() > 0) {
                    for (JobCategory category : chooseJobCategoryList) {
                        builder.append(category.getCategoryName()).append(",");
                    }
                    String categoryShowString = builder.toString();
                    categoryShowString = categoryShowString.substring(0, categoryShowString.length() - 1);
                    tvGzlx.setText(categoryShowString);
                } else {
                    tvGzlx.setText("不限");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_gzdd:
                // The current selection and a cap of 5 choices go to the city screen. Its answer
                // returns through onActivityResult with REQUEST_CITY.
                startActivityForResult(ContainerActivity.getIntent(getContext(), CityFragment.class)
                        .putParcelableArrayListExtra("filter_result_list", chooseRegionList)
                        .putExtra("max_choose_size", 5)
                        .putExtra("title_name", "工作地点"), REQUEST_CITY);
                break;
            case R.id.ll_gzlx:
                startActivityForResult(ContainerActivity.getIntent(getContext(), CategoryFragment.class)
                        .putParcelableArrayListExtra("filter_result_list", chooseJobCategoryList)
                        .putExtra("max_choose_size", 5)
                        .putExtra("title_name", "工作类型"), REQUEST_CATEGORY);
                break;

            case R.id.ll_qzxz:
                // The picker, its list and its confirm listener are set up only once.
                if (qzxzPickView == null) {
                    qzxzPickView = new OptionsPickerView<>(getContext());
                    qzxzPickView.setPicker(qzxzPickList);
                    qzxzPickView.setCyclic(false);
                    qzxzPickView.setCancelable(true);
                    //点击确认按钮的回调事件
                    qzxzPickView.setOnoptionsSelectListener(new QzxzPickerListener(this));
                }
                qzxzPickView.show();
                // After showing, the picker preselects the stored id as a row index, so qzxzId "2"
                // selects "5-10万". A non-numeric id is logged and leaves the picker's default row.
                if (!TextUtils.isEmpty(qzxzId)) {
                    try {
                        qzxzPickView.setSelectOptions(Integer.valueOf(qzxzId));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case R.id.ll_sxts:
                // Same lazy build and preselect as the full-time pay picker, using the
                // internship-day list.
                if (sxtxPickView == null) {
                    sxtxPickView = new OptionsPickerView<>(getContext());
                    sxtxPickView.setPicker(sxtsPickList);
                    sxtxPickView.setCyclic(false);
                    sxtxPickView.setCancelable(true);
                    //点击确认按钮的回调事件
                    sxtxPickView.setOnoptionsSelectListener(new SxtsOptionsSelectListener(this));
                }
                sxtxPickView.show();
                if (!TextUtils.isEmpty(sxtsId)) {
                    try {
                        sxtxPickView.setSelectOptions(Integer.valueOf(sxtsId));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case R.id.ll_sxxz:
                // Same lazy build and preselect, using the internship-pay list.
                if (sxxzPickView == null) {
                    sxxzPickView = new OptionsPickerView<>(getContext());
                    sxxzPickView.setPicker(sxxzPickList);
                    sxxzPickView.setCyclic(false);
                    sxxzPickView.setCancelable(true);
                    //点击确认按钮的回调事件
                    sxxzPickView.setOnoptionsSelectListener(new SxxzOptionsSelectListener(this));
                }
                sxxzPickView.show();
                if (!TextUtils.isEmpty(sxxzId)) {
                    try {
                        sxxzPickView.setSelectOptions(Integer.valueOf(sxxzId));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showJobIntent(JobIntent jobIntent) {
        mJobIntent = jobIntent;
        // Both the names and the ids must be present. They are split on commas and paired by
        // position, so "A,B" with "11,12" gives chosen Regions (11, A) and (12, B). If the counts
        // differ, the label and ids are still set but the list is not rebuilt.
        if (!TextUtils.isEmpty(jobIntent.getWorkCity()) && !TextUtils.isEmpty(jobIntent.getWorkCityId())) {
            tvGzdd.setText(jobIntent.getWorkCity());
            cityIds = jobIntent.getWorkCityId();
            String[] cityNames = jobIntent.getWorkCity().split(",");
            // This local array shadows the field, which already got the unsplit id string just
            // above.
            String[] cityIds = jobIntent.getWorkCityId().split(",");
            if (cityNames.length == cityIds.length) {
                chooseRegionList = new ArrayList<>(cityNames.length);
                for (int i = 0; i < cityNames.length; i++) {
                    chooseRegionList.add(new Region(cityIds[i], cityNames[i], true));
                }
            }
        }
        if (!TextUtils.isEmpty(jobIntent.getWorkCategory()) && !TextUtils.isEmpty(jobIntent.getWorkCategoryId())) {
            tvGzlx.setText(jobIntent.getWorkCategory());
            categoryIds = jobIntent.getWorkCategoryId();
            String[] categoryNames = jobIntent.getWorkCategory().split(",");
            String[] categoryIds = jobIntent.getWorkCategoryId().split(",");
            if (categoryNames.length == categoryIds.length) {
                chooseJobCategoryList = new ArrayList<>(categoryNames.length);
                for (int i = 0; i < categoryNames.length; i++) {
                    chooseJobCategoryList.add(new JobCategory(categoryIds[i], categoryNames[i], true));
                }
            }
        }
        if (!TextUtils.isEmpty(jobIntent.getInternDays())) {
            // "0" is shown as '不限' and any other value as the day count itself. The raw value
            // becomes the picker id.
            tvSxts.setText("0".equals(jobIntent.getInternDays()) ? "不限" : jobIntent.getInternDays());
            sxtsId = jobIntent.getInternDays();
        }
        // The label comes from the intent's range text, while the id comes from its pay code. Both
        // must be present.
        if (!TextUtils.isEmpty(jobIntent.getInternPayRange()) && !TextUtils.isEmpty(jobIntent.getInternPay())) {
            tvSxxz.setText(jobIntent.getInternPayRange());
            sxxzId = jobIntent.getInternPay();
        }
        if (!TextUtils.isEmpty(jobIntent.getFulltimePayRange()) && !TextUtils.isEmpty(jobIntent.getFulltimePay())) {
            tvQzxz.setText(jobIntent.getFulltimePayRange());
            qzxzId = jobIntent.getFulltimePay();
        }
    }

    @Override
    public void updateJobIntentSuccess() {
        // The host activity closes with RESULT_OK so that the screen which opened it can react.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * 获取请求参数
     */
    public final JsonObject getParams() {
        // Empty city and type ids are set to "0" in the fields as well, which keeps later isEdited
        // checks consistent. The pick ids are sent as they are, so choosing nothing sends "0"
        // everywhere.
        JsonObject jsonObject = new JsonObject();
        if (TextUtils.isEmpty(cityIds)) {
            cityIds = "0";
        }
        jsonObject.addProperty("cityId", cityIds);
        jsonObject.addProperty("fulltimePay", qzxzId);
        jsonObject.addProperty("internDays", sxtsId);
        jsonObject.addProperty("internPay", sxxzId);
        if (TextUtils.isEmpty(categoryIds)) {
            categoryIds = "0";
        }
        jsonObject.addProperty("jobCategory", categoryIds);
        DebugLog.debug(TAG, jsonObject.toString());
        return jsonObject;
    }

    @Override
    public boolean onBackPressed() {
        // Pressing back reuses the title bar's back handler and returns whatever performBackClick
        // reports.
        return titleBar.performBackClick();
    }

    /**
     * Any one id differing from the loaded intent counts as an edit. For example, a loaded
     * internDays of "3" against sxtsId "5" returns true.
     */
    public final boolean isEdited() {
        // Always false until an intent has loaded. Empty or null city and category ids compare as "0",
        // and null pick ids compare as "0".
        return mJobIntent != null &&
                (!(TextUtils.isEmpty(cityIds) ? "0" : cityIds).equals(TextUtils.isEmpty(mJobIntent.getWorkCityId()) ? "0" : mJobIntent.getWorkCityId())
                        || !(TextUtils.isEmpty(categoryIds) ? "0" : categoryIds).equals(TextUtils.isEmpty(mJobIntent.getWorkCategoryId()) ? "0" : mJobIntent.getWorkCategoryId())
                        || !sxtsId.equals(mJobIntent.getInternDays() == null ? "0" : mJobIntent.getInternDays())
                        || !sxxzId.equals(mJobIntent.getInternPay() == null ? "0" : mJobIntent.getInternPay())
                        || !qzxzId.equals(mJobIntent.getFulltimePay() == null ? "0" : mJobIntent.getFulltimePay()));
    }

}
