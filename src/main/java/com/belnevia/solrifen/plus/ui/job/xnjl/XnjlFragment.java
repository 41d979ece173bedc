/*
 * A form fragment for editing one ResumeCampusReward entry: name, school, a two-level rank and
 * grade choice, obtain month and a description. newInstance stores the entry as an argument;
 * onViewCreated loads it into the views, attaches listeners, then builds the rank and grade option
 * lists that the options picker shows. Rank and grade live as id strings in rankId and gradeId
 * while the text view only displays them, and getParams sends those ids with section id "7". The
 * title bar's right action is enabled only when name, rank-grade text and obtain time are filled,
 * and updateSuccess returns RESULT_OK and closes the host activity.
 */
package com.belnevia.solrifen.plus.ui.job.xnjl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.PickItem;
import com.belnevia.solrifen.plus.model.ResumeCampusReward;
import com.belnevia.solrifen.plus.ui.common.ResumeContainerActivity;
import com.belnevia.solrifen.plus.ui.job.name.NameFragment;
import com.belnevia.solrifen.plus.widget.ClearEditText;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import unnamed.DebugLog;
import unnamed.ExitConfirmClickListener4;
import unnamed.ObtainTimeSelectListener;
import unnamed.RankGradeSelectListener;
import unnamed.XnjlDescTextWatcher;
import unnamed.XnjlNameTextWatcher;
import unnamed.XnjlPresenter;
import unnamed.XnjlRightActionListener;

/**
 * 校内荣誉
 */

public class XnjlFragment extends MvpFragment implements XnjlContract.View, View.OnClickListener {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.et_name)
    public ClearEditText etName;

    @BindView(R.id.tv_school_name)
    public TextView tvSchoolName;
    @BindView(R.id.ll_school_name)
    public LinearLayout llSchoolName;

    @BindView(R.id.tv_rank_grade)
    public TextView tvRankGrade;
    @BindView(R.id.ll_rank_grade)
    public LinearLayout llRankGrade;

    @BindView(R.id.tv_obtain_time)
    public TextView tvObtainTime;
    @BindView(R.id.ll_obtain_time)
    public LinearLayout llObtainTime;

    @BindView(R.id.et_desc)
    public EditText etDesc;
    @BindView(R.id.tv_write_limit)
    public TextView tvWriteLimit;

    public Dialog confirmDialog;
    public TimePickerView pvTime;
    /**
     * Created on the first click of the rank row and reused; it reads option1List and option2List,
     * which initData fills before any click can happen.
     */
    public OptionsPickerView<PickItem> rankGradePickerView;

    /**
     * rankId and gradeId are the ids that get saved and sent, and they double as picker positions
     * because option ids count from "0" in list order; seqNum is null for a new entry.
     */
    public String seqNum, rankId, gradeId;
    public static final int REQUEST_SCHOOL = 16;
    /**
     * The entry passed to newInstance, or null for an empty form; initViews fills from it and
     * isEdited compares against it.
     */
    public ResumeCampusReward mCampusReward;

    public XnjlPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resume_xnjl;
    }

    @Override
    public void inject() {
        presenter = new XnjlPresenter(this);
        mBasePresenter = presenter;
    }

    public static XnjlFragment newInstance(ResumeCampusReward resumeCampusReward) {
        XnjlFragment fragment = new XnjlFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", resumeCampusReward);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is null unless arguments were set, so the fragment must come from
        // newInstance; a null entry inside them means an empty form.
        mCampusReward = getArguments().getParcelable("data");
        initViews();
        initListeners();
        // initData runs last, yet still before the user can tap, so the option lists exist when
        // the picker is first built.
        initData();
    }

    private void initData() {
        // Six ranks with ids "0" to "5", each id equal to its index in the list.
        option1List = new ArrayList();
        option2List = new ArrayList();
        option1List.add(new PickItem("0", "未知"));
        option1List.add(new PickItem("1", "院系级"));
        option1List.add(new PickItem("2", "学校级"));
        option1List.add(new PickItem("3", "省市级"));
        option1List.add(new PickItem("4", "国家级"));
        option1List.add(new PickItem("5", "国际级"));
        // The picker expects one second-level list per rank, so the loop count must match the six
        // entries of option1List; every rank gets the same five grades with ids "0" to "4".
        for (int i = 0; i < 6; i++) {
            // The initializer block of this anonymous subclass fills each new list, so every rank
            // gets its own list object.
            ArrayList option2 = new ArrayList(5) {
                {
                    add(new PickItem("0", "未知"));
                    add(new PickItem("1", "特等奖"));
                    add(new PickItem("2", "一等奖"));
                    add(new PickItem("3", "二等奖"));
                    add(new PickItem("4", "三等奖"));
                }
            };
            option2List.add(option2);
        }
    }

    private void initListeners() {
        // Both watchers are added after initViews, so loading the entry's text does not trigger
        // them.
        etName.addTextChangedListener(new XnjlNameTextWatcher(this));
        etDesc.addTextChangedListener(new XnjlDescTextWatcher(this));
        llSchoolName.setOnClickListener(this);
        llRankGrade.setOnClickListener(this);
        llObtainTime.setOnClickListener(this);
        titleBar.setOnBackClickListener(new ExitConfirmClickListener4(this));
        titleBar.setRightActionClickListener(new XnjlRightActionListener(this));
    }

    private void initViews() {
        if (mCampusReward != null) {
            seqNum = mCampusReward.getSeqNum();
            etName.setText(mCampusReward.getName());
            tvSchoolName.setText(mCampusReward.getCampus());
            // The display text joins the two labels as "rank-grade", while the ids are kept apart
            // for saving and for preselecting the picker.
            tvRankGrade.setText(mCampusReward.getRankStr() + "-" + mCampusReward.getGradeStr());
            rankId = mCampusReward.getRank();
            gradeId = mCampusReward.getGrade();
            tvObtainTime.setText(mCampusReward.getObtainTime());
            etDesc.setText(mCampusReward.getDesc());
            checkSaveEnable();
        }
    }

    public void checkSaveEnable() {
        titleBar.setRightActionEnable(isFillAllData());
    }

    /**
     * Rank-grade is checked through its displayed text; school and description are optional.
     */
    public boolean isFillAllData() {
        return !TextUtils.isEmpty(etName.getText()) &&
                !TextUtils.isEmpty(tvRankGrade.getText()) &&
                !TextUtils.isEmpty(tvObtainTime.getText());
    }

    public boolean isEdited() {
        // For a new form the rank choice is tested through rankId rather than the displayed text.
        if (mCampusReward == null) {
            return !TextUtils.isEmpty(etName.getText())
                    || !TextUtils.isEmpty(tvSchoolName.getText())
                    || !TextUtils.isEmpty(rankId)
                    || !TextUtils.isEmpty(tvObtainTime.getText())
                    || !TextUtils.isEmpty(etDesc.getText());
        }
        // Rank and grade are compared by id, so only a changed id counts; campus and description
        // map null to "" because an empty view returns "" and TextUtils.equals("", null) is false.
        return !TextUtils.equals(etName.getText(), mCampusReward.getName())
                || !TextUtils.equals(tvSchoolName.getText(), mCampusReward.getCampus() == null ? "" : mCampusReward.getCampus())
                || !TextUtils.equals(rankId, mCampusReward.getRank())
                || !TextUtils.equals(gradeId, mCampusReward.getGrade())
                || !TextUtils.equals(tvObtainTime.getText(), mCampusReward.getObtainTime())
                || !TextUtils.equals(etDesc.getText(), mCampusReward.getDesc() == null ? "" : mCampusReward.getDesc());
    }

    public final JsonObject getParams() {
        JsonObject jsonObject = new JsonObject();
        // Fixed section id "7" sent alongside the entry; the event form sends "8".
        jsonObject.addProperty("sectionId", "7");

        // Positional arguments: campus, description, gradeId, name, obtain time, rankId, seqNum;
        // the ids are sent, not the rank-grade label.
        ResumeCampusReward resumeCampusReward = new ResumeCampusReward(
                tvSchoolName.getText().toString(),
                etDesc.getText().toString(),
                gradeId,
                etName.getText().toString(),
                tvObtainTime.getText().toString(),
                rankId,
                seqNum);
        // A rank, grade or seqNum that is still null is left out of campusReward, since Gson skips
        // nulls by default.
        JsonElement obj = new Gson().toJsonTree(resumeCampusReward);
        jsonObject.add("campusReward", obj);
        DebugLog.debug(TAG, jsonObject.toString());
        return jsonObject;
    }

    private void showTime() {
        if (pvTime == null) {
            // With no time shown the picker starts at June of the current year, written as the
            // year plus ".06" to match the yyyy.MM pattern.
            String s = !TextUtils.isEmpty(tvObtainTime.getText().toString()) ? tvObtainTime.getText().toString() : Calendar.getInstance().get(Calendar.YEAR) + ".06";
            pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy.MM", Locale.CHINA);
            try {
                // Text that does not parse as yyyy.MM leaves the picker at its own default instead
                // of failing.
                pvTime.setTime(format2.parse(s));
            } catch (ParseException ignored) {
            }
            pvTime.setCyclic(false);
            pvTime.setCancelable(true);
            pvTime.setOnTimeSelectListener(new ObtainTimeSelectListener(this, format2));
        }
        pvTime.show();
    }

    /**
     * Rank labels and the per-rank grade lists handed to the picker; both are filled by initData.
     */
    public ArrayList<PickItem> option1List;
    public ArrayList<ArrayList<PickItem>> option2List;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SCHOOL:
                    // A RESULT_OK reply for this code must carry an Intent, since data is used
                    // directly, and the chosen school comes under the "name" extra.
                    tvSchoolName.setText(data.getStringExtra("name"));
                    break;
            }
            checkSaveEnable();
        }
    }

    @Override
    public boolean onBackPressed() {
        // The hardware back key goes through the same title bar back listener set in
        // initListeners, and its return value is passed on.
        return titleBar.performBackClick();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_school_name:
                hideKeyboard();
                // Opens NameFragment inside ResumeContainerActivity with extra "type" set to 1;
                // the choice returns under REQUEST_SCHOOL.
                startActivityForResult(ResumeContainerActivity.getIntent(getContext(), NameFragment.class)
                        .putExtra("type", 1), REQUEST_SCHOOL);
                break;
            case R.id.ll_rank_grade:
                hideKeyboard();
                if (rankGradePickerView == null) {
                    rankGradePickerView = new OptionsPickerView<>(getContext());
                    // The third argument links the columns, so the second column shows the grade
                    // list that belongs to the chosen rank.
                    rankGradePickerView.setPicker(option1List, option2List, true);
                    rankGradePickerView.setCyclic(false, false, false);
                    rankGradePickerView.setCancelable(true);
                    rankGradePickerView.setOnoptionsSelectListener(new RankGradeSelectListener(this));
                }
                rankGradePickerView.show();
                // Preselection runs after show on every open, so the picker reopens at the stored
                // ids; e.g. rankId "2" and gradeId "3" select index 2 and index 3. It is skipped
                // until both ids are set, and ids that are not integers only print a stack trace
                // and leave the picker where it was.
                if (!TextUtils.isEmpty(rankId) && !TextUtils.isEmpty(gradeId)) {
                    try {
                        rankGradePickerView.setSelectOptions(Integer.valueOf(rankId), Integer.valueOf(gradeId));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.ll_obtain_time:
                hideKeyboard();
                showTime();
                break;
        }
    }

    @Override
    public void updateSuccess() {
        // Setting the result before finish lets the activity that started this form see RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
