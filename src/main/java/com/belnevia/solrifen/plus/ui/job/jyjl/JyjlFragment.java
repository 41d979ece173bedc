/*
 * Screen for adding or editing one education entry of a resume: school, major, degree, entrance
 * month and graduation month. The entry passed to newInstance pre-fills the fields, and when the
 * presenter returns no entries, school, major and entrance month are taken from the logged-in
 * user. School and major come back from a child activity, while degree and months come from
 * pickers built on first use. Each change re-runs checkSaveEnable, so the title bar's right action
 * is enabled only when all five fields are filled. getParams builds the JSON body in the shape the
 * presenter's update takes, and updateSuccess closes the host activity with RESULT_OK.
 */
package com.belnevia.solrifen.plus.ui.job.jyjl;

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
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.PickItem;
import com.belnevia.solrifen.plus.model.ResumeEduExp;
import com.belnevia.solrifen.plus.ui.common.ResumeContainerActivity;
import com.belnevia.solrifen.plus.ui.job.name.NameFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.DebugLog;
import unnamed.EduExpPresenter;
import unnamed.EducationSelectListener;
import unnamed.EntranceTimeSelectListener;
import unnamed.GraduateTimeSelectListener;
import unnamed.JyjlBackClickListener;
import unnamed.JyjlSubmitClickListener;

public class JyjlFragment extends MvpFragment implements JyjlContract.View,
        View.OnClickListener
{
  /**
   * Request codes for the name-picking activity; onActivityResult uses them to route the returned
   * name to the school or major field.
   */
  public static final int REQUEST_SCHOOL = 0X10;
  public static final int REQUEST_MAJOR = 0X11;

  public TitleBar titleBar;
  public TextView tvSchoolName;
  public LinearLayout llSchoolName;
  public TextView tvMajor;
  public LinearLayout llMajor;
  public TextView tvEducation;
  public LinearLayout llEducation;
  public TextView tvEntranceTime;
  public LinearLayout llEntranceTime;
  public TextView tvGraduateTime;
  public LinearLayout llGraduateTime;

  public TimePickerView pvEntranceTime;
  public TimePickerView pvGraduateTime;
  public OptionsPickerView<PickItem> educationPickView;
  public ArrayList<PickItem> educationPickList;
  public LoginUserInfo loginUserInfo;
  public EduExpPresenter presenter;

  /**
   * Kept from the edited entry and sent back in getParams; it stays null when adding a new entry.
   */
  public String seqNum;
  /**
   * Degree id as a string, "0" to "4", equal to the item's position in educationPickList; isEdited
   * compares this id rather than the displayed label.
   */
  public String educationId;

  public Dialog confirmDialog;

  /**
   * Entry being edited, read from the "data" argument; null means a new entry.
   */
  public ResumeEduExp mResumeEduExp;

  /**
   * Puts the entry in the arguments bundle under "data" so it is still there when the fragment is
   * recreated; pass null to add a new entry.
   */
  public static JyjlFragment newInstance(ResumeEduExp resumeEduExp)
  {
    JyjlFragment fragment = new JyjlFragment();
    Bundle args = new Bundle();
    args.putParcelable("data", resumeEduExp);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public int getLayoutId()
  {
    return R.layout.fragment_resume_jyjl;
  }

  /**
   * Keeps the presenter typed for this screen's own calls and also hands it to the base class
   * through mBasePresenter.
   */
  @Override public void inject()
  {
    presenter = new EduExpPresenter(this);
    mBasePresenter = presenter;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);

    // Read before initViews, which fills the fields from it; the order of the three init calls
    // matters because initViews also sets loginUserInfo, which initEduExp reads once the presenter
    // answers the request made in initData.
    mResumeEduExp = getArguments().getParcelable("data");
    initViews();
    initListeners();
    initData();
  }

  private void initViews()
  {
    loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
    if (mResumeEduExp != null)
    {
      seqNum = mResumeEduExp.getSeqNum();
      tvSchoolName.setText(mResumeEduExp.getCampus());
      tvMajor.setText(mResumeEduExp.getMajor());
      tvEducation.setText(mResumeEduExp.getDegreeStr());
      educationId = mResumeEduExp.getDegree();
      tvEntranceTime.setText(mResumeEduExp.getStartTime());
      tvGraduateTime.setText(mResumeEduExp.getEndTime());
      // An existing entry may already have every field filled, so the save action is checked right
      // away.
      checkSaveEnable();
    }
  }

  private void initListeners()
  {
    llSchoolName.setOnClickListener(this);
    llMajor.setOnClickListener(this);
    llEducation.setOnClickListener(this);
    llEntranceTime.setOnClickListener(this);
    llGraduateTime.setOnClickListener(this);

    titleBar.setOnBackClickListener(new JyjlBackClickListener(this));
    titleBar.setRightActionClickListener(new JyjlSubmitClickListener(this));
  }

  private void initData()
  {
    // Item ids are the positions in this list, which lets the degree picker preselect with
    // Integer.valueOf(educationId).
    educationPickList = new ArrayList<>(4);
    educationPickList.add(new PickItem("0", "其他"));
    educationPickList.add(new PickItem("1", "专科"));
    educationPickList.add(new PickItem("2", "本科"));
    educationPickList.add(new PickItem("3", "硕士研究生"));
    educationPickList.add(new PickItem("4", "博士研究生"));

    // The answer arrives in initEduExp.
    presenter.getEduExp();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);

    // Cancelled picks leave the fields untouched; on OK the intent is expected to carry a "name"
    // extra.
    if (resultCode == Activity.RESULT_OK)
    {
      if (requestCode == REQUEST_SCHOOL)
      {
        tvSchoolName.setText(data.getStringExtra("name"));
      }
      else if (requestCode == REQUEST_MAJOR)
      {
        tvMajor.setText(data.getStringExtra("name"));
      }

      checkSaveEnable();
    }
  }

  @Override public void onClick(View v)
  {
    switch (v.getId())
    {
      // The same NameFragment serves both fields, with type 1 for schools and 2 for majors.
      case R.id.ll_school_name:
        startActivityForResult(ResumeContainerActivity.getIntent(getContext(), NameFragment.class)
                .putExtra("type", 1), REQUEST_SCHOOL);
        break;
      case R.id.ll_major:
        startActivityForResult(ResumeContainerActivity.getIntent(getContext(), NameFragment.class)
                .putExtra("type", 2), REQUEST_MAJOR);
        break;

      case R.id.ll_education:/*专科、本科、硕士研究生*/
        // Built once and reused, so the list and the selection listener are attached only on first
        // open.
        if (educationPickView == null)
        {
          educationPickView = new OptionsPickerView<>(getContext());
          educationPickView.setPicker(educationPickList);
          educationPickView.setCyclic(false);
          educationPickView.setCancelable(true);
          educationPickView.setOnoptionsSelectListener(new EducationSelectListener(this));
        }
        educationPickView.show();
        // Preselects the current degree, so educationId "2" selects the third item; a non-numeric
        // id is logged and the picker keeps its previous position.
        if (!TextUtils.isEmpty(educationId))
        {
          try
          {
            educationPickView.setSelectOptions(Integer.valueOf(educationId));
          }
          catch (NumberFormatException e)
          {
            e.printStackTrace();
          }
        }

        break;
      case R.id.ll_entrance_time:/*入学时间*/
        showEntranceTime();
        break;
      case R.id.ll_graduate_time:/*毕业时间*/
        showGraduateTime();
        break;
    }
  }

  private void showEntranceTime()
  {
    if (pvEntranceTime == null)
    {
      // The default month is computed only when the picker is first built. An empty field gives
      // June four years before the current year (a current year N yields N-4 followed by ".06"),
      // and otherwise the field's own text is used; later edits to the field do not re-seed the
      // picker.
      final String defaultTime = TextUtils.isEmpty(tvEntranceTime.getText().toString()) ?
              (Calendar.getInstance().get(Calendar.YEAR) - 4 + ".06") :
              tvEntranceTime.getText().toString();
      pvEntranceTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
      // One yyyy.MM pattern parses the default here and is handed to the listener to format the
      // chosen month, which keeps the field text parseable by the same pattern.
      final SimpleDateFormat format = new SimpleDateFormat("yyyy.MM", Locale.CHINA);
      // If the default text does not parse as yyyy.MM, setTime is skipped and the picker opens on
      // its own initial time.
      try
      {
        pvEntranceTime.setTime(format.parse(defaultTime));
      }
      catch (ParseException e)
      {
      }
      pvEntranceTime.setCyclic(false);
      pvEntranceTime.setCancelable(true);
      pvEntranceTime.setOnTimeSelectListener(new EntranceTimeSelectListener(this, format));
    }

    pvEntranceTime.show();
  }

  private void showGraduateTime()
  {
    if (pvGraduateTime == null)
    {
      // Same as the entrance picker, except that an empty field defaults to June of the current
      // year.
      final String defaultTime = TextUtils.isEmpty(tvGraduateTime.getText().toString()) ?
              (Calendar.getInstance().get(Calendar.YEAR) + ".06") :
              tvGraduateTime.getText().toString();
      pvGraduateTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
      final SimpleDateFormat format = new SimpleDateFormat("yyyy.MM", Locale.CHINA);
      try
      {
        pvGraduateTime.setTime(format.parse(defaultTime));
      }
      catch (ParseException e)
      {
      }
      pvGraduateTime.setCyclic(false);
      pvGraduateTime.setCancelable(true);
      pvGraduateTime.setOnTimeSelectListener(new GraduateTimeSelectListener(this, format));
    }

    pvGraduateTime.show();
  }

  /**
   * Routes the hardware back key through the title bar's back handling and returns its result.
   */
  @Override public boolean onBackPressed()
  {
    return titleBar.performBackClick();
  }

  @Override public void initEduExp(List<ResumeEduExp> expList)
  {
    // Only a null or empty result seeds the form from the logged-in user: school from tenant,
    // major from major, and entrance month from grade.
    if (expList == null || expList.size() == 0)
    {
      tvSchoolName.setText(loginUserInfo.tenant);
      tvMajor.setText(loginUserInfo.major);
      if (!TextUtils.isEmpty(loginUserInfo.grade))
      {
        // Grade N becomes "N.09"; degree and graduation month stay empty.
        tvEntranceTime.setText(loginUserInfo.grade + ".09");/*都是9月开学么？*/
      }
      checkSaveEnable();
    }
  }

  /**
   * Called after every field change so the title bar's right action follows isFillAllData.
   */
  public void checkSaveEnable()
  {
    titleBar.setRightActionEnable(isFillAllData());
  }

  /**
   * True only when all five displayed fields are non-empty; here degree is checked by its label,
   * not by educationId.
   */
  public boolean isFillAllData()
  {
    return !TextUtils.isEmpty(tvSchoolName.getText()) &&
            !TextUtils.isEmpty(tvMajor.getText()) &&
            !TextUtils.isEmpty(tvEducation.getText()) &&
            !TextUtils.isEmpty(tvEntranceTime.getText()) &&
            !TextUtils.isEmpty(tvGraduateTime.getText());
  }

  /**
   * For a new entry, any non-empty field counts as an edit. For an existing one, any field that
   * differs from the original counts, with degree compared by id; for example, a changed
   * graduation month alone gives true.
   */
  public boolean isEdited()
  {
    if (mResumeEduExp == null)
    {
      return !TextUtils.isEmpty(tvSchoolName.getText()) ||
              !TextUtils.isEmpty(tvMajor.getText()) ||
              !TextUtils.isEmpty(tvEducation.getText()) ||
              !TextUtils.isEmpty(tvEntranceTime.getText()) ||
              !TextUtils.isEmpty(tvGraduateTime.getText());
    }
    return !TextUtils.equals(tvSchoolName.getText(), mResumeEduExp.getCampus()) ||
            !TextUtils.equals(tvMajor.getText(), mResumeEduExp.getMajor()) ||
            !TextUtils.equals(educationId, mResumeEduExp.getDegree()) ||
            !TextUtils.equals(tvEntranceTime.getText(), mResumeEduExp.getStartTime()) ||
            !TextUtils.equals(tvGraduateTime.getText(), mResumeEduExp.getEndTime());
  }

  /**
   * Returns RESULT_OK to the screen that started the host activity, then closes it.
   */
  @Override public void updateSuccess()
  {
    getActivity().setResult(Activity.RESULT_OK);
    getActivity().finish();
  }

  public final JsonObject getParams()
  {
    // The body is sectionId "2" plus the entry under eduExp. The constructor arguments run school,
    // degree id, graduation month, major, seqNum, entrance month. Gson's default output omits null
    // fields, so a new entry is sent without a seqNum value.
    JsonObject p = new JsonObject();
    p.addProperty("sectionId", "2");
    ResumeEduExp model = new ResumeEduExp(tvSchoolName.getText().toString(), educationId, tvGraduateTime
            .getText().toString(), tvMajor.getText().toString(), seqNum, tvEntranceTime.getText().toString());
    JsonElement element = new Gson().toJsonTree(model);
    p.add("eduExp", element);
    DebugLog.d(TAG, p.toString());
    return p;
  }
}
