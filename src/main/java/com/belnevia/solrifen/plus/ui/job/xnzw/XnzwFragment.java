/*
 * Adds or edits one campus-duty resume entry. It fills the form from an optional ResumeCampusDuty
 * argument and collects duty, school, start month, end month and description through an options
 * picker, a child screen and two month pickers. The title bar's submit action is enabled only
 * while duty and both months are filled. Submit, back and description listeners each receive this
 * fragment, so they can reach its public fields and helpers such as getParams, checkSaveEnable and
 * isEdited. updateSuccess, the contract's success callback, sends RESULT_OK to the host activity
 * and closes it.
 */
package com.belnevia.solrifen.plus.ui.job.xnzw;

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

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.PickItem;
import com.belnevia.solrifen.plus.model.ResumeCampusDuty;
import com.belnevia.solrifen.plus.ui.common.ResumeContainerActivity;
import com.belnevia.solrifen.plus.ui.job.name.NameFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import unnamed.ConfirmExitClickListener;
import unnamed.DebugLog;
import unnamed.DescTextWatcher;
import unnamed.EndTimeSelectListener;
import unnamed.StartTimeSelectListener;
import unnamed.XnzwDutyPickListener;
import unnamed.XnzwResumePresenter;
import unnamed.XnzwSubmitClickListener;

public class XnzwFragment extends MvpFragment implements XnzwContract.View, View.OnClickListener {

    /**
     * Request code for the school-name child screen; onActivityResult matches it to read the
     * returned "name" extra.
     */
    public static final int REQUEST_SCHOOL = 16;

    public TitleBar titleBar;
    public TextView tvDutyName;
    public TextView tvSchoolName;
    public LinearLayout llSchoolName;
    public TextView tvStartTime;
    public LinearLayout llStartTime;
    public TextView tvEndTime;
    public LinearLayout llEndTime;
    public EditText etDesc;
    public TextView tvWriteLimit;
    public LinearLayout llDutyName;
    /**
     * Built on the first duty click and reused afterwards, so its listener and item list are set
     * only once.
     */
    public OptionsPickerView<PickItem> dutyPickView;
    public ArrayList<PickItem> dutyPickList;
    public TimePickerView pvStartTime;
    public TimePickerView pvEndTime;

    /**
     * Numeric id of the chosen duty, "1" to "9"; it is kept apart from tvDutyName, which only
     * shows the label.
     */
    public String dutyId;
    public ResumeCampusDuty mCampusDuty;

    // 判断是修改还是添加
    public String seqNum;
    public Dialog confirmDialog;
    public XnzwResumePresenter presenter;

    public XnzwFragment() {

    }

    /**
     * Passing null gives an empty form for a new entry. The fragment must be created here, because
     * onViewCreated reads the "data" argument from a Bundle it expects to exist.
     */
    public static XnzwFragment newInstance(ResumeCampusDuty data) {
        XnzwFragment pro = new XnzwFragment();

        Bundle args = new Bundle();
        args.putParcelable("data", data);
        pro.setArguments(args);

        return pro;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Null here means add mode; initViews and isEdited both branch on this field.
        mCampusDuty = getArguments().getParcelable("data");

        // initViews runs first because it reads mCampusDuty. The duty list is filled last, which
        // still comes before any click can open the picker.
        initViews();
        initListeners();
        initData();
    }

    @Override
    public void inject() {
        // The same instance is kept both as the typed presenter and as the base class's
        // mBasePresenter.
        presenter = new XnzwResumePresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void updateSuccess() {
        getActivity().setResult(Activity.RESULT_OK);

        getActivity().finish();
    }

    private void initData() {
        dutyPickList = new ArrayList<>(9);
        dutyPickList.add(new PickItem("1", "校学生会主席"));
        dutyPickList.add(new PickItem("2", "校学生会部长"));
        dutyPickList.add(new PickItem("3", "校学生会干事"));
        dutyPickList.add(new PickItem("4", "院学生会主席"));
        dutyPickList.add(new PickItem("5", "院学生会部长"));
        dutyPickList.add(new PickItem("6", "院学生会干事"));
        dutyPickList.add(new PickItem("7", "社团主席"));
        dutyPickList.add(new PickItem("8", "班长/团支书"));
        dutyPickList.add(new PickItem("9", "其他班干部"));
    }

    private void initListeners() {
        etDesc.addTextChangedListener(new DescTextWatcher(this));

        llDutyName.setOnClickListener(this);
        llSchoolName.setOnClickListener(this);
        llStartTime.setOnClickListener(this);
        llEndTime.setOnClickListener(this);

        titleBar.setOnBackClickListener(new ConfirmExitClickListener(this));
        titleBar.setRightActionClickListener(new XnzwSubmitClickListener(this));
    }

    private void initViews() {
        // In edit mode the form is prefilled, and submit is enabled right away if the loaded entry
        // already has duty and both months. In add mode the fields stay empty and submit keeps its
        // default state.
        if (mCampusDuty != null) {
            seqNum = mCampusDuty.getSeqNum();
            tvDutyName.setText(mCampusDuty.getCodeStr());
            // The label shown comes from getCodeStr, while the id used for saving and picker
            // preselection comes from getCode.
            dutyId = mCampusDuty.getCode();
            tvSchoolName.setText(mCampusDuty.getCampus());
            tvStartTime.setText(mCampusDuty.getStartTime());
            tvEndTime.setText(mCampusDuty.getEndTime());
            etDesc.setText(mCampusDuty.getDesc());

            checkSaveEnable();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_duty_name:
                hideKeyboard();

                if (dutyPickView == null) {
                    dutyPickView = new OptionsPickerView<>(getContext());
                    dutyPickView.setPicker(dutyPickList);
                    dutyPickView.setCyclic(false);
                    dutyPickView.setCancelable(true);
                    dutyPickView.setOnoptionsSelectListener(new XnzwDutyPickListener(this));
                }

                dutyPickView.show();

                if (!TextUtils.isEmpty(dutyId)) {
                    try {
                        // Ids start at 1 and the list is in id order, so the index is id minus 1.
                        // For example, "4" selects index 3, the fourth item. A non-numeric id
                        // leaves the picker's current selection unchanged.
                        dutyPickView.setSelectOptions(Integer.valueOf(dutyId) - 1);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.ll_school_name:
                // Opens NameFragment in a container with type 1. The chosen name comes back
                // through onActivityResult under REQUEST_SCHOOL.
                startActivityForResult(ResumeContainerActivity.getIntent(getContext(), NameFragment.class)
                        .putExtra("type", 1), REQUEST_SCHOOL);
                break;
            case R.id.ll_start_time:
                hideKeyboard();
                showStartTime();
                break;
            case R.id.ll_end_time:
                hideKeyboard();
                showEndTime();
                break;
        }
    }

    private void showEndTime() {
        // The picker is created only once, so its start time is taken from the field only on the
        // first open. Later opens show the picker as last left.
        if (pvEndTime == null) {
            // An empty field falls back to June of the current year, as "YYYY.06", which matches
            // the "yyyy.MM" pattern below.
            String endTime = !TextUtils.isEmpty(tvEndTime.getText().toString()) ?
                    tvEndTime.getText().toString() : Calendar.getInstance().get(Calendar.YEAR) + ".06";

            pvEndTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
            final SimpleDateFormat pattern = new SimpleDateFormat("yyyy.MM", Locale.CHINA);

            try {
                // If the text does not parse, the picker keeps its own default time.
                pvEndTime.setTime(pattern.parse(endTime));
            } catch (ParseException ignored) {
            }

            pvEndTime.setCyclic(false);
            pvEndTime.setCancelable(true);
            // The same "yyyy.MM" formatter goes to the listener, so selected months are written
            // back in the format this method parses.
            pvEndTime.setOnTimeSelectListener(new EndTimeSelectListener(this, pattern));
        }

        pvEndTime.show();
    }

    private void showStartTime() {
        // Built on the first open and reused, exactly as showEndTime does for the end month.
        if (pvStartTime == null) {
            String startTime = !TextUtils.isEmpty(tvStartTime.getText().toString()) ?
                    tvStartTime.getText().toString() : Calendar.getInstance().get(Calendar.YEAR) + ".06";

            pvStartTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);

            final SimpleDateFormat pattern = new SimpleDateFormat("yyyy.MM", Locale.CHINA);

            try {
                pvStartTime.setTime(pattern.parse(startTime));
            } catch (ParseException ignored) {
            }
            pvStartTime.setCyclic(false);
            pvStartTime.setCancelable(true);
            pvStartTime.setOnTimeSelectListener(new StartTimeSelectListener(this, pattern));
        }

        pvStartTime.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resume_xnzw;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored. Any OK result refreshes the submit state, even for a
        // request code not listed in the switch.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SCHOOL:
                    tvSchoolName.setText(data.getStringExtra("name"));
                    break;
            }

            checkSaveEnable();
        }
    }

    public final JsonObject getParams() {
        // sectionId is fixed to "6" for this section. The entry itself is nested under
        // "campusDuty".
        JsonObject params = new JsonObject();
        params.addProperty("sectionId", "6");

        // Built from the current form values. seqNum is set only when an existing entry was
        // loaded, so in add mode it stays null.
        ResumeCampusDuty campusDuty = new ResumeCampusDuty(
                tvSchoolName.getText().toString(),
                dutyId,
                etDesc.getText().toString(),
                tvEndTime.getText().toString(),
                seqNum,
                tvStartTime.getText().toString()
        );

        // With a default Gson instance, null fields such as seqNum in add mode are left out of the
        // JSON tree.
        params.add("campusDuty", new Gson().toJsonTree(campusDuty));

        DebugLog.d(TAG, params.toString());
        return params;
    }

    public void checkSaveEnable() {
        titleBar.setRightActionEnable(isFillAllData());
    }

    /**
     * School and description are optional. Duty is checked through its shown label, not through
     * dutyId.
     */
    public boolean isFillAllData() {
        return !TextUtils.isEmpty(tvDutyName.getText())
                &&
                !TextUtils.isEmpty(tvStartTime.getText())
                &&
                !TextUtils.isEmpty(tvEndTime.getText());
    }

    public boolean isEdited() {
        // With no loaded entry, any non-empty field counts as an edit.
        if (mCampusDuty == null) {
            return !TextUtils.isEmpty(dutyId)
                    || !TextUtils.isEmpty(tvSchoolName.getText())
                    || !TextUtils.isEmpty(tvStartTime.getText())
                    || !TextUtils.isEmpty(tvEndTime.getText())
                    || !TextUtils.isEmpty(etDesc.getText());
        }
        // Compares each field to the loaded entry. A null campus or description is compared as "",
        // so an empty field matches a missing value.
        return !TextUtils.equals(dutyId, mCampusDuty.getCode())
                || !TextUtils.equals(tvSchoolName.getText(), mCampusDuty.getCampus() == null ? "" : mCampusDuty.getCampus())
                || !TextUtils.equals(tvStartTime.getText(), mCampusDuty.getStartTime())
                || !TextUtils.equals(tvEndTime.getText(), mCampusDuty.getEndTime())
                || !TextUtils.equals(etDesc.getText(), mCampusDuty.getDesc() == null ? "" : mCampusDuty.getDesc());
    }

    @Override
    public boolean onBackPressed() {
        // The system back key goes through the title bar's back action, and its result is returned
        // to the caller.
        return titleBar.performBackClick();
    }
}
