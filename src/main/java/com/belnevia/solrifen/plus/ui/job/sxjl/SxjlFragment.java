/*
 * Edits one internship entry of a resume, prefilling the fields from a ResumeIntern passed in the
 * arguments or starting blank when none is given. Text watchers and two month pickers are attached
 * to the fields. checkSaveEnable turns on the title bar's save action only when all five fields
 * are filled. Submitting builds a JSON body with getParams for the presenter, and on updateSuccess
 * the host activity is finished with RESULT_OK. Hardware back is routed through the title bar's
 * back-click listener.
 */
package com.belnevia.solrifen.plus.ui.job.sxjl;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.ResumeIntern;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.DebugLog;
import unnamed.SxjlDescWatcher;
import unnamed.SxjlStartTimeSelectListener;
import unnamed.SxjlSubmitClickListener;
import unnamed.SxjlTextWatcher;
import unnamed.ExitConfirmClickListener5;
import unnamed.SxjlEndTimeSelectListener;
import unnamed.SxjlPresenter;

/**
 * 简历-实习经历
 */
public class SxjlFragment extends MvpFragment implements SxjlContract.View, View.OnClickListener {
    public TitleBar titleBar;
    public EditText etJobName;
    public EditText etCompanyName;
    public TextView tvStartTime;
    public LinearLayout llStartTime;
    public TextView tvEndTime;
    public LinearLayout llEndTime;
    public TextView tvZwpj;
    public EditText etDesc;
    public TextView tvWriteLimit;

    /**
     * Entry being edited, read from the "data" argument; null means a new entry, which changes how
     * initViews and isEdited behave.
     */
    public ResumeIntern mIntern;

    public SxjlPresenter presenter;

    /**
     * Month pickers, built on first use and then reused, so their seed date comes from the field
     * text at that first opening only.
     */
    public TimePickerView pvStartTime;
    public TimePickerView pvEndTime;

    public Dialog confirmDialog;
    /**
     * Sequence number copied from the loaded entry and sent back unchanged in getParams; stays
     * null for a new entry.
     */
    public String seqNum;

    public SxjlFragment() {
    }

    /**
     * Wraps the entry as a Parcelable under "data"; passing null is allowed and opens the form
     * empty.
     */
    public static SxjlFragment newInstance(ResumeIntern data) {
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        SxjlFragment fragment = new SxjlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject() {
        // The same presenter is stored in the typed field and in the base class's mBasePresenter.
        presenter = new SxjlPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resume_sxjl;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be read before initViews, which prefills from mIntern; listeners are
        // attached after prefilling, so the setText calls there do not reach the text watchers.
        mIntern = getArguments().getParcelable("data");

        initViews();
        initListeners();
        initData();
    }

    private void initData() {

    }

    private void initViews() {
        if (mIntern != null) {
            seqNum = mIntern.getSeqNum();

            etJobName.setText(mIntern.getJob());
            etCompanyName.setText(mIntern.getCompany());
            tvStartTime.setText(mIntern.getStartTime());
            tvEndTime.setText(mIntern.getEndTime());
            etDesc.setText(mIntern.getDesc());

            // Prefilling bypasses the watchers, so the save action's state is computed here once.
            checkSaveEnable();
        }
    }

    private void initListeners() {
        SxjlTextWatcher sxjlTextWatcher = new SxjlTextWatcher(this);
        etJobName.addTextChangedListener(sxjlTextWatcher);
        etCompanyName.addTextChangedListener(sxjlTextWatcher);
        etDesc.addTextChangedListener(new SxjlDescWatcher(this));

        llStartTime.setOnClickListener(this);
        llEndTime.setOnClickListener(this);

        titleBar.setOnBackClickListener(new ExitConfirmClickListener5(this));
        titleBar.setRightActionClickListener(new SxjlSubmitClickListener(this));
    }

    @Override
    public void initIntern(List<ResumeIntern> data) {
    }

    private void showStartTime() {
        hideKeyboard();

        if (pvStartTime == null) {
            // Seed value in the picker's yyyy.MM form: for current year Y the default is "Y.06",
            // but text already shown in the start field wins.
            String date = Calendar.getInstance().get(Calendar.YEAR) + ".06";
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                date = tvStartTime.getText().toString();
            }
            pvStartTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM", Locale.CHINA);
            // If the text does not parse as yyyy.MM, setTime is skipped and the picker keeps the
            // time it was built with.
            try {
                pvStartTime.setTime(simpleDateFormat.parse(date));
            } catch (ParseException e) {
            }
            pvStartTime.setCyclic(false);
            pvStartTime.setCancelable(true);

            // The listener is given the same yyyy.MM formatter that parsed the seed.
            pvStartTime.setOnTimeSelectListener(new SxjlStartTimeSelectListener(this, simpleDateFormat));
        }

        pvStartTime.show();
    }

    private void showEndTime() {
        hideKeyboard();

        if (pvEndTime == null) {
            // Same seeding as the start picker, but taken from the end-time field.
            String date = Calendar.getInstance().get(Calendar.YEAR) + ".06";
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                date = tvEndTime.getText().toString();
            }
            pvEndTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM", Locale.CHINA);
            try {
                pvEndTime.setTime(simpleDateFormat.parse(date));
            } catch (ParseException e) {
            }
            pvEndTime.setCyclic(false);
            pvEndTime.setCancelable(true);

            pvEndTime.setOnTimeSelectListener(new SxjlEndTimeSelectListener(this, simpleDateFormat));
        }

        pvEndTime.show();
    }

    /**
     * Enables the save action exactly when isFillAllData returns true.
     */
    public void checkSaveEnable() {
        titleBar.setRightActionEnable(isFillAllData());
    }

    /**
     * With no loaded entry, any non-empty field counts as an edit; otherwise each field is
     * compared with the loaded value via TextUtils.equals, which compares content, treats two
     * nulls as equal, but treats null and empty text as different.
     */
    public boolean isEdited() {
        if (mIntern == null) {
            return !TextUtils.isEmpty(etJobName.getText())
                    || !TextUtils.isEmpty(etCompanyName.getText())
                    || !TextUtils.isEmpty(tvStartTime.getText())
                    || !TextUtils.isEmpty(tvEndTime.getText())
                    || !TextUtils.isEmpty(etDesc.getText());
        }
        return !TextUtils.equals(etJobName.getText(), mIntern.getJob())
                || !TextUtils.equals(etCompanyName.getText(), mIntern.getCompany())
                || !TextUtils.equals(tvStartTime.getText(), mIntern.getStartTime())
                || !TextUtils.equals(tvEndTime.getText(), mIntern.getEndTime())
                || !TextUtils.equals(etDesc.getText(), mIntern.getDesc());
    }

    /**
     * Hardware back runs the same back-click listener that initListeners set on the title bar.
     */
    @Override
    public boolean onBackPressed() {
        return titleBar.performBackClick();
    }

    /**
     * All five fields, description included, must be non-empty to allow saving.
     */
    public boolean isFillAllData() {
        return !TextUtils.isEmpty(etJobName.getText())
                && !TextUtils.isEmpty(etCompanyName.getText())
                && !TextUtils.isEmpty(tvStartTime.getText())
                && !TextUtils.isEmpty(tvEndTime.getText())
                && !TextUtils.isEmpty(etDesc.getText());
    }

    /**
     * Section id "3" tags this body as the internship section. The ResumeIntern constructor is
     * positional: company, description, end time, job, sequence number, start time, and swapping
     * two String arguments would still compile.
     */
    public final JsonObject getParams() {
        JsonObject params = new JsonObject();
        params.addProperty("sectionId", "3");
        ResumeIntern intern = new ResumeIntern(etCompanyName.getText().toString(), etDesc.getText().toString(), tvEndTime.getText().toString(), etJobName.getText().toString(), seqNum, tvStartTime.getText().toString());
        // Gson serializes the model into the nested "intern" object; with default settings a null
        // seqNum for a new entry is left out.
        params.add("intern", new Gson().toJsonTree(intern));
        DebugLog.debug(TAG, params.toString());
        return params;
    }

    /**
     * Reports RESULT_OK to whoever started the host activity, then closes it.
     */
    @Override
    public void updateSuccess() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {

        // Only the two date rows are registered with this listener; any other id falls through the
        // switch and does nothing.
        switch (v.getId()) {
            case R.id.ll_start_time:
                showStartTime();
                break;
            case R.id.ll_end_time:
                showEndTime();
                break;
        }
    }
}
