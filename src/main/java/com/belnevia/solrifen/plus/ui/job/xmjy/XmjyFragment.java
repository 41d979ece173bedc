/*
 * Edits one project-experience entry of a resume, prefilling from a ResumeProject argument or
 * starting empty. Name and role are text fields, team size is chosen from a five-item options
 * picker whose id is kept in scaleId, and start and end months come from two lazily built month
 * pickers. checkSaveEnable turns on the title bar's save action once name, role and both dates are
 * set; getParams then packs the fields into a JSON body. On updateSuccess the host activity
 * finishes with RESULT_OK.
 */
package com.belnevia.solrifen.plus.ui.job.xmjy;

import android.app.Activity;
import android.app.Dialog;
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
import com.belnevia.solrifen.plus.model.ResumeProject;
import com.belnevia.solrifen.plus.widget.ClearEditText;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import unnamed.ExitClickListener;
import unnamed.XmjySubmitClickListener;
import unnamed.XmjyTimeSelectListener;
import unnamed.XmjyEndTimeSelectListener;
import unnamed.XmjyDescWatcher;
import unnamed.ScaleSelectListener;
import unnamed.XmjyPresenter;
import unnamed.XmjyTextWatcher;
import unnamed.DebugLog;

public class XmjyFragment extends MvpFragment implements XmjyContract.View, View.OnClickListener {
    public TitleBar titleBar;
    public ClearEditText etJobName;
    public ClearEditText etProjectRole;
    public LinearLayout llScale;
    public TextView tvScale;
    public TextView tvStartTime;
    public LinearLayout llStartTime;
    public TextView tvEndTime;
    public LinearLayout llEndTime;
    public EditText etDesc;
    public TextView tvWriteLimit;

    /**
     * Entry being edited; null means a new entry, which switches isEdited to a non-empty check.
     */
    public ResumeProject mResumeProject;

    public XmjyPresenter presenter;

    public TimePickerView pvStartTime;
    public TimePickerView pvEndTime;
    public OptionsPickerView<PickItem> scalePickView;
    /**
     * Team-size options built in initData; each PickItem gets an id string and a display label.
     */
    public ArrayList<PickItem> scalePickList;

    public Dialog confirmDialog;

    public String seqNum;
    /**
     * Team-size id rather than its label; prefilled from the loaded entry and sent in getParams.
     */
    public String scaleId;

    public XmjyFragment() {
    }

    /**
     * Null data is allowed and opens an empty form.
     */
    public static XmjyFragment newInstance(ResumeProject data) {
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        XmjyFragment fragment = new XmjyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject() {
        // The presenter is stored both in the typed field and in the base class's mBasePresenter.
        presenter = new XmjyPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resume_xmjy;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before initViews, which prefills from it; listeners come after prefilling so its
        // setText calls do not reach the watchers.
        mResumeProject = getArguments().getParcelable("data");

        initViews();
        initListeners();
        initData();
    }

    /**
     * Ids "1" to "5" equal list positions 0 to 4 plus one, which onClick relies on when
     * preselecting an option.
     */
    private void initData() {
        scalePickList = new ArrayList<>(5);
        scalePickList.add(new PickItem("1", "1-3人"));
        scalePickList.add(new PickItem("2", "4-7人"));
        scalePickList.add(new PickItem("3", "8-10人"));
        scalePickList.add(new PickItem("4", "11-20人"));
        scalePickList.add(new PickItem("5", "21人及以上"));
    }

    private void initViews() {
        if (mResumeProject != null) {
            seqNum = mResumeProject.getSeqNum();

            etJobName.setText(mResumeProject.getName());
            etProjectRole.setText(mResumeProject.getRole());
            // Label and id are kept apart: tvScale shows getScaleStr while scaleId keeps getScale
            // for isEdited and getParams.
            tvScale.setText(mResumeProject.getScaleStr());
            scaleId = mResumeProject.getScale();
            tvStartTime.setText(mResumeProject.getStartTime());
            tvEndTime.setText(mResumeProject.getEndTime());
            etDesc.setText(mResumeProject.getDesc());

            // Computes the save state once, since prefilling ran before any watcher was attached.
            checkSaveEnable();
        }
    }

    private void initListeners() {
        XmjyTextWatcher xmjyTextWatcher = new XmjyTextWatcher(this);
        etJobName.addTextChangedListener(xmjyTextWatcher);
        etProjectRole.addTextChangedListener(xmjyTextWatcher);
        etDesc.addTextChangedListener(new XmjyDescWatcher(this));

        llScale.setOnClickListener(this);
        llStartTime.setOnClickListener(this);
        llEndTime.setOnClickListener(this);

        titleBar.setOnBackClickListener(new ExitClickListener(this));
        titleBar.setRightActionClickListener(new XmjySubmitClickListener(this));
    }

    private void showStartTime() {
        if (pvStartTime == null) {
            // Seed date is "Y.06" for current year Y unless the field already holds yyyy.MM text;
            // it is read only when the picker is first built.
            String date = Calendar.getInstance().get(Calendar.YEAR) + ".06";
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                date = tvStartTime.getText().toString();
            }
            pvStartTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM", Locale.CHINA);
            // Unparseable text skips setTime, leaving the picker at the time it was built with.
            try {
                pvStartTime.setTime(simpleDateFormat.parse(date));
            } catch (ParseException e) {
            }
            pvStartTime.setCyclic(false);
            pvStartTime.setCancelable(true);

            pvStartTime.setOnTimeSelectListener(new XmjyTimeSelectListener(this, simpleDateFormat));
        }

        pvStartTime.show();
    }

    private void showEndTime() {
        if (pvEndTime == null) {
            // Same seeding as the start picker, taken from the end-time field.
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

            pvEndTime.setOnTimeSelectListener(new XmjyEndTimeSelectListener(this, simpleDateFormat));
        }

        pvEndTime.show();
    }

    public void checkSaveEnable() {
        titleBar.setRightActionEnable(isFillAllData());
    }

    /**
     * For a new entry, any filled field or a chosen scale counts as an edit; for a loaded one,
     * each value is compared with the original.
     */
    public boolean isEdited() {
        if (mResumeProject == null) {
            return !TextUtils.isEmpty(etJobName.getText())
                    || !TextUtils.isEmpty(etProjectRole.getText())
                    || !TextUtils.isEmpty(scaleId)
                    || !TextUtils.isEmpty(tvStartTime.getText())
                    || !TextUtils.isEmpty(tvEndTime.getText())
                    || !TextUtils.isEmpty(etDesc.getText());
        }
        // A null description is compared as "", because TextUtils.equals treats null and empty
        // text as different and an EditText's text is never null, so an untouched blank
        // description would otherwise count as edited.
        return !TextUtils.equals(etJobName.getText(), mResumeProject.getName())
                || !TextUtils.equals(etProjectRole.getText(), mResumeProject.getRole())
                || !TextUtils.equals(scaleId, mResumeProject.getScale())
                || !TextUtils.equals(tvStartTime.getText(), mResumeProject.getStartTime())
                || !TextUtils.equals(tvEndTime.getText(), mResumeProject.getEndTime())
                || !TextUtils.equals(etDesc.getText(), mResumeProject.getDesc() == null ? "" : mResumeProject.getDesc());
    }

    /**
     * Hardware back runs the title bar's back-click listener set in initListeners.
     */
    @Override
    public boolean onBackPressed() {
        return titleBar.performBackClick();
    }

    /**
     * Only name, role and both dates are required to save; team size and description may stay
     * empty.
     */
    public boolean isFillAllData() {
        return !TextUtils.isEmpty(etJobName.getText())
                && !TextUtils.isEmpty(etProjectRole.getText())
                && !TextUtils.isEmpty(tvStartTime.getText())
                && !TextUtils.isEmpty(tvEndTime.getText());
    }

    /**
     * Section id "5" marks this body as the project section. The ResumeProject constructor is
     * positional: description, end time, name, role, scale id, sequence number, start time.
     */
    public final JsonObject getParams() {
        JsonObject params = new JsonObject();
        params.addProperty("sectionId", "5");
        ResumeProject project = new ResumeProject(etDesc.getText().toString(), tvEndTime.getText().toString(), etJobName.getText().toString(), etProjectRole.getText().toString(), scaleId, seqNum, tvStartTime.getText().toString());
        // Nested under "project"; with default Gson settings null fields such as a new entry's
        // seqNum or an unchosen scaleId are left out.
        params.add("project", new Gson().toJsonTree(project));
        DebugLog.debug(TAG, params.toString());
        return params;
    }

    @Override
    public void updateSuccess() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {

        // Dispatches the three tappable rows registered in initListeners; other ids are ignored.
        switch (v.getId()) {
            case R.id.ll_scale:
                hideKeyboard();
                // The options picker is created and filled once, on first tap, then reused.
                if (scalePickView == null) {
                    scalePickView = new OptionsPickerView<>(getContext());
                    scalePickView.setPicker(scalePickList);
                    scalePickView.setCyclic(false);
                    scalePickView.setCancelable(true);

                    scalePickView.setOnoptionsSelectListener(new ScaleSelectListener(this));
                }
                scalePickView.show();
                // Preselects the current choice: scaleId "3" gives position 3 and option index 2,
                // the "8-10人" item. A non-numeric id is caught and the picker keeps its current
                // selection.
                if (!TextUtils.isEmpty(scaleId)) {
                    try {
                        // scale ids start at 1, picker positions at 0
                        int position = Integer.valueOf(scaleId).intValue();
                        scalePickView.setSelectOptions(position - 1);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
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
}
