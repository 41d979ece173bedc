/*
 * Shows one user's profile fields and lets the user switch some of them between hidden and shown.
 * The profile comes from a UserComplete in the launching intent, and the tags come from a static
 * list set beforehand. onCreate reads the intent and restores the hide list after recreation, then
 * initInfo inflates either the student or the teacher stub and fills each row, dropping rows whose
 * value is empty. Tapping an eye icon runs onClick, which sends ENABLE or DISABLE for that item
 * through updatePageItem. Only after the request succeeds does it change the comma-joined
 * hideItems string and the icon. Both back paths post a RefreshShowItemEvent carrying the current
 * hideItems, then finish.
 */
package com.belnevia.solrifen.user.homepage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.lujun.androidtagview.TagContainerLayout;

import com.module.basis.comm.publicclazz.UserTag;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.bean.event.RefreshShowItemEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApiErrorSubscriber;
import unnamed.ApiClient2;

/**
 * 查看更多
 */
public class SeeMoreInfoActivity extends MvpActivity implements View.OnClickListener {
    /**
     * Intent extra key under which the caller puts the Parcelable UserComplete; getIntentData
     * reads it with no fallback, and initInfo reads the result at once.
     */
    public static final String USER_COMPLETE = "user_complete";
    /**
     * Bundle key that carries hideItems across recreation; it is written in onSaveInstanceState
     * and read back in onCreate after getIntentData.
     */
    private static final String HIDE_ITEMS = "hide_items";
    TitleBar titleBar;

    /**
     * Profile being shown; it is set once from the intent and then read by initInfo and
     * isShowEyeSetting, never replaced.
     */
    private UserComplete userComplete;
    /**
     * Student and teacher eye-setting containers; each exists only after its own stub is inflated,
     * so at most one of them is ever non-null.
     */
    private LinearLayout linearStudentEyeSetting;
    private LinearLayout linearTeacherEyeSetting;
    LinearLayout linearTags;
    TagContainerLayout userTags;
    TextView studentName;
    TextView studentCollege;
    TextView profession;
    TextView studentNo;
    TextView startYear;
    TextView studentSchool;
    TextView studentHometown;
    TextView studentBirthday;
    TextView teacherName;
    TextView teacherDepart;
    TextView teacherJob;
    TextView teacherSchool;
    TextView teacherNo;
    TextView office;
    TextView teacherPhone;
    TextView teacherMobile;
    TextView teacherMail;
    TextView studentSignature;
    TextView teacherSignature;
    ViewStub studentStub;
    ViewStub teacherStub;
    /**
     * Static, so it is shared by every instance rather than passed per launch: callers fill it
     * with setTags(List) before starting the page, both branches of initInfo read it, and
     * onDestroy clears it.
     */
    static List<UserTag> tags;
    RelativeLayout relativeStudentName;
    RelativeLayout relativeStudentNo;
    RelativeLayout relativeStudentSchool;
    RelativeLayout relativeStudentCollge;
    RelativeLayout relativeStartYear;
    RelativeLayout relativeProfession;
    RelativeLayout relativeHometown;
    RelativeLayout relativeStudentBirthdy;
    RelativeLayout relativeTeacherName;
    RelativeLayout relativeTeacherNo;
    RelativeLayout relativeTeacherSchool;
    RelativeLayout relativeTeacherDepart;
    RelativeLayout relativeTeacherJob;
    RelativeLayout relativeTeacherOffice;
    RelativeLayout relativeTeacherPhone;
    RelativeLayout relativeTeacherMobile;
    RelativeLayout relativeTeacherMail;
    LinearLayout linearStudentNoImg;
    ImageView studentNoImg;
    LinearLayout linearStudentSchoolImg;
    ImageView studentSchoolImg;
    LinearLayout linearProfessionImg;
    ImageView professionImg;
    LinearLayout linearStartYearImg;
    ImageView startYearImg;
    LinearLayout linearStudentHometownImg;
    ImageView studentHometownImg;
    LinearLayout linearStudentBirthdayImg;
    ImageView studentBirthdayImg;
    LinearLayout linearTeacherNo;
    ImageView teacherNoImg;
    LinearLayout linearTeacherPhone;
    ImageView teacherPhoneImg;
    LinearLayout linearTeacherMobile;
    ImageView teacherMobileImg;
    LinearLayout linearTeacherMail;
    ImageView teacherMailImg;
    LinearLayout linearStudentSignature;
    LinearLayout linearTeacherSignature;
    LinearLayout teacherLinearTags;
    TagContainerLayout teacherTags;
    /**
     * Service taken from ApiClient2 in onCreate; updatePageItem uses it to build each hide or show
     * request, so it must be set before any eye icon can be tapped.
     */
    private UserApi userApi;
    //显示条目
    private String showItems;
    //隐藏条目
    private String hideItems;


    /**
     * Static accessor for the shared tag list; it returns whatever was last set, or null after
     * onDestroy has cleared it.
     */
    public static List<UserTag> getTags() {
        return tags;
    }

    /**
     * Static setter, separate from the private setTags(TagContainerLayout) overload that draws the
     * tags. It has to run before this page is created, because initInfo reads the list only once.
     */
    public static void setTags(List<UserTag> tags) {
        SeeMoreInfoActivity.tags = tags;
    }

    /**
     * The order of the steps below matters: the content view must exist before findViewById,
     * userApi before any eye tap, and getIntentData before initInfo, which reads userComplete,
     * showItems and hideItems.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_see_more);

        titleBar = ((TitleBar) findViewById(R.id.title_bar));
        // Does the same as the back-key branch of onKeyDown. Posting before finish lets
        // subscribers receive hideItems with every change made on this page.
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RefreshShowItemEvent refreshShowItemEvent = new RefreshShowItemEvent();
                refreshShowItemEvent.setHideItems(hideItems);
                EventBus.getDefault().post(refreshShowItemEvent);
                finish();
            }
        });

        // The service is created before initInfo registers the click listeners, so a tap can never
        // reach updatePageItem with a null userApi.
        userApi = ApiClient2.getInstance().getService(UserApi.class);

        getIntentData();
        // After a rotation the hide list as the user last changed it replaces the intent's.
        if (savedInstanceState != null)
            hideItems = savedInstanceState.getString(HIDE_ITEMS, hideItems);
        // Runs after the restore, so icons drawn in this pass reflect the saved hide list and not
        // the intent's older one.
        initInfo();
    }

    /**
     * Only hideItems is saved; showItems and userComplete are rebuilt from the intent, which the
     * platform keeps for the recreated activity.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(HIDE_ITEMS, hideItems);
    }

    /**
     * 获取传递的数据
     */
    private void getIntentData() {
        // When the intent is null, userComplete, showItems and hideItems all keep their defaults,
        // and initInfo then reads a null userComplete.
        Intent intent = getIntent();
        if (intent != null) {
            userComplete = intent.getParcelableExtra(USER_COMPLETE);
            // Null or empty values become empty strings, so the contains checks in initInfo,
            // isShowEyeSetting and onClick always get a string; an empty showItems hides every eye
            // icon.
            showItems = TextUtils.isEmpty(userComplete.getTenantShowItems()) ? "" : userComplete.getTenantShowItems();
            hideItems = TextUtils.isEmpty(userComplete.getUserHideItems()) ? "" : userComplete.getUserHideItems();
        }
    }


    /**
     * 设置个人信息
     */
    private void initInfo() {
        // Only a role exactly equal to STUDENT or TEACHER inflates a layout; for any other role
        // both stubs stay uninflated, the screen shows only the title bar, and every view field
        // stays null.
        if (TextUtils.equals(userComplete.getUserRole(), "STUDENT")) {
            studentStub = ((ViewStub) findViewById(R.id.student_stub));
            // Inflating the stub adds the student rows to the view tree; every findViewById below
            // depends on this and would return null before it.
            studentStub.inflate();

            linearStudentEyeSetting = ((LinearLayout) findViewById(R.id.linear_student_eye_setting));
            // Here the student eye area depends on isShowEyeSetting, which checks one field's
            // value, while the teacher branch only tests whether showItems is non-empty.
            if (isShowEyeSetting())
                linearStudentEyeSetting.setVisibility(View.VISIBLE);
            else
                linearStudentEyeSetting.setVisibility(View.GONE);

            linearTags = ((LinearLayout) findViewById(R.id.linear_tags));
            userTags = ((TagContainerLayout) findViewById(R.id.user_tags));
            // The private overload reads the static list itself, so this check is what keeps its
            // loop from running over null; with no tags the whole tag section is removed.
            if (tags != null && tags.size() > 0)
                setTags(userTags);
            else
                linearTags.setVisibility(View.GONE);

            relativeStudentName = ((RelativeLayout) findViewById(R.id.relative_student_name));
            studentName = ((TextView) findViewById(R.id.student_name));
            // Name, college and signature rows have no eye icon: they are shown whenever they hold
            // a value and cannot be hidden from this page.
            if (TextUtils.isEmpty(userComplete.getName()))
                relativeStudentName.setVisibility(View.GONE);
            else
                studentName.setText(userComplete.getName());

            relativeStudentNo = ((RelativeLayout) findViewById(R.id.relative_student_no));
            studentNo = ((TextView) findViewById(R.id.student_no));
            linearStudentNoImg = ((LinearLayout) findViewById(R.id.linear_student_no_eyes_img));
            studentNoImg = ((ImageView) findViewById(R.id.student_no_eyes_img));
            // The listener is set even when the icon then becomes GONE; a GONE view gets no taps,
            // so onClick runs only for keys that showItems contains.
            linearStudentNoImg.setOnClickListener(this);
            // Each switchable row makes two tests: showItems decides whether the eye appears at
            // all, and hideItems decides closed or open. With showItems "STUDENTNO,SCHOOL" and
            // hideItems ",SCHOOL", this row gets an open eye and the school row a closed one. Both
            // tests are substring matches made with contains.
            if (showItems.contains("STUDENTNO")) {
                if (hideItems.contains("STUDENTNO"))
                    studentNoImg.setImageResource(R.drawable.close_eyes);
                else
                    studentNoImg.setImageResource(R.drawable.open_eyes);
                linearStudentNoImg.setVisibility(View.VISIBLE);
            } else
                linearStudentNoImg.setVisibility(View.GONE);
            // Whether the row appears depends only on its value, not on hideItems, so a field
            // marked hidden is still listed here, only with a closed eye.
            if (TextUtils.isEmpty(userComplete.getStudentNo()))
                relativeStudentNo.setVisibility(View.GONE);
            else
                studentNo.setText(userComplete.getStudentNo());

            relativeStudentSchool = ((RelativeLayout) findViewById(R.id.relative_student_school));
            linearStudentSchoolImg = ((LinearLayout) findViewById(R.id.linear_student_school_eyes_img));
            studentSchoolImg = ((ImageView) findViewById(R.id.student_school_eyes_img));
            linearStudentSchoolImg.setOnClickListener(this);
            studentSchool = ((TextView) findViewById(R.id.student_school));

            // The school row is tied to the SCHOOL key, but its text comes from getTenant.
            if (showItems.contains("SCHOOL")) {
                if (hideItems.contains("SCHOOL"))
                    studentSchoolImg.setImageResource(R.drawable.close_eyes);
                else
                    studentSchoolImg.setImageResource(R.drawable.open_eyes);
                linearStudentSchoolImg.setVisibility(View.VISIBLE);
            } else
                linearStudentSchoolImg.setVisibility(View.GONE);

            if (TextUtils.isEmpty(userComplete.getTenant()))
                relativeStudentSchool.setVisibility(View.GONE);
            else
                studentSchool.setText(userComplete.getTenant());

            // The college row has no eye and no key; it is hidden only when getAcademy is empty.
            relativeStudentCollge = ((RelativeLayout) findViewById(R.id.relative_student_college));
            studentCollege = ((TextView) findViewById(R.id.student_college));
            if (TextUtils.isEmpty(userComplete.getAcademy()))
                relativeStudentCollge.setVisibility(View.GONE);
            else
                studentCollege.setText(userComplete.getAcademy());

            relativeProfession = ((RelativeLayout) findViewById(R.id.relative_profession));
            linearProfessionImg = ((LinearLayout) findViewById(R.id.linear_profession_eyes_img));
            professionImg = ((ImageView) findViewById(R.id.profession_eyes_img));
            linearProfessionImg.setOnClickListener(this);
            profession = ((TextView) findViewById(R.id.profession));

            // The major row uses the key MAJOR and shows getMajor.
            if (showItems.contains("MAJOR")) {
                if (hideItems.contains("MAJOR"))
                    professionImg.setImageResource(R.drawable.close_eyes);
                else
                    professionImg.setImageResource(R.drawable.open_eyes);
                linearProfessionImg.setVisibility(View.VISIBLE);
            } else
                linearProfessionImg.setVisibility(View.GONE);

            if (TextUtils.isEmpty(userComplete.getMajor()))
                relativeProfession.setVisibility(View.GONE);
            else
                profession.setText(userComplete.getMajor());

            relativeStartYear = ((RelativeLayout) findViewById(R.id.relative_start_year));
            linearStartYearImg = ((LinearLayout) findViewById(R.id.linear_start_year_img));
            startYearImg = ((ImageView) findViewById(R.id.start_year_img));
            linearStartYearImg.setOnClickListener(this);
            startYear = ((TextView) findViewById(R.id.start_year));

            // The start-year row uses the key GRADE and shows getGrade.
            if (showItems.contains("GRADE")) {
                if (hideItems.contains("GRADE"))
                    startYearImg.setImageResource(R.drawable.close_eyes);
                else
                    startYearImg.setImageResource(R.drawable.open_eyes);
                linearStartYearImg.setVisibility(View.VISIBLE);
            } else
                linearStartYearImg.setVisibility(View.GONE);

            if (TextUtils.isEmpty(userComplete.getGrade()))
                relativeStartYear.setVisibility(View.GONE);
            else
                startYear.setText(userComplete.getGrade());

            relativeHometown = ((RelativeLayout) findViewById(R.id.relative_student_hometown));
            linearStudentHometownImg = ((LinearLayout) findViewById(R.id.linear_student_hometown_img));
            studentHometownImg = ((ImageView) findViewById(R.id.student_hometown_img));
            linearStudentHometownImg.setOnClickListener(this);
            studentHometown = ((TextView) findViewById(R.id.student_hometown));

            // The hometown row uses the key HOMETOWN and shows getHometown.
            if (showItems.contains("HOMETOWN")) {
                if (hideItems.contains("HOMETOWN"))
                    studentHometownImg.setImageResource(R.drawable.close_eyes);
                else
                    studentHometownImg.setImageResource(R.drawable.open_eyes);
                linearStudentHometownImg.setVisibility(View.VISIBLE);
            } else
                linearStudentHometownImg.setVisibility(View.GONE);

            if (TextUtils.isEmpty(userComplete.getHometown()))
                relativeHometown.setVisibility(View.GONE);
            else
                studentHometown.setText(userComplete.getHometown());

            relativeStudentBirthdy = ((RelativeLayout) findViewById(R.id.relative_student_birthday));
            linearStudentBirthdayImg = ((LinearLayout) findViewById(R.id.linear_student_birthday_img));
            studentBirthdayImg = ((ImageView) findViewById(R.id.student_birthday_img));
            linearStudentBirthdayImg.setOnClickListener(this);
            studentBirthday = ((TextView) findViewById(R.id.student_birthday));
            // The birthday row uses the key BIRTHDAY and shows getBirthday.
            if (showItems.contains("BIRTHDAY")) {
                if (hideItems.contains("BIRTHDAY"))
                    studentBirthdayImg.setImageResource(R.drawable.close_eyes);
                else
                    studentBirthdayImg.setImageResource(R.drawable.open_eyes);
                linearStudentBirthdayImg.setVisibility(View.VISIBLE);
            } else
                linearStudentBirthdayImg.setVisibility(View.GONE);

            if (TextUtils.isEmpty(userComplete.getBirthday()))
                relativeStudentBirthdy.setVisibility(View.GONE);
            else
                studentBirthday.setText(userComplete.getBirthday());

            studentSignature = ((TextView) findViewById(R.id.student_signature));
            linearStudentSignature = ((LinearLayout) findViewById(R.id.linear_student_sig));
            // The signature sits in a LinearLayout, not a RelativeLayout like the other rows, and
            // that whole block is removed when there is no signature.
            if (TextUtils.isEmpty(userComplete.getSignature()))
                linearStudentSignature.setVisibility(View.GONE);
            else
                studentSignature.setText(userComplete.getSignature());
        } else if (TextUtils.equals(userComplete.getUserRole(), "TEACHER")) {
            // The teacher stub is inflated only in this branch, so student view fields such as
            // studentSchoolImg stay null for a teacher, and teacher fields stay null for a
            // student.
            teacherStub = ((ViewStub) findViewById(R.id.teacher_stub));
            teacherStub.inflate();
            linearTeacherEyeSetting = ((LinearLayout) findViewById(R.id.linear_teacher_eye_setting));
            // Unlike the student branch, the area shows for any non-empty showItems, even when no
            // switchable field has a value.
            if (TextUtils.isEmpty(showItems))
                linearTeacherEyeSetting.setVisibility(View.GONE);
            else
                linearTeacherEyeSetting.setVisibility(View.VISIBLE);

            teacherLinearTags = ((LinearLayout) findViewById(R.id.tea_linear_tags));
            teacherTags = ((TagContainerLayout) findViewById(R.id.teacher_user_tags));
            // Same guard as the student branch, drawing into the teacher's own tag view.
            if (tags != null && tags.size() > 0)
                setTags(teacherTags);
            else
                teacherLinearTags.setVisibility(View.GONE);

            relativeTeacherName = ((RelativeLayout) findViewById(R.id.relative_teacher_name));
            teacherName = ((TextView) findViewById(R.id.teacher_name));
            if (TextUtils.isEmpty(userComplete.getName()))
                relativeTeacherName.setVisibility(View.GONE);
            else
                teacherName.setText(userComplete.getName());

            relativeTeacherNo = ((RelativeLayout) findViewById(R.id.relative_teacher_no));
            linearTeacherNo = ((LinearLayout) findViewById(R.id.linear_teacher_no_img));
            linearTeacherNo.setOnClickListener(this);
            teacherNoImg = ((ImageView) findViewById(R.id.teacher_no_img));
            teacherNo = ((TextView) findViewById(R.id.teacher_no));
            // The teacher number row uses the same STUDENTNO key and getStudentNo as the student
            // one; this is why updatePageItem refreshes both number icons, with null checks, for
            // that key.
            if (showItems.contains("STUDENTNO")) {
                if (hideItems.contains("STUDENTNO"))
                    teacherNoImg.setImageResource(R.drawable.close_eyes);
                else
                    teacherNoImg.setImageResource(R.drawable.open_eyes);
                linearTeacherNo.setVisibility(View.VISIBLE);
            } else
                linearTeacherNo.setVisibility(View.GONE);
            if (TextUtils.isEmpty(userComplete.getStudentNo()))
                relativeTeacherNo.setVisibility(View.GONE);
            else
                teacherNo.setText(userComplete.getStudentNo());

            // School, department, job and office have no eye in the teacher layout; each is simply
            // removed when empty.
            relativeTeacherSchool = ((RelativeLayout) findViewById(R.id.relative_teacher_school));
            teacherSchool = ((TextView) findViewById(R.id.teacher_school));
            if (TextUtils.isEmpty(userComplete.getTenant()))
                relativeTeacherSchool.setVisibility(View.GONE);
            else
                teacherSchool.setText(userComplete.getTenant());

            relativeTeacherDepart = ((RelativeLayout) findViewById(R.id.relative_teacher_depart));
            teacherDepart = ((TextView) findViewById(R.id.teacher_depart));
            if (TextUtils.isEmpty(userComplete.getDepart()))
                relativeTeacherDepart.setVisibility(View.GONE);
            else
                teacherDepart.setText(userComplete.getDepart());

            relativeTeacherJob = ((RelativeLayout) findViewById(R.id.relative_teacher_job));
            teacherJob = ((TextView) findViewById(R.id.teacher_job));
            if (TextUtils.isEmpty(userComplete.getJob()))
                relativeTeacherJob.setVisibility(View.GONE);
            else
                teacherJob.setText(userComplete.getJob());

            relativeTeacherOffice = ((RelativeLayout) findViewById(R.id.relative_office));
            office = ((TextView) findViewById(R.id.office));
            if (TextUtils.isEmpty(userComplete.getOfficeAddr()))
                relativeTeacherOffice.setVisibility(View.GONE);
            else
                office.setText(userComplete.getOfficeAddr());

            relativeTeacherPhone = ((RelativeLayout) findViewById(R.id.relative_teacher_phone));
            linearTeacherPhone = ((LinearLayout) findViewById(R.id.linear_teacher_phone_img));
            linearTeacherPhone.setOnClickListener(this);
            teacherPhoneImg = ((ImageView) findViewById(R.id.teacher_phone_img));
            teacherPhone = ((TextView) findViewById(R.id.teacher_phone));
            // Phone, mobile and mail rows use the keys TEL, MOBILE and EMAIL, which appear in the
            // teacher layout only.
            if (showItems.contains("TEL")) {
                if (hideItems.contains("TEL"))
                    teacherPhoneImg.setImageResource(R.drawable.close_eyes);
                else
                    teacherPhoneImg.setImageResource(R.drawable.open_eyes);
                linearTeacherPhone.setVisibility(View.VISIBLE);
            } else
                linearTeacherPhone.setVisibility(View.GONE);
            if (TextUtils.isEmpty(userComplete.getTelePhone()))
                relativeTeacherPhone.setVisibility(View.GONE);
            else
                teacherPhone.setText(userComplete.getTelePhone());

            relativeTeacherMobile = ((RelativeLayout) findViewById(R.id.relative_teacher_mobile));
            linearTeacherMobile = ((LinearLayout) findViewById(R.id.linear_teacher_mobile_img));
            linearTeacherMobile.setOnClickListener(this);
            teacherMobileImg = ((ImageView) findViewById(R.id.teacher_mobile_img));
            teacherMobile = ((TextView) findViewById(R.id.teacher_mobile));
            if (showItems.contains("MOBILE")) {
                if (hideItems.contains("MOBILE"))
                    teacherMobileImg.setImageResource(R.drawable.close_eyes);
                else
                    teacherMobileImg.setImageResource(R.drawable.open_eyes);
                linearTeacherMobile.setVisibility(View.VISIBLE);
            } else
                linearTeacherMobile.setVisibility(View.GONE);
            if (TextUtils.isEmpty(userComplete.getMobilePhone()))
                relativeTeacherMobile.setVisibility(View.GONE);
            else
                teacherMobile.setText(userComplete.getMobilePhone());

            relativeTeacherMail = ((RelativeLayout) findViewById(R.id.relative_teacher_mail));
            linearTeacherMail = ((LinearLayout) findViewById(R.id.linear_teacher_mail_img));
            linearTeacherMail.setOnClickListener(this);
            teacherMailImg = ((ImageView) findViewById(R.id.teacher_mail_img));
            teacherMail = ((TextView) findViewById(R.id.teacher_mail));
            if (showItems.contains("EMAIL")) {
                if (hideItems.contains("EMAIL"))
                    teacherMailImg.setImageResource(R.drawable.close_eyes);
                else
                    teacherMailImg.setImageResource(R.drawable.open_eyes);
                linearTeacherMail.setVisibility(View.VISIBLE);
            } else
                linearTeacherMail.setVisibility(View.GONE);
            if (TextUtils.isEmpty(userComplete.getEmail()))
                relativeTeacherMail.setVisibility(View.GONE);
            else
                teacherMail.setText(userComplete.getEmail());

            teacherSignature = ((TextView) findViewById(R.id.teacher_signature));
            linearTeacherSignature = ((LinearLayout) findViewById(R.id.linear_teacher_sig));
            if (TextUtils.isEmpty(userComplete.getSignature()))
                linearTeacherSignature.setVisibility(View.GONE);
            else
                teacherSignature.setText(userComplete.getSignature());
        }
    }

    /**
     * Tests the keys in a fixed order and returns on the first one that showItems contains, so
     * that one field's value alone decides the answer. Example: showItems "SCHOOL,MAJOR" with an
     * empty tenant returns false even when major has a value. An empty showItems returns false at
     * once.
     */
    private boolean isShowEyeSetting() {
        if (!TextUtils.isEmpty(this.showItems)) {
            if (showItems.contains("STUDENTNO"))
                return !TextUtils.isEmpty(userComplete.getStudentNo());
            else if (showItems.contains("SCHOOL"))
                return !TextUtils.isEmpty(userComplete.getTenant());
            else if (showItems.contains("MAJOR"))
                return !TextUtils.isEmpty(userComplete.getMajor());
            else if (showItems.contains("GRADE"))
                return !TextUtils.isEmpty(userComplete.getGrade());
            else if (showItems.contains("HOMETOWN"))
                return !TextUtils.isEmpty(userComplete.getHometown());
            else if (showItems.contains("BIRTHDAY"))
                return !TextUtils.isEmpty(userComplete.getBirthday());
            else if (showItems.contains("TEL"))
                return !TextUtils.isEmpty(userComplete.getTelePhone());
            else if (showItems.contains("MOBILE"))
                return !TextUtils.isEmpty(userComplete.getMobilePhone());
            else if (showItems.contains("EMAIL"))
                return !TextUtils.isEmpty(userComplete.getEmail());
            else
                return false;
        } else
            return false;
    }


    /**
     * Turns the static tags into two parallel lists, names and colour arrays, and passes both to
     * the tag view. The caller must make sure tags is non-null and non-empty, as both branches of
     * initInfo do.
     */
    private void setTags(TagContainerLayout userTags) {

        List<String> tagName = new ArrayList<>();
        List<int[]> tagColor = new ArrayList<>();
        for (UserTag userTag : tags) {
            int tagTextColor;
            try {
                // tagTone is stored without a leading hash, so "#" is put in front before parsing.
                // An empty tone gives black.
                if (TextUtils.isEmpty(userTag.tagTone)) {
                    tagTextColor = Color.parseColor("#000000");
                } else {
                    tagTextColor = Color.parseColor("#" + userTag.tagTone);
                }
            } catch (IllegalArgumentException e) {
                // Color.parseColor throws IllegalArgumentException for malformed text, so a bad
                // tone also falls back to black instead of stopping the loop.
                tagTextColor = Color.parseColor("#000000");
            }
            // Three colours per tag: white first, then the tag's tone twice. The list's index
            // matches tagName, so tag i gets colour array i.
            int[] tagColors = {
                    Color.parseColor("#FFFFFF"),
                    tagTextColor,
                    tagTextColor
            };
            tagColor.add(tagColors);
            tagName.add(userTag.name);
        }
        // Styles the container with a white, borderless look and rounded tag borders; dip2px turns
        // the dp values into pixels for this screen.
        userTags.setGravity(Gravity.RIGHT);
        userTags.setBackgroundColor(UIUtils.getColor(R.color.white));
        userTags.setBorderColor(UIUtils.getColor(R.color.white));
        userTags.setBorderWidth(0);

        userTags.setBorderRadius(0);
        userTags.setTagBorderWidth(UIUtils.dip2px(1));
        userTags.setTagHorizontalPadding(UIUtils.dip2px(5));
        userTags.setTagVerticalPadding(UIUtils.dip2px(2));
        userTags.setTagBorderRadius(UIUtils.dip2px(4));
        // Called last, so the tags are built with the border, padding and radius set above.
        userTags.setTags(tagName, tagColor);
    }

    /**
     * 更新隐藏条目信息
     *
     * @param item     条目,如STUDENTNO、SCHOOL、MAJOR、GRADE
     * @param opration ENABLE启用,DISABLE禁用
     */
    private void updatePageItem(final String item, final String opration) {
        // Sends the item key and an opType of ENABLE or DISABLE. hideItems and the icon change
        // only in onNextDo, after success, so a failed request leaves the page unchanged; this
        // method adds no handling of its own for failure.
        Map<String, String> params = new HashMap<>();
        params.put("item", item);
        params.put("opType", opration);
        ApiClient2.getInstance().makeRequest(userApi.updatePageItem(params), new ApiErrorSubscriber<Object>() {
            @Override
            public void onNextDo(Object o) {
                // DISABLE appends a comma and the key. Example: "" plus MAJOR gives ",MAJOR", and
                // then TEL gives ",MAJOR,TEL"; the leading comma does not matter to the contains
                // checks.
                if (TextUtils.equals(opration, "DISABLE")) {
                    hideItems = hideItems + "," + item;
                    // Only STUDENTNO needs null checks, since its icon exists in both layouts.
                    // Every other key is reachable only from a tap in the layout that holds its
                    // icon.
                    if (TextUtils.equals("STUDENTNO", item)) {
                        if (studentNoImg != null)
                            studentNoImg.setImageResource(R.drawable.close_eyes);
                        if (teacherNoImg != null)
                            teacherNoImg.setImageResource(R.drawable.close_eyes);
                    } else if (TextUtils.equals("SCHOOL", item))
                        studentSchoolImg.setImageResource(R.drawable.close_eyes);
                    else if (TextUtils.equals("MAJOR", item))
                        professionImg.setImageResource(R.drawable.close_eyes);
                    else if (TextUtils.equals("GRADE", item))
                        startYearImg.setImageResource(R.drawable.close_eyes);
                    else if (TextUtils.equals("HOMETOWN", item))
                        studentHometownImg.setImageResource(R.drawable.close_eyes);
                    else if (TextUtils.equals("BIRTHDAY", item))
                        studentBirthdayImg.setImageResource(R.drawable.close_eyes);
                    else if (TextUtils.equals("TEL", item))
                        teacherPhoneImg.setImageResource(R.drawable.close_eyes);
                    else if (TextUtils.equals("MOBILE", item))
                        teacherMobileImg.setImageResource(R.drawable.close_eyes);
                    else if (TextUtils.equals("EMAIL", item))
                        teacherMailImg.setImageResource(R.drawable.close_eyes);
                } else {
                    // ENABLE removes every copy of the key's text but leaves the commas:
                    // ",MAJOR,TEL" with TEL gives ",MAJOR,". That string still answers contains
                    // correctly for the remaining keys.
                    hideItems = hideItems.replace(item, "");
                    if (TextUtils.equals("STUDENTNO", item)) {
                        if (studentNoImg != null)
                            studentNoImg.setImageResource(R.drawable.open_eyes);
                        if (teacherNoImg != null)
                            teacherNoImg.setImageResource(R.drawable.open_eyes);
                    } else if (TextUtils.equals("SCHOOL", item))
                        studentSchoolImg.setImageResource(R.drawable.open_eyes);
                    else if (TextUtils.equals("MAJOR", item))
                        professionImg.setImageResource(R.drawable.open_eyes);
                    else if (TextUtils.equals("GRADE", item))
                        startYearImg.setImageResource(R.drawable.open_eyes);
                    else if (TextUtils.equals("HOMETOWN", item))
                        studentHometownImg.setImageResource(R.drawable.open_eyes);
                    else if (TextUtils.equals("BIRTHDAY", item))
                        studentBirthdayImg.setImageResource(R.drawable.open_eyes);
                    else if (TextUtils.equals("TEL", item))
                        teacherPhoneImg.setImageResource(R.drawable.open_eyes);
                    else if (TextUtils.equals("MOBILE", item))
                        teacherMobileImg.setImageResource(R.drawable.open_eyes);
                    else if (TextUtils.equals("EMAIL", item))
                        teacherMailImg.setImageResource(R.drawable.open_eyes);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each icon toggles from the current hideItems: if it contains the key, ENABLE is sent,
        // otherwise DISABLE. Because hideItems changes only after success, quick repeated taps
        // before a reply all send the same operation.
        switch (view.getId()) {
            case R.id.linear_student_no_eyes_img:
                if (hideItems.contains("STUDENTNO"))
                    updatePageItem("STUDENTNO", "ENABLE");
                else
                    updatePageItem("STUDENTNO", "DISABLE");
                break;
            case R.id.linear_student_school_eyes_img:
                if (hideItems.contains("SCHOOL"))
                    updatePageItem("SCHOOL", "ENABLE");
                else
                    updatePageItem("SCHOOL", "DISABLE");
                break;
            case R.id.linear_profession_eyes_img:
                if (hideItems.contains("MAJOR"))
                    updatePageItem("MAJOR", "ENABLE");
                else
                    updatePageItem("MAJOR", "DISABLE");
                break;
            case R.id.linear_start_year_img:
                if (hideItems.contains("GRADE"))
                    updatePageItem("GRADE", "ENABLE");
                else
                    updatePageItem("GRADE", "DISABLE");
                break;
            case R.id.linear_student_hometown_img:
                if (hideItems.contains("HOMETOWN"))
                    updatePageItem("HOMETOWN", "ENABLE");
                else
                    updatePageItem("HOMETOWN", "DISABLE");
                break;
            case R.id.linear_student_birthday_img:
                if (hideItems.contains("BIRTHDAY"))
                    updatePageItem("BIRTHDAY", "ENABLE");
                else
                    updatePageItem("BIRTHDAY", "DISABLE");
                break;
            // The teacher number icon uses the same STUDENTNO key as the student one, matching the
            // key tested in initInfo.
            case R.id.linear_teacher_no_img:
                if (hideItems.contains("STUDENTNO"))
                    updatePageItem("STUDENTNO", "ENABLE");
                else
                    updatePageItem("STUDENTNO", "DISABLE");
                break;
            case R.id.linear_teacher_phone_img:
                if (hideItems.contains("TEL"))
                    updatePageItem("TEL", "ENABLE");
                else
                    updatePageItem("TEL", "DISABLE");
                break;
            case R.id.linear_teacher_mobile_img:
                if (hideItems.contains("MOBILE"))
                    updatePageItem("MOBILE", "ENABLE");
                else
                    updatePageItem("MOBILE", "DISABLE");
                break;
            case R.id.linear_teacher_mail_img:
                if (hideItems.contains("EMAIL"))
                    updatePageItem("EMAIL", "ENABLE");
                else
                    updatePageItem("EMAIL", "DISABLE");
                break;
            default:
                break;
        }
    }

    /**
     * Handles only the back key. It posts the same event as the title bar's back button, and
     * returning true consumes the key so the base class does not act on it too; every other key
     * goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RefreshShowItemEvent refreshShowItemEvent = new RefreshShowItemEvent();
            refreshShowItemEvent.setHideItems(hideItems);
            EventBus.getDefault().post(refreshShowItemEvent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, and the static list is cleared after it.
        super.onDestroy();
        // Clears the shared static list so that a later launch without setTags does not show this
        // page's tags; a rotation keeps it for the page it rebuilds.
        if (!isChangingConfigurations())
            tags = null;
    }


}
