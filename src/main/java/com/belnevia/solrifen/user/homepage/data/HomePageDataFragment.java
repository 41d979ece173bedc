/*
 * Shows one user's detailed profile, either the signed-in user's or someone else's, with the
 * layout chosen by that user's role. onViewCreated reads the user id from the fragment arguments
 * and asks the presenter for either the own-page or the other-user page. The loaded UserComplete
 * reaches showUserInfo, the contract's View callback, which inflates the student or teacher
 * ViewStub, binds that stub's rows to the shared fields, and fills them. Each row is visible only
 * when its value is non-empty, and tags are filtered when another user's profile is
 * privacy-protected. Tapping a teacher's mobile or landline number opens an action sheet that is
 * built on first use from the stored UserComplete.
 */
package com.belnevia.solrifen.user.homepage.data;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.comm.publicclazz.UserTag;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.adapter.UserTagsAdapter;
import com.belnevia.solrifen.user.widget.TagCloudLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import unnamed.CallPhoneClickListener;
import unnamed.CopyPhoneClickListener;
import unnamed.CopyPhoneClickListener2;
import unnamed.HomePageCallListener;
import unnamed.HomePageDataPresenter;
import unnamed.ListUtils;

/**
 * Describe:个人资料详细信息界面
 */

public class HomePageDataFragment extends MvpFragment implements HomePageDataContract.View,View.OnClickListener {


    /**
     * onViewCreated switches off this layout's refresh, load-more and overscroll, so it never
     * starts a pull action itself.
     */
    @BindView(R.id.refresh)
    public TwinklingRefreshLayout refresh;


    //个人资料显示
    public LinearLayout linearPageName;
    /**
     * Each LinearLayout row pairs with the TextView after it. These fields stay null until
     * inflateViewByRole binds them, and each role binds only its own subset. Students get grade,
     * class, school, college, student number, major, hometown and birthday. Teachers get job, job
     * id, department, place, mobile, landline, mail and tenant. Both roles get name and signature.
     */
    public TextView userName;
    public LinearLayout linearUserJob;
    public TextView userJob;

    public LinearLayout linearGrade;
    public TextView gradePage;
    public LinearLayout linearClass;
    public TextView classPage;
    public LinearLayout linearUserSignature;
    public TextView userSignature;
    public LinearLayout linearSchool;
    public TextView userSchool;
    public LinearLayout linearUserCollege;
    public TextView userCollege;
    public LinearLayout linearUserJobId;
    public TextView userJobId;
    public LinearLayout linearUserMajor;
    public TextView userPageMajor;

    public LinearLayout linearHomeTown;
    public TextView homeTown;

    public LinearLayout linearBirthday;
    public TextView birthdayDate;
    public LinearLayout linearUserDepart;
    public TextView userDepart;

    public LinearLayout linearUserPlace;
    public TextView userPlace;

    public LinearLayout linearUserMobile;
    public TextView userPageMobile;
    public LinearLayout linearUserMail;
    public TextView userPageMail;
    public LinearLayout linearUserPhone;
    public TextView userPagePhone;

    public LinearLayout linearUserSchoolId;
    public TextView userSchoolId;

    public TextView userPageTenant;
    public LinearLayout linearTenant;

    /**
     * Holds the tag cloud for whichever role was inflated; it is given a UserTagsAdapter only when
     * there are tags to show.
     */
    public TagCloudLayout userTagsView;

    /**
     * Its null state means no stub has been inflated yet, and both init*Data methods return early
     * on that.
     */
    public LinearLayout userTagsContainer;

    /**
     * Built on the first tap of the matching number and reused afterwards, so their titles and
     * numbers reflect the profile shown at that first tap.
     */
    public ActionSheetDialog mobileSheetDialog;
    public ActionSheetDialog phoneSheetDialog;

    /**
     * Read from the "user_id" argument in onViewCreated; it stays null when the fragment has no
     * arguments.
     */
    public String userId;
    /**
     * Holds the profile last passed to showUserInfo or an init*Data method; the action sheets read
     * its name and numbers.
     */
    public UserComplete userComplete;

    public HomePageDataPresenter presenter;

    /**
     * Stores the id under "user_id", the same key that onViewCreated reads back.
     */
    public static HomePageDataFragment newInstance(String userId){
        HomePageDataFragment fragment = new HomePageDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id",userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the exact strings "STUDENT" and "TEACHER" inflate anything; for any other role,
     * including null, no rows appear. ViewStub.inflate replaces the stub in the hierarchy, so each
     * stub id can be looked up and inflated only once per view.
     */
    private void inflateViewByRole(String role){
        if ("STUDENT".equals(role)){
            ((ViewStub)mBaseRootView.findViewById(R.id.student_info_stub)).inflate();
            userTagsView = mBaseRootView.findViewById(R.id.user_tags);
            userTagsContainer = mBaseRootView.findViewById(R.id.linear_user_tag);
            linearPageName = mBaseRootView.findViewById(R.id.linear_page_name);
            userName = mBaseRootView.findViewById(R.id.user_page_name);
            linearUserSignature = mBaseRootView.findViewById(R.id.linear_page_signature);
            userSignature = mBaseRootView.findViewById(R.id.user_signature);
            linearUserCollege = mBaseRootView.findViewById(R.id.linear_page_college);
            userCollege = mBaseRootView.findViewById(R.id.user_page_college);
            linearUserSchoolId = mBaseRootView.findViewById(R.id.linear_page_school_id);
            userSchoolId = mBaseRootView.findViewById(R.id.user_school_id);
            linearUserMajor = mBaseRootView.findViewById(R.id.linear_page_major);
            userPageMajor = mBaseRootView.findViewById(R.id.user_page_major);
            linearHomeTown = mBaseRootView.findViewById(R.id.linear_home_town_page);
            homeTown = mBaseRootView.findViewById(R.id.home_town_address_page);
            linearBirthday = mBaseRootView.findViewById(R.id.linear_birthday_page);
            birthdayDate = mBaseRootView.findViewById(R.id.birthday_date_page);
            linearGrade = mBaseRootView.findViewById(R.id.linear_grade_page);
            gradePage = mBaseRootView.findViewById(R.id.grade_page);
            linearClass = mBaseRootView.findViewById(R.id.linear_class_page);
            classPage = mBaseRootView.findViewById(R.id.class_page);

            linearSchool = mBaseRootView.findViewById(R.id.linear_page_school);
            userSchool = mBaseRootView.findViewById(R.id.user_page_school);
            // This runs after every student field is bound, so the userTagsContainer guard in
            // initStudentData passes and no row reference is null.
            initStudentData(userComplete);
        } else if ("TEACHER".equals(role)){
            ((ViewStub)mBaseRootView.findViewById(R.id.teacher_info_stub)).inflate();
            // The teacher layout uses its own ids for tags, name and signature but stores them in
            // the same fields as the student branch, so the shared tag and name logic works for
            // both roles.
            userTagsView = mBaseRootView.findViewById(R.id.tea_user_tags);
            userTagsContainer = mBaseRootView.findViewById(R.id.tea_linear_user_tag);
            linearPageName = mBaseRootView.findViewById(R.id.tea_linear_page_name);
            userName = mBaseRootView.findViewById(R.id.tea_user_page_name);
            linearUserJob = mBaseRootView.findViewById(R.id.linear_page_job);
            userJob = mBaseRootView.findViewById(R.id.user_page_job);

            linearUserJobId = mBaseRootView.findViewById(R.id.linear_page_jobid);
            userJobId = mBaseRootView.findViewById(R.id.user_page_jobid);
            linearUserDepart = mBaseRootView.findViewById(R.id.linear_page_depart);
            userDepart = mBaseRootView.findViewById(R.id.user_page_depart);

            linearUserPlace = mBaseRootView.findViewById(R.id.linear_page_place);
            userPlace = mBaseRootView.findViewById(R.id.user_place);
            linearUserMobile = mBaseRootView.findViewById(R.id.linear_page_mobile);
            userPageMobile = mBaseRootView.findViewById(R.id.user_mobile);
            // Only the teacher's mobile and landline text views get this fragment as click
            // listener, and onClick tells them apart by id.
            userPageMobile.setOnClickListener(this);
            linearUserPhone = mBaseRootView.findViewById(R.id.linear_page_phone);
            userPagePhone = mBaseRootView.findViewById(R.id.user_phone);
            userPagePhone.setOnClickListener(this);
            linearUserMail = mBaseRootView.findViewById(R.id.linear_page_mail);
            userPageMail = mBaseRootView.findViewById(R.id.user_mail);
            linearTenant = mBaseRootView.findViewById(R.id.linear_page_tenant);
            userPageTenant = mBaseRootView.findViewById(R.id.user_page_tenant);
            linearUserSignature = mBaseRootView.findViewById(R.id.tea_linear_page_signature);
            userSignature = mBaseRootView.findViewById(R.id.tea_user_signature);
            initTeacherData(userComplete);
        }
    }

    /**
     * Lazily creates the mobile sheet once. The title is the display name plus a suffix, and the
     * second item's label embeds getMobilePhone at build time. Both item listeners receive this
     * fragment.
     */
    private void initMobileSheet() {
        if (mobileSheetDialog == null) {
            mobileSheetDialog = new ActionSheetDialog(mActivity);
            mobileSheetDialog.builder();
            mobileSheetDialog.setTitle(userComplete.getDisplayName() + "的手机");
            mobileSheetDialog.addSheetItem("复制手机号码", ActionSheetDialog.SheetItemColor.Blue, new CopyPhoneClickListener(this));
            mobileSheetDialog.addSheetItem("拨打" + userComplete.getMobilePhone(), ActionSheetDialog.SheetItemColor.Blue, new CallPhoneClickListener(this));
            mobileSheetDialog.setSheetItems();
        }
    }
    /**
     * Same lazy one-time build as initMobileSheet, but for the landline from getTelePhone, with
     * its own pair of listeners.
     */
    private void initPhoneSheet() {
        if (phoneSheetDialog == null) {
            phoneSheetDialog = new ActionSheetDialog(mActivity);
            phoneSheetDialog.builder();
            phoneSheetDialog.setTitle(userComplete.getDisplayName() + "的固话");
            phoneSheetDialog.addSheetItem("复制固话号码", ActionSheetDialog.SheetItemColor.Blue, new CopyPhoneClickListener2(this));
            phoneSheetDialog.addSheetItem("拨打" + userComplete.getTelePhone(), ActionSheetDialog.SheetItemColor.Blue, new HomePageCallListener(this));
            phoneSheetDialog.setSheetItems();
        }
    }


    /**
     * Fills the student rows from the given profile and keeps it in userComplete. The null check
     * on userTagsContainer stops the method before the student stub has bound its views.
     */
    public void initStudentData(UserComplete userComplete){
        if (userTagsContainer==null){
            return;
        }
        this.userComplete = userComplete;
        // Tags are filtered only when the viewer's id differs from the profile's id and
        // isLeaderProtect is true; the owner and unprotected profiles see every tag.
        if (!SystemManager.getInstance().getUserId().equals(userComplete.getId()) && userComplete.isLeaderProtect()){
            List<UserTag> tags = userComplete.getTags();
            if (tags !=null && tags.size() > 0){
                Iterator<UserTag> iterator = tags.iterator();
                while (iterator.hasNext()){
                    UserTag tag = iterator.next();
                    // TextUtils.equals tolerates a null tag name. For example, tags [A, 隐私保护]
                    // become [A] and are shown, while [隐私保护] alone becomes empty and hides the
                    // container.
                    if (TextUtils.equals(tag.name,"隐私保护")){
                        iterator.remove();
                    }
                }
                if (tags.size() > 0){
                    userTagsContainer.setVisibility(View.VISIBLE);
                    UserTagsAdapter adapter = new UserTagsAdapter(mActivity,tags);
                    userTagsView.setAdapter(adapter);
                } else {
                    userTagsContainer.setVisibility(View.GONE);
                }
            } else {
                userTagsContainer.setVisibility(View.GONE);
            }
        } else {
            List<UserTag> tags = userComplete.getTags();
            if (tags != null && tags.size() > 0){
                userTagsContainer.setVisibility(View.VISIBLE);
                UserTagsAdapter adapter = new UserTagsAdapter(mActivity,tags);
                userTagsView.setAdapter(adapter);
            } else {
                userTagsContainer.setVisibility(View.GONE);
            }
        }

        // Every row below follows one rule: a null or empty value hides the whole row, and
        // otherwise the row is shown and its text is set.
        if (TextUtils.isEmpty(userComplete.getGrade())){
            linearGrade.setVisibility(View.GONE);
        } else {
            linearGrade.setVisibility(View.VISIBLE);
            gradePage.setText(userComplete.getGrade());
        }

        if (TextUtils.isEmpty(userComplete.getClassName())){
            linearClass.setVisibility(View.GONE);
        }else {
            linearClass.setVisibility(View.VISIBLE);
            classPage.setText(userComplete.getClassName());
        }

        if (TextUtils.isEmpty(userComplete.getTenant())){
            linearSchool.setVisibility(View.GONE);
        }else {
            linearSchool.setVisibility(View.VISIBLE);
            userSchool.setText(userComplete.getTenant());
        }

        if (TextUtils.isEmpty(userComplete.getName())){
            linearPageName.setVisibility(View.GONE);
        }else {
            linearPageName.setVisibility(View.VISIBLE);
            userName.setText(userComplete.getName());
        }

        if (TextUtils.isEmpty(userComplete.getSignature())){
            linearUserSignature.setVisibility(View.GONE);
        }else {
            linearUserSignature.setVisibility(View.VISIBLE);
            userSignature.setText(userComplete.getSignature());
        }

        if (TextUtils.isEmpty(userComplete.getAcademy())){
            linearUserCollege.setVisibility(View.GONE);
        }else {
            linearUserCollege.setVisibility(View.VISIBLE);
            userCollege.setText(userComplete.getAcademy());
        }

        if (TextUtils.isEmpty(userComplete.getStudentNo())){
            linearUserSchoolId.setVisibility(View.GONE);
        }else {
            linearUserSchoolId.setVisibility(View.VISIBLE);
            userSchoolId.setText(userComplete.getStudentNo());
        }

        if (TextUtils.isEmpty(userComplete.getMajor())){
            linearUserMajor.setVisibility(View.GONE);
        }else {
            linearUserMajor.setVisibility(View.VISIBLE);
            userPageMajor.setText(userComplete.getMajor());
        }

        // For "X-Y", the two halves are joined without the dash as "XY". For "X-X", only "X" is
        // shown. Text with no dash is shown as-is.
        String hometown = userComplete.getHometown();
        if (TextUtils.isEmpty(hometown)){
            linearHomeTown.setVisibility(View.GONE);
        } else {
            linearHomeTown.setVisibility(View.VISIBLE);

            String ht = "";
            String ph = "";
            // Only the first two pieces are used, so "A-B-C" displays "AB".
            if (hometown.contains("-")){
                String[] houseTowns = hometown.split("-");
                if (houseTowns !=null && houseTowns.length >=2){
                    ht = houseTowns[0];
                    ph = houseTowns[1];
                } else {
                    // String.split drops trailing empty pieces. "A-" gives ["A"] and shows "A",
                    // while "-" alone gives an empty array and falls back to the raw "-".
                    homeTown.setText(houseTowns.length > 0 ? houseTowns[0] : hometown);
                }
            } else {
                homeTown.setText(hometown);
            }

            // When the first piece is empty, as in "-B", this block sets nothing and the text view
            // keeps whatever it held before.
            if (!TextUtils.isEmpty(ht)){
                if (ht.equals(ph)){//两段相同时只显示一段
                    homeTown.setText(ht);
                } else {
                    homeTown.setText(ht+ph);
                }
            }
        }

        if (TextUtils.isEmpty(userComplete.getBirthday())){
            linearBirthday.setVisibility(View.GONE);
        }else {
            linearBirthday.setVisibility(View.VISIBLE);
            birthdayDate.setText(userComplete.getBirthday());
        }
    }

    /**
     * Fills the teacher rows with the same guard, owner check and privacy-tag rule as
     * initStudentData. Unlike the student path, the adapter is set even when filtering empties the
     * list, and visibility is decided afterwards from the filtered list.
     */
    public void initTeacherData(UserComplete userComplete) {
        if (userTagsContainer==null){
            return;
        }
        this.userComplete = userComplete;
        if (!SystemManager.getInstance().getUserId().equals(userComplete.getId()) && userComplete.isLeaderProtect()){
            List<UserTag> tags = userComplete.getTags();
            if (!ListUtils.isEmpty(tags)){
                Iterator<UserTag> iterator = tags.iterator();
                while (iterator.hasNext()){
                    if (TextUtils.equals(iterator.next().name,"隐私保护")){
                        iterator.remove();
                    }
                }
                UserTagsAdapter adapter = new UserTagsAdapter(mActivity,tags);
                userTagsView.setAdapter(adapter);
            }
            // This check runs after the removal loop, so a list holding only the privacy tag ends
            // up hidden.
            if (ListUtils.isEmpty(tags)){
                userTagsContainer.setVisibility(View.GONE);
            } else {
                userTagsContainer.setVisibility(View.VISIBLE);
            }
        } else {
            List<UserTag> tags = userComplete.getTags();
            if (ListUtils.isEmpty(tags)){
                userTagsContainer.setVisibility(View.GONE);
            } else {
                userTagsContainer.setVisibility(View.VISIBLE);
                UserTagsAdapter adapter = new UserTagsAdapter(mActivity,tags);
                userTagsView.setAdapter(adapter);
            }
        }

        if (TextUtils.isEmpty(userComplete.getName())){
            linearPageName.setVisibility(View.GONE);
        }else {
            linearPageName.setVisibility(View.VISIBLE);
            userName.setText(userComplete.getName());
        }

        if (TextUtils.isEmpty(userComplete.getTenant())){
            linearTenant.setVisibility(View.GONE);
        }else {
            linearTenant.setVisibility(View.VISIBLE);
            userPageTenant.setText(userComplete.getTenant());
        }

        // The teacher's job-id row shows getStudentNo; no separate job-number getter is used.
        if (TextUtils.isEmpty(userComplete.getStudentNo())){
            linearUserJobId.setVisibility(View.GONE);
        }else {
            linearUserJobId.setVisibility(View.VISIBLE);
            userJobId.setText(userComplete.getStudentNo());
        }

        if (TextUtils.isEmpty(userComplete.getJob())){
            linearUserJob.setVisibility(View.GONE);
        }else {
            linearUserJob.setVisibility(View.VISIBLE);
            userJob.setText(userComplete.getJob());
        }

        if (TextUtils.isEmpty(userComplete.getDepart())){
            linearUserDepart.setVisibility(View.GONE);
        }else {
            linearUserDepart.setVisibility(View.VISIBLE);
            userDepart.setText(userComplete.getDepart());
        }

        if (TextUtils.isEmpty(userComplete.getOfficeAddr())){
            linearUserPlace.setVisibility(View.GONE);
        }else {
            linearUserPlace.setVisibility(View.VISIBLE);
            userPlace.setText(userComplete.getOfficeAddr());
        }


        // The landline and mobile texts set here are the views whose taps open the action sheets.
        if (TextUtils.isEmpty(userComplete.getTelePhone())){
            linearUserPhone.setVisibility(View.GONE);
        }else {
            linearUserPhone.setVisibility(View.VISIBLE);
            userPagePhone.setText(userComplete.getTelePhone());
        }

        if (TextUtils.isEmpty(userComplete.getMobilePhone())){
            linearUserMobile.setVisibility(View.GONE);
        }else {
            linearUserMobile.setVisibility(View.VISIBLE);
            userPageMobile.setText(userComplete.getMobilePhone());
        }

        if (TextUtils.isEmpty(userComplete.getEmail())){
            linearUserMail.setVisibility(View.GONE);
        }else {
            linearUserMail.setVisibility(View.VISIBLE);
            userPageMail.setText(userComplete.getEmail());
        }

        if (TextUtils.isEmpty(userComplete.getSignature())){
            linearUserSignature.setVisibility(View.GONE);
        }else {
            linearUserSignature.setVisibility(View.VISIBLE);
            userSignature.setText(userComplete.getSignature());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page_data;
    }

    /**
     * Creates the presenter with this view and assigns the same instance to the base class field
     * mBasePresenter.
     */
    @Override
    public void inject() {
        presenter = new HomePageDataPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // Each branch builds its sheet if needed before showing it, so showDialog is never called
        // on a null sheet.
        if (view.getId() == R.id.user_phone) {
            initPhoneSheet();
            phoneSheetDialog.showDialog();
        } else if (view.getId() == R.id.user_mobile) {
            initMobileSheet();
            mobileSheetDialog.showDialog();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When there are no arguments, userId stays null, the own-page check below fails, and a
        // map with a null "userId" value is sent.
        if (getArguments() !=null){
            userId = getArguments().getString("user_id");
        }
        refresh.setAutoLoadMore(false);
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadmore(false);
        refresh.setEnableOverScroll(false);
        refresh.setOverScrollBottomShow(false);

        // Viewing your own id calls getMyMainPage with no parameters; any other id goes to
        // getMainPage as the single map entry "userId".
        if (TextUtils.equals(SystemManager.getInstance().getUserId(),userId)){
            presenter.getMyMainPage();
        } else {
            Map<String,String> map = new HashMap<>();
            map.put("userId",userId);
            presenter.getMainPage(map);
        }
    }

    @Override
    public void showUserInfo(UserComplete userInfo) {
        // A null profile is ignored, leaving the screen without any inflated rows. Otherwise the
        // profile is stored before inflateViewByRole, because the init*Data calls inside it read
        // and overwrite userComplete.
        if (userInfo == null){
            return;
        }
        userComplete = userInfo;
        inflateViewByRole(userComplete.getUserRole());
    }
}
