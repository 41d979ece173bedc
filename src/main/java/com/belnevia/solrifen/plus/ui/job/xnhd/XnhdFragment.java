/*
 * A form fragment for editing one ResumeCampusEvent entry: event name, school, start and end
 * month, and a description. newInstance stores the entry as an argument, and onViewCreated loads
 * it into the views before it attaches listeners. Clicks open a school chooser activity or one of
 * two lazily built year-month pickers. initViews and onActivityResult call checkSaveEnable, which
 * enables the title bar's right action only when name, start and end hold text. getParams packs
 * the form into a request body with section id "8", isEdited reports whether the form differs from
 * what was loaded, and updateSuccess returns RESULT_OK to the host activity and closes it.
 */
package com.belnevia.solrifen.plus.ui.job.xnhd;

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

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.ResumeCampusEvent;
import com.belnevia.solrifen.plus.ui.common.ResumeContainerActivity;
import com.belnevia.solrifen.plus.ui.job.name.NameFragment;
import com.belnevia.solrifen.plus.widget.ClearEditText;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.DebugLog;
import unnamed.DateTimeSelectListener;
import unnamed.XnhdEndTimeSelectListener;
import unnamed.ExitConfirmClickListener2;
import unnamed.ResumeUpdatePresenter;
import unnamed.XnhdDescTextWatcher;
import unnamed.XnhdRightActionListener;

/**
 * 校内活动
 */

public class XnhdFragment extends MvpFragment implements XnhdContract.View, View.OnClickListener {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.et_event_name)
    public ClearEditText etEventName;

    @BindView(R.id.tv_school_name)
    public TextView tvSchoolName;
    @BindView(R.id.ll_school_name)
    public LinearLayout llSchoolName;

    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    public LinearLayout llStartTime;

    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    public LinearLayout llEndTime;

    @BindView(R.id.et_desc)
    public EditText etDesc;
    @BindView(R.id.tv_write_limit)
    public TextView tvWriteLimit;

    public Dialog confirmDialog;
    /**
     * Each picker is built on its first open and reused, so its starting time is computed only
     * once.
     */
    public TimePickerView pvStartTime;
    public TimePickerView pvEndTime;

    /**
     * Null for a new entry and copied from the loaded entry otherwise, so getParams sends back the
     * loaded record's sequence number.
     */
    public String seqNum;
    /**
     * Request code for the school chooser launched in onClick; onActivityResult reads the chosen
     * name only for this code.
     */
    public static final int REQUEST_SCHOOL = 16;

    /**
     * The entry passed to newInstance, or null when the form starts empty; initViews fills from it
     * and isEdited compares against it.
     */
    public ResumeCampusEvent mCamputEvent;

    public ResumeUpdatePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resume_xnhd;
    }

    @Override
    public void inject() {
        // The typed field and the base class's mBasePresenter point at one presenter instance.
        presenter = new ResumeUpdatePresenter(this);
        mBasePresenter = presenter;
    }

    /**
     * The entry travels in the arguments Bundle under "data" because the platform recreates
     * fragments through the no-argument constructor and restores only their arguments.
     */
    public static XnhdFragment newInstance(ResumeCampusEvent resumeCampusEvent) {
        XnhdFragment fragment = new XnhdFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", resumeCampusEvent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is null unless arguments were set, so the fragment must come from
        // newInstance; a null entry inside them means an empty form.
        mCamputEvent = getArguments().getParcelable("data");
        initViews();
        initListeners();
        // initListeners runs after initViews, so the setText calls that load the entry do not
        // reach the text watchers added there.
        initData();
    }

    private void initViews() {
        if (mCamputEvent != null) {
            seqNum = mCamputEvent.getSeqNum();
            etEventName.setText(mCamputEvent.getName());
            tvSchoolName.setText(mCamputEvent.getCampus());
            tvStartTime.setText(mCamputEvent.getStartTime());
            tvEndTime.setText(mCamputEvent.getEndTime());
            etDesc.setText(mCamputEvent.getDesc());
            // Runs once after loading, so a complete saved entry opens with saving already
            // enabled.
            checkSaveEnable();
        }
    }

    private void initData() {

    }

    private void initListeners() {
        etDesc.addTextChangedListener(new XnhdDescTextWatcher(this));
        llSchoolName.setOnClickListener(this);
        llStartTime.setOnClickListener(this);
        llEndTime.setOnClickListener(this);
        titleBar.setOnBackClickListener(new ExitConfirmClickListener2(this));
        titleBar.setRightActionClickListener(new XnhdRightActionListener(this));
    }

    /**
     * Recomputed from the current view text on every call; nothing caches the result.
     */
    public void checkSaveEnable() {
        titleBar.setRightActionEnable(isFillAllData());
    }

    /**
     * School and description are optional; only name, start and end must be non-empty.
     */
    public boolean isFillAllData() {
        return !TextUtils.isEmpty(etEventName.getText()) &&
                !TextUtils.isEmpty(tvStartTime.getText()) &&
                !TextUtils.isEmpty(tvEndTime.getText());
    }

    /**
     * For a new entry any non-empty field counts as an edit.
     */
    public boolean isEdited() {
        if (mCamputEvent == null) {
            return !TextUtils.isEmpty(etEventName.getText())
                    || !TextUtils.isEmpty(tvSchoolName.getText())
                    || !TextUtils.isEmpty(tvStartTime.getText())
                    || !TextUtils.isEmpty(tvEndTime.getText())
                    || !TextUtils.isEmpty(etDesc.getText());
        }
        // Campus and description map null to "" because an empty view returns "" and
        // TextUtils.equals("", null) is false; e.g. a loaded entry with no description and an
        // empty field compare "" to "" and count as unchanged. An Editable is compared with a
        // String character by character.
        return !TextUtils.equals(etEventName.getText(), mCamputEvent.getName())
                || !TextUtils.equals(tvSchoolName.getText(), mCamputEvent.getCampus() == null ? "" : mCamputEvent.getCampus())
                || !TextUtils.equals(tvStartTime.getText(), mCamputEvent.getStartTime())
                || !TextUtils.equals(tvEndTime.getText(), mCamputEvent.getEndTime())
                || !TextUtils.equals(etDesc.getText(), mCamputEvent.getDesc() == null ? "" : mCamputEvent.getDesc());
    }

    public final JsonObject getParams() {
        JsonObject jsonObject = new JsonObject();
        // Fixed section id "8" sent alongside the entry; the reward form sends "7".
        jsonObject.addProperty("sectionId", "8");

        // Arguments are positional: campus, description, end time, name, seqNum, start time, each
        // read from the views at call time; reordering them puts values in the wrong fields.
        ResumeCampusEvent resumeCampusEvent = new ResumeCampusEvent(
                tvSchoolName.getText().toString(),
                etDesc.getText().toString(),
                tvEndTime.getText().toString(),
                etEventName.getText().toString(),
                seqNum,
                tvStartTime.getText().toString());
        // Gson skips null fields by default, so a new entry whose seqNum is null sends no seqNum
        // key.
        JsonElement obj = new Gson().toJsonTree(resumeCampusEvent);
        jsonObject.add("campusEvent", obj);
        DebugLog.debug(TAG, jsonObject.toString());
        return jsonObject;
    }

    private void showStartTime() {
        if (pvStartTime == null) {
            // With no time shown the picker starts at June of the current year, written as the
            // year plus ".06" to match the yyyy.MM pattern below.
            String s = !TextUtils.isEmpty(tvStartTime.getText().toString()) ? tvStartTime.getText().toString() : Calendar.getInstance().get(Calendar.YEAR) + ".06";
            pvStartTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy.MM", Locale.CHINA);
            try {
                // Text that does not parse as yyyy.MM leaves the picker at its own default instead
                // of failing.
                pvStartTime.setTime(format2.parse(s));
            } catch (ParseException ignored) {
            }
            pvStartTime.setCyclic(false);
            pvStartTime.setCancelable(true);
            pvStartTime.setOnTimeSelectListener(new DateTimeSelectListener(this, format2));
        }
        pvStartTime.show();
    }

    private void showEndTime() {
        if (pvEndTime == null) {
            // Seeded the same way as the start picker but separately, so the two pickers keep
            // their own state.
            String s = !TextUtils.isEmpty(tvEndTime.getText().toString()) ? tvEndTime.getText().toString() : Calendar.getInstance().get(Calendar.YEAR) + ".06";
            pvEndTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy.MM", Locale.CHINA);
            try {
                pvEndTime.setTime(format2.parse(s));
            } catch (ParseException ignored) {
            }
            pvEndTime.setCyclic(false);
            pvEndTime.setCancelable(true);
            pvEndTime.setOnTimeSelectListener(new XnhdEndTimeSelectListener(this, format2));
        }
        pvEndTime.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; checkSaveEnable runs for every successful request
        // code, not just the school one.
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
                // Opens NameFragment inside ResumeContainerActivity with extra "type" set to 1;
                // the choice returns to onActivityResult under REQUEST_SCHOOL.
                startActivityForResult(ResumeContainerActivity.getIntent(getContext(), NameFragment.class)
                        .putExtra("type", 1), REQUEST_SCHOOL);
                break;
            case R.id.ll_start_time:
                // The soft keyboard is hidden first, since a text field may still have focus when
                // the picker opens.
                hideKeyboard();
                showStartTime();
                break;
            case R.id.ll_end_time:
                hideKeyboard();
                showEndTime();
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
