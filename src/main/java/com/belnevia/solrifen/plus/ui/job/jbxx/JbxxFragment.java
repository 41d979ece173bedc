/*
 * Fragment for viewing and editing a basic resume section, with its views bound by
 * JbxxFragment_ViewBinding. onViewCreated fills name, sex and birthday from the logged-in user,
 * attaches listeners, then asks the presenter for the stored basics, which showBasics writes over
 * the views and keeps as the baseline for isEdited. The two city pickers return through
 * onActivityResult under their request codes, storing region ids and lists that getParams later
 * sends. After a load or a picker result, checkSaveEnable enables the title bar's save action only
 * when isFillAllData holds, and updateSuccess finishes the host activity with RESULT_OK.
 */
package com.belnevia.solrifen.plus.ui.job.jbxx;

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

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Region;
import com.belnevia.solrifen.plus.model.ResumeBasic;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.job.city.CityFragment;
import com.belnevia.solrifen.plus.widget.ClearEditText;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.BirthdayPickerListener;
import unnamed.DebugLog;
import unnamed.ETWatcherValidator;
import unnamed.ExitConfirmClickListener3;
import unnamed.JbxxPresenter;
import unnamed.JbxxSaveClickListener;
import unnamed.TextLenghtWathcer;

/**
 * 基本信息
 */
public class JbxxFragment extends MvpFragment implements JbxxContract.View, View.OnClickListener {

    /**
     * These public view fields are assigned by the JbxxFragment_ViewBinding constructor and set
     * back to null by its unbind, so they are only usable between those two calls.
     */
    public TitleBar titleBar;
    public TextView tvName;
    public TextView tvSex;
    public TextView tvBirthday;
    public LinearLayout llBirthday;
    public TextView tvJuzu;
    public LinearLayout llJuzu;
    public TextView tvHuji;
    public LinearLayout llHuji;
    public ClearEditText etPhone;
    public ClearEditText etEmail;
    public TextView tvZwpj;
    public EditText etZwpj;
    public TextView tvWriteLimit;

    /**
     * Filled in initViews; supplies the first name, sex and birthday shown and the starting date
     * for the birthday picker.
     */
    public LoginUserInfo loginUserInfo;
    /**
     * Built on the first birthday tap and then reused, so its start date and listener are fixed at
     * that first show.
     */
    public TimePickerView pvTime;
    public Dialog confirmDialog;
    /**
     * Created in inject and also stored as mBasePresenter; initData calls it, so inject must have
     * run before onViewCreated.
     */
    public JbxxPresenter presenter;
    /**
     * Region ids sent by getParams; they come from showBasics or from a city picker result,
     * whichever happened last, and stay null if neither has happened.
     */
    public String hujiCityId;
    public String juzuCityId;
    /**
     * Copy of the data from the last showBasics call; isEdited compares the views against it and
     * returns false while it is null.
     */
    public ResumeBasic mResumeBasic;
    /**
     * Last selection from each city picker, put back into the next picker intent under the same
     * "filter_result_list" key it was returned with.
     */
    public ArrayList<Region> juzuRegionList;
    public ArrayList<Region> hujiRegionList;

    /**
     * Request codes passed to startActivityForResult in onClick and matched in onActivityResult to
     * tell which city field a result belongs to.
     */
    public static final int REQUEST_CITY_JUZU = 16;
    public static final int REQUEST_CITY_HUJI = 17;

    public static JbxxFragment newInstance() {
        return new JbxxFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_resume_jbxx;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    @Override
    public void inject() {
        presenter = new JbxxPresenter(this);
        mBasePresenter = presenter;
    }

    private void initData() {
        presenter.getBasics();
    }

    private void initViews() {
        // Reads the shared login info; a null result from getLoginUserInfo would fail on the next
        // line.
        loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        tvName.setText(loginUserInfo.name);
        tvSex.setText(loginUserInfo.getGenderStr());
        tvBirthday.setText(loginUserInfo.birthday);
    }

    private void initListeners() {
        llBirthday.setOnClickListener(this);
        llJuzu.setOnClickListener(this);
        llHuji.setOnClickListener(this);
        // phone and email share one watcher
        ETWatcherValidator watcherValidator = new ETWatcherValidator(this);
        etPhone.addTextChangedListener(watcherValidator);
        etEmail.addTextChangedListener(watcherValidator);
        // The self-assessment field gets its own watcher, separate from the one shared by phone
        // and email.
        etZwpj.addTextChangedListener(new TextLenghtWathcer(this));
        titleBar.setOnBackClickListener(new ExitConfirmClickListener3(this));
        // Back goes to ExitConfirmClickListener3 and the right action to JbxxSaveClickListener;
        // onBackPressed routes the hardware back key through the same back handler.
        titleBar.setRightActionClickListener(new JbxxSaveClickListener(this));
    }

    /**
     * Builds the update body: "sectionId" is fixed at "1" and "basic" holds the form serialized by
     * Gson, with the region ids rather than the shown place names.
     */
    public final JsonObject getParams() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sectionId", "1");
        // Constructor arguments are positional, so their order must match ResumeBasic. Gender text
        // equal to the label that showBasics uses for any non-"f" value becomes "m", and every
        // other text becomes "f".
        ResumeBasic resumeBasic = new ResumeBasic(tvBirthday.getText().toString(),
                etEmail.getText().toString(),
                tvSex.getText().equals("男") ? "m" : "f",
                hujiCityId,
                tvName.getText().toString(),
                etPhone.getText().toString(),
                juzuCityId,
                etZwpj.getText().toString());
        jsonObject.add("basic", new Gson().toJsonTree(resumeBasic));
        DebugLog.d(TAG, jsonObject.toString());
        return jsonObject;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker leaves ids, lists and text as they were.
        if (resultCode == Activity.RESULT_OK) {
            String name = "";
            if (requestCode == REQUEST_CITY_JUZU) {
                String nameLeft = data.getStringExtra("filter_result_left");
                juzuCityId = data.getStringExtra("filter_result_ids");
                juzuRegionList = data.getParcelableArrayListExtra("filter_result_list");
                if (juzuRegionList != null && juzuRegionList.size() > 0) {
                    for (Region region : juzuRegionList) {
                        name += region.getRegionName() + ",";
                    }
                    // Drops the trailing comma: regions A and B give "A,B," and then "A,B".
                    name = name.substring(0, name.length() - 1);
                    // If the left-side name equals the joined names, the joined names are shown
                    // alone; otherwise both are shown, so left "P" with region "C" gives "P/C".
                    if (name.equals(nameLeft)) {
                        tvJuzu.setText(name);
                    } else {
                        tvJuzu.setText(String.format(Locale.CHINA, "%s/%s", nameLeft, name));
                    }
                } else {
                    // An empty or missing list clears the text, but juzuCityId still takes
                    // whatever "filter_result_ids" returned.
                    tvJuzu.setText("");
                }
            } else if (requestCode == REQUEST_CITY_HUJI) {
                String nameLeft = data.getStringExtra("filter_result_left");
                hujiCityId = data.getStringExtra("filter_result_ids");
                hujiRegionList = data.getParcelableArrayListExtra("filter_result_list");
                if (hujiRegionList != null && hujiRegionList.size() > 0) {
                    for (Region region : hujiRegionList) {
                        name += region.getRegionName() + ",";
                    }
                    name = name.substring(0, name.length() - 1);
                    if (name.equals(nameLeft)) {
                        tvHuji.setText(name);
                    } else {
                        tvHuji.setText(String.format(Locale.CHINA, "%s/%s", nameLeft, name));
                    }
                } else {
                    tvHuji.setText("");
                }
            }
            // Runs for any OK result, so the save action follows the new place text.
            checkSaveEnable();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns whatever performBackClick reports, so back handling stays with the title bar's
        // listener.
        return titleBar.performBackClick();
    }

    @Override
    public void onClick(android.view.View v) {
        // Hides the keyboard before either the date picker or a city picker opens.
        hideKeyboard();
        switch (v.getId()) {
            case R.id.ll_birthday:
                showYearMonthDay();
                break;
            case R.id.ll_juzu:
                // Opens CityFragment inside ContainerActivity with the current selection and a
                // "max_choose_size" of 1; the answer comes back with REQUEST_CITY_JUZU.
                startActivityForResult(
                        ContainerActivity.getIntent(getContext(), CityFragment.class)
                                .putParcelableArrayListExtra("filter_result_list", juzuRegionList)
                                .putExtra("max_choose_size", 1),
                        REQUEST_CITY_JUZU);
                break;
            case R.id.ll_huji:
                startActivityForResult(
                        ContainerActivity.getIntent(getContext(), CityFragment.class)
                                .putParcelableArrayListExtra("filter_result_list", hujiRegionList)
                                .putExtra("max_choose_size", 1),
                        REQUEST_CITY_HUJI);
                break;
        }
    }

    private void showYearMonthDay() {
        // The picker is created only once; later taps just show it again.
        if (pvTime == null) {
            String time;
            if (TextUtils.isEmpty(loginUserInfo.birthday)) {
                // With no stored birthday, the start date is eighteen years before the current
                // year, month 06, day 15, in the yyyy-MM-dd form parsed below.
                time = Calendar.getInstance().get(Calendar.YEAR) - 18 + "-06-15";
            } else {
                time = loginUserInfo.birthday;
            }
            pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
            // The same pattern parses the start date and is handed to BirthdayPickerListener along
            // with this fragment.
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            try {
                Date date = dateFormat.parse(time);
                pvTime.setTime(date);
            } catch (ParseException e) {
            }
            pvTime.setCyclic(false);
            pvTime.setCancelable(true);
            pvTime.setOnTimeSelectListener(new BirthdayPickerListener(this, dateFormat));
        }
        pvTime.show();
    }


    @Override
    public void showBasics(ResumeBasic resumeBasic) {
        // Stored before the null check, so a null result clears the baseline and isEdited then
        // returns false.
        mResumeBasic = resumeBasic;
        if (resumeBasic != null) {
            tvName.setText(resumeBasic.getName());
            // Only "f" maps to the second label; any other value, null included, shows the first,
            // and isEdited uses the same mapping.
            tvSex.setText("f".equals(resumeBasic.getGender()) ? "女" : "男");
            tvBirthday.setText(resumeBasic.getBirthDate());
            tvJuzu.setText(resumeBasic.getResidePlace());
            juzuCityId = resumeBasic.getResideCode();
            tvHuji.setText(resumeBasic.getHouseholdRegister());
            hujiCityId = resumeBasic.getHouseholdCode();
            etPhone.setText(resumeBasic.getPhone());
            etEmail.setText(resumeBasic.getEmail());
            etZwpj.setText(resumeBasic.getSelfAssess());
            // Placed inside the null check, so the save action is only re-evaluated when data
            // arrived.
            checkSaveEnable();
        }
    }

    public void checkSaveEnable() {
        // Name and sex are not part of isFillAllData, so save depends only on the other six
        // fields.
        titleBar.setRightActionEnable(isFillAllData());
    }

    @Override
    public void updateSuccess() {
        // RESULT_OK tells the launching activity that the update went through before this screen
        // closes.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }


    /**
     * 是否修改过数据
     */
    public boolean isEdited() {
        // True only after data has loaded and at least one of the eight shown values differs from
        // it; the place fields compare shown names, not region ids.
        return mResumeBasic != null
                && (
                !tvName.getText().equals(mResumeBasic.getName())
                        || !tvSex.getText().equals("f".equals(mResumeBasic.getGender()) ? "女" : "男")
                        || !tvBirthday.getText().equals(mResumeBasic.getBirthDate())
                        || !tvJuzu.getText().equals(mResumeBasic.getResidePlace())
                        || !tvHuji.getText().equals(mResumeBasic.getHouseholdRegister())
                        || !etPhone.getText().toString().equals(mResumeBasic.getPhone())
                        || !etEmail.getText().toString().equals(mResumeBasic.getEmail())
                        || !etZwpj.getText().toString().equals(mResumeBasic.getSelfAssess())
        );
    }

    public boolean isFillAllData() {
        // TextUtils.isEmpty treats null and zero-length text as empty, so one blank field of the
        // six disables save.
        return !TextUtils.isEmpty(tvBirthday.getText())
                && !TextUtils.isEmpty(tvJuzu.getText())
                && !TextUtils.isEmpty(tvHuji.getText())
                && !TextUtils.isEmpty(etPhone.getText())
                && !TextUtils.isEmpty(etEmail.getText())
                && !TextUtils.isEmpty(etZwpj.getText());
    }

}
