/*
 * Shows an editable profile screen with an avatar, a draggable photo wall, alias, signature and
 * gender, plus hometown and birthday for students and per-field privacy toggles for both roles.
 * initView first reads every intent extra through getIntentData, then inflates either the student
 * or the teacher stub; executePageLogic then fills the text fields, sets up the grid adapter and
 * builds the action sheets. Picked or captured images come back through onActivityResult and
 * either become the avatar after cropping or go into imgList. imgList ends with an empty-string
 * slot that opens the upload sheet. Saving hands a UserSimpleVo and the image list to
 * ProfileEditor on a background pool. Leaving compares the current fields with the values from the
 * intent and asks for confirmation when they differ.
 */
package com.belnevia.solrifen.user.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.comm.publicclazz.UserTag;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.fragment.BaseFragment;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.util.ui.UIUtils;
import com.solrifen.pluginimpl.ui.areapick.DBManager;
import com.solrifen.pluginimpl.ui.areapick.RegionInfo;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemBootManager;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.CordovaActivity;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.widget.tagview.TagContainerLayout;
import com.belnevia.solrifen.user.adapter.PhotoWallAdapter;
import com.belnevia.solrifen.user.bean.UserSimpleVo;
import com.belnevia.solrifen.user.bean.event.RefreshShowItemEvent;
import com.belnevia.solrifen.widget.draggridview.view.DragGridView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.AlertDialogBuilder;
import unnamed.ApiClient2;
import unnamed.AssetsDataLoadTask;
import unnamed.AssetsDatabaseManager;
import unnamed.AliasTextWatcher;
import unnamed.BirthdaySelectListener;
import unnamed.CircleVisibilityUtils;
import unnamed.DelImageClickListener;
import unnamed.ImageFileHelper;
import unnamed.ImageLoader4;
import unnamed.ListUtils;
import unnamed.OpenAlbumClickListener;
import unnamed.PhotoWallCameraClickListener;
import unnamed.PhotoWallCameraClickListener2;
import unnamed.PhotoWallCameraItemClickListener;
import unnamed.PhotoWallFinishClickListener;
import unnamed.PhotoWallClickListener2;
import unnamed.PhotoWallReplaceClickListener;
import unnamed.PhotoWallSheetItemClickListener;
import unnamed.PickerSelectListener;
import unnamed.PrivacyToggleObserver;
import unnamed.ProfileEditor;
import unnamed.ReplaceAlbumClickListener;
import unnamed.SexPickerCallback;
import unnamed.SignatureTextWatcher;
import unnamed.ToastUtil;

/**
 * Handles its own button clicks and grid item clicks, so onClick, onItemClick and onItemLongClick
 * are the entry points for every user action on this screen.
 */
public class PhotoWallActivity extends CordovaActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener{
    /**
     * Intent extra keys read in getIntentData; a caller must use these exact keys for the screen
     * to receive its data.
     */
    public static final String USER_COMPLETE = "user_complete";
    public static final String AVATAR_IMG="avatar_img";
    public static final String IMG_LIST="img_list";
    public static final String SIGNATURE="signature";
    public static final String ALIAS="alias";
    public static final String BIRTHDAY="birthday";
    public static final String HOME_TOWN="home_town";
    /**
     * Number of trailing grid slots kept after new photos are inserted; imgList.size() - MIN_NUM
     * is the index of the empty upload slot, for example 2 in ["p1","p2",""].
     */
    public static final int MIN_NUM=1;
    public static final String TITLE = "title";
    public static final String IS_FROM_LOGIN_PAGE = "isFromLoginPage";
    public RelativeLayout relativeAvatar;
    public RelativeLayout relativeSex;
    public RelativeLayout relativeAlias;
    public RelativeLayout relativeBirthday;
    public RelativeLayout relativeHomeTown;
    public ImageView leftBack;
    public LinearLayout linearEyeSetting;
    public LinearLayout linearTags;
    public LinearLayout linearStudentHometownImg;
    public LinearLayout linearStudentBirthdayImg;
    public LinearLayout linearStudentNoImg;
    public LinearLayout linearStudentSchoolImg;
    public LinearLayout linearProfessionImg;
    public LinearLayout linearStartYearImg;
    public LinearLayout linearClassImg;
    public LinearLayout linearTeacherNo;
    public LinearLayout linearTeacherPhone;
    public LinearLayout linearTeacherMobile;
    public LinearLayout linearTeacherMail;
    public TextView title;
    public TextView rightIcon;
    public UserComplete userComplete;
    /**
     * Current avatar path or address; operationImage(Uri) replaces it with a cropped file path,
     * and isOperation compares it with originImg to detect a change.
     */
    public String avatarImg;
    public String backImg;
    /**
     * Photo wall contents in display order, with an empty string as the last element acting as the
     * add-photo slot; the adapter is given this same list after every change.
     */
    public List<String> imgList;
    /**
     * Copy of imgList taken right after the empty slot is appended, used only to detect whether
     * the wall was reordered, extended or trimmed.
     */
    public List<String> originList;
    public DragGridView dragGridView;
    public PhotoWallAdapter wallAdapter;
    public ImageView userAvatar;
    public EditText aliasContent;
    public TextView aliasNum;
    public ImageView startYearImg;
    public ImageView classImg;
    public ImageView professionImg;
    public ImageView studentNoImg;
    public ImageView studentSchoolImg;
    public EditText signatureContent;
    public TextView signatureNum;
    public ArrayList<String> sexList;
    public TextView sexTxt;
    /**
     * Signature from the intent, cut to 40 characters in executePageLogic before it is shown and
     * compared.
     */
    public String contentStr;
    public ActionSheetDialog chooseSheetDialog;
    public ActionSheetDialog replaceSheetDialog;
    public ActionSheetDialog setHeadIconDialog;
    public RelativeLayout relativeStudentName;
    public TextView studentName;
    public RelativeLayout relativeStudentNo;
    public TextView studentNo;
    public RelativeLayout relativeStudentSchool;
    public TextView studentSchool;
    public RelativeLayout relativeStudentCollge;
    public TextView studentCollege;
    public RelativeLayout relativeProfession;
    public TextView profession;
    public RelativeLayout relativeStartYear;
    public TextView startYear;
    public RelativeLayout relativeClass;
    public TextView className;
    /**
     * Static, so it is filled through the static setTags(List) and read when either role view is
     * built; a null or empty list hides the tag row.
     */
    public static List<UserTag> tags;
    public RelativeLayout relativeTeacherName;
    public TextView teacherName;
    public RelativeLayout relativeTeacherNo;
    public TextView teacherNo;
    public RelativeLayout relativeTeacherSchool;
    public TextView teacherSchool;
    public RelativeLayout relativeTeacherDepart;
    public TextView teacherDepart;
    public RelativeLayout relativeTeacherJob;
    public TextView teacherJob;
    public RelativeLayout relativeTeacherOffice;
    public TextView office;
    public RelativeLayout relativeTeacherPhone;
    public TextView teacherPhone;
    public RelativeLayout relativeTeacherMobile;
    public TextView teacherMobile;
    public RelativeLayout relativeTeacherMail;
    public TextView teacherMail;
    public ImageView studentBirthdayImg;
    public ImageView studentHometownImg;
    public TextView homeTownAddress;
    public TextView birthdayDate;
    public ImageView teacherNoImg;
    public ImageView teacherPhoneImg;
    public ImageView teacherMobileImg;
    public ImageView teacherMailImg;
    public String titleName;
    public UserApi userApi;
    /**
     * Raw hometown extra in "province-city" form; getIntentData resets it to an empty string when
     * it has no hyphen.
     */
    public String defaultHomeTown;
    public String defaultBirthday;
    public boolean isStudent;
    public boolean isFromLoginPage;

    /**
     * Alias from the intent, cut to 15 characters before display, so isOperation compares the edit
     * box against the cut value.
     */
    public String alias;
    /**
     * Static flag checked on back navigation alongside isOperation(); while it is true the exit
     * confirmation is shown even if no field differs.
     */
    public static boolean isEdit;
    /**
     * Province list and per-province city lists for the hometown picker; initAddressOption does
     * nothing until both are non-null.
     */
    public ArrayList<RegionInfo> options1Items;
    public ArrayList<ArrayList<RegionInfo>> options2Items;
    /**
     * Province and city indexes pre-selected when the hometown picker opens.
     */
    public int option1 ;
    public int option2;
    /**
     * Region database helper opened in initSqlData and closed in onDestroy; it stays null for
     * teachers, so the close is guarded.
     */
    public DBManager dbHelper;
    public AssetsDatabaseManager assetsDbManager;
    public String defaultProvince="";
    public String defaultCity="";
    /**
     * Picker results that take precedence over defaultBirthday and defaultHomeTown when saving.
     */
    public String selectedBirthDay;
    public String selectedHomeTown;
    public TagContainerLayout teacherTags;
    public LinearLayout teacherLinearTags;
    public TagContainerLayout userTags;
    public ViewStub teacherStub;
    public ViewStub studentStub;
    public AlertDialogBuilder alertDialog;
    public ViewGroup rootLayout;
    /**
     * Comma-free checks are done with String.contains, so these are matched as substrings; both
     * are normalized to an empty string in getIntentData so contains never runs on null.
     */
    public String showItems;
    public String hideItems;

    /**
     * Camera output file shared between launching the camera and the results with request codes
     * 10000 and 889.
     */
    public File cameraFile;
    /**
     * Grid index of the last tapped item; the replace and delete paths act on this index after the
     * action sheet returns.
     */
    public int currentPosition;
    /**
     * Avatar value at the time the screen opened, kept to detect an avatar change.
     */
    public String originImg;
    /**
     * Chooses in operationImage(List) whether the first returned image overwrites currentPosition
     * or all returned images are inserted before the empty slot.
     */
    public boolean isReplace;

    @Override
    public BaseFragment createFragment(int position, boolean indexPage) {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_photo_wall;
    }

    @Override
    public void initView() {
         // Must run first because userComplete, titleName, isStudent, showItems and hideItems read
         // below all come from the intent.
         getIntentData();
         rootLayout = (ViewGroup) findViewById(R.id.root_layout);
         leftBack= (ImageView) findViewById(R.id.left_icon);
         leftBack.setOnClickListener(this);
         title = (TextView) findViewById(R.id.common_title);
         // The generic title is shown unless a title extra was passed, in which case the back
         // arrow is also swapped for a close icon.
         title.setText("编辑");
         if (!TextUtils.isEmpty(titleName)){
             title.setText(titleName);
             leftBack.setImageResource(R.drawable.custom_close_icon);
         }
         rightIcon = (TextView) findViewById(R.id.right_icon);
         rightIcon.setOnClickListener(this);

         relativeAvatar= (RelativeLayout) findViewById(R.id.relative_avatar);
         relativeAvatar.setOnClickListener(this);
         userAvatar = (ImageView) findViewById(R.id.edit_user_avatar);

         dragGridView = (DragGridView) findViewById(R.id.photo_drag_grid_view);
         dragGridView.setOnItemClickListener(this);
         dragGridView.setOnItemLongClickListener(this);

         aliasContent = (EditText) findViewById(R.id.alias_content);
         aliasNum = (TextView) findViewById(R.id.alias_num);
         relativeAlias = (RelativeLayout) findViewById(R.id.relative_alias);
         signatureContent = (EditText) findViewById(R.id.signature_content);
         signatureNum = (TextView) findViewById(R.id.signature_num);

         relativeSex= (RelativeLayout) findViewById(R.id.relative_sex);
         relativeSex.setOnClickListener(this);
         sexTxt = (TextView) findViewById(R.id.sex);
         // Index 0 is the male label and index 1 the female label; the gender picker always
         // pre-selects index 0.
         sexList=new ArrayList<>();
         sexList.add("男");
         sexList.add("女");
         // Any gender value other than "FEMALE", including null, is shown as male, and
         // saveEditInfo turns the label back into "FEMALE" or "MALE".
         if (TextUtils.equals(userComplete.getGender(),"FEMALE")){
             sexTxt.setText("女");
         }else{
             sexTxt.setText("男");
         }
         // Only one stub is inflated, so the views of the other role stay null and their click
         // cases in onClick cannot be reached.
         if (isStudent){
             initStudentView();
         }else{
             initTeacherView();
         }
   }

    @Override
    public void executePageLogic() {
            userApi = ApiClient2.getInstance().getService(UserApi.class);
            rightIcon.setCompoundDrawables(null, null, null, null);
            rightIcon.setText("保存");
            if (isStudent){
                // Starts the region data load in the background; the hometown picker stays
                // inactive until that load assigns options1Items.
                initSqlData();
                if (!TextUtils.isEmpty(defaultProvince)){
                    // A province equal to its city is shown once: "P-P" displays "P", while "P-C"
                    // displays "PC"; isOperation rebuilds the same string to compare against.
                    if (defaultProvince.equals(defaultCity)){
                        homeTownAddress.setText(defaultProvince);
                    }else{
                        homeTownAddress.setText(defaultProvince+defaultCity);
                    }
                }
                if (!TextUtils.isEmpty(defaultBirthday)){
                    birthdayDate.setText(defaultBirthday);
                }
            }

            if (!TextUtils.isEmpty(alias)){
               // A 20-character alias is cut to 15 and the counter reads "15/15", with the count
               // in the accent color; AliasTextWatcher takes over the counter after this.
               if (alias.length()>15){
                   alias=alias.substring(0,15);
               }
                aliasContent.setText(alias);
                aliasNum.setText(Html.fromHtml("<font color=#52C7CA>" + alias.length() + "</font>" + "/15"));
            }else{
                aliasNum.setText(Html.fromHtml("<font color=#52C7CA>" + 0 + "</font>" + "/15"));
            }
            aliasContent.addTextChangedListener(new AliasTextWatcher(PhotoWallActivity.this));
            // When tenant aliases are disabled the row is hidden, and saveEditInfo then allows an
            // empty alias.
            if (!CircleVisibilityUtils.isTenantAliasEnabled()){
                relativeAlias.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(contentStr)) {
                // Same rule as the alias with a 40-character limit, for example a 55-character
                // signature becomes 40 and the counter reads "40/40".
                if (contentStr.length()>40){
                    contentStr=contentStr.substring(0,40);
                }
                signatureContent.setText(contentStr);
                signatureNum.setText(Html.fromHtml("<font color=#52C7CA>" + contentStr.length() + "</font>" + "/40"));
            } else {
                signatureNum.setText(Html.fromHtml("<font color=#52C7CA>" + 0 + "</font>" + "/40"));
            }
            signatureContent.addTextChangedListener(new SignatureTextWatcher(PhotoWallActivity.this));

            // The adapter receives imgList itself, so later edits only need setListInfo(imgList)
            // to refresh the grid.
            ImageLoader4.loadAvatarImage(avatarImg, userAvatar, "");
            wallAdapter = new PhotoWallAdapter(this);
            wallAdapter.setListInfo(imgList);
            dragGridView.setAdapter(wallAdapter);
            // The sheets are built once here, so the avatar sheet offers the large-image item only
            // if an avatar existed when the screen opened.
            initChooseSheetDialog();
            initReplaceSheetDialog();
            initSetHeadIconDialog();
    }

    /**
     * Sheet for the empty slot: its items take a photo or pick from the album to add a new wall
     * image.
     */
    private void initChooseSheetDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        chooseSheetDialog = dialog;
        chooseSheetDialog.setTitle("上传图片");
        chooseSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new PhotoWallCameraClickListener(this));
        chooseSheetDialog.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new ReplaceAlbumClickListener(this));
        chooseSheetDialog.setSheetItems();
    }

    /**
     * Sheet for an existing wall photo: replace by camera, replace from the album, or delete the
     * photo at currentPosition.
     */
    private void initReplaceSheetDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        replaceSheetDialog = dialog;
        replaceSheetDialog.setTitle("替换或者删除图片");
        replaceSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new PhotoWallCameraClickListener2(this));
        replaceSheetDialog.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new PhotoWallReplaceClickListener(this));
        replaceSheetDialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, new DelImageClickListener(this));
        replaceSheetDialog.setSheetItems();
    }

    /**
     * Sheet for the avatar row; the large-image item is added first and only when avatarImg is
     * non-empty.
     */
    private void initSetHeadIconDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        setHeadIconDialog = dialog;
        setHeadIconDialog.setTitle("设置头像");
        if (!TextUtils.isEmpty(avatarImg)){
            setHeadIconDialog.addSheetItem("查看大图", ActionSheetDialog.SheetItemColor.Blue, new OpenAlbumClickListener(this));
        }
        setHeadIconDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new PhotoWallCameraItemClickListener(this));
        setHeadIconDialog.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new PhotoWallSheetItemClickListener(this));
        setHeadIconDialog.setSheetItems();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
           case R.id.left_icon:
               // Leaves at once only when nothing differs and isEdit is false; otherwise the
               // confirmation dialog decides.
               if (!isOperation()&&!isEdit){
                   if (isFromLoginPage){
                      // Coming from the login page, bootGuide is called with 4 before this screen
                      // closes.
                      SystemBootManager.getInstance().bootGuide(4,this);
                   }
                   // The current hideItems string is posted so listeners see privacy toggles made
                   // on this screen even though the profile itself was not saved.
                   RefreshShowItemEvent refreshShowItemEvent 
                           = new RefreshShowItemEvent();
                   refreshShowItemEvent.setHideItems(hideItems);
                   EventBus.getDefault().post(refreshShowItemEvent);
                   PhotoWallActivity.this.finish();
               }else{
                   editAlertDialog();
               }
               break;
           case R.id.right_icon:
               saveEditInfo();
               break;
           case R.id.relative_avatar:
               if (setHeadIconDialog != null) {
                   setHeadIconDialog.showDialog();
               }
               break;
           case R.id.relative_sex:
               initOptionsPickerView();
               break;
           case R.id.relative_birthday:
               initDateOption();
               break;
           case R.id.relative_home_town:
               initAddressOption();
               break;
           // Each eye icon flips one privacy item: if its key already appears in hideItems the
           // request asks for ENABLE, otherwise DISABLE; both the icon and its surrounding layout
           // map to the same case.
           case R.id.student_hometown_img:
           case R.id.linear_student_hometown_img:
               if (hideItems.contains("HOMETOWN")){
                   updatePageItem("HOMETOWN","ENABLE");
               }else{
                   updatePageItem("HOMETOWN","DISABLE");
               }
               break;
           case R.id.student_birthday_img:
           case R.id.linear_student_birthday_img:
               if (hideItems.contains("BIRTHDAY")){
                   updatePageItem("BIRTHDAY","ENABLE");
               }else{
                   updatePageItem("BIRTHDAY","DISABLE");
               }
               break;
           case R.id.linear_student_no_eyes_img:
               if (hideItems.contains("STUDENTNO")){
                   updatePageItem("STUDENTNO","ENABLE");
               }else{
                   updatePageItem("STUDENTNO","DISABLE");
               }
               break;
           case R.id.linear_student_school_eyes_img:
               if (hideItems.contains("SCHOOL")){
                   updatePageItem("SCHOOL","ENABLE");
               }else{
                   updatePageItem("SCHOOL","DISABLE");
               }
               break;
           case R.id.linear_profession_eyes_img:
               if (hideItems.contains("MAJOR")){
                   updatePageItem("MAJOR","ENABLE");
               }else{
                   updatePageItem("MAJOR","DISABLE");
               }
               break;
           case R.id.linear_start_year_img:
               if (hideItems.contains("GRADE")){
                   updatePageItem("GRADE","ENABLE");
               }else{
                   updatePageItem("GRADE","DISABLE");
               }
               break;
           // The test uses the key "CLASS" while the request sends the item name "ClASSNAME" as
           // written.
           case R.id.linear_class_img:
               if (hideItems.contains("CLASS")){
                   updatePageItem("ClASSNAME","ENABLE");
               }else{
                   updatePageItem("ClASSNAME","DISABLE");
               }
               break;
           // The teacher number toggle sends the same "STUDENTNO" key used for the student number.
           case R.id.linear_teacher_no_img:
               if (hideItems.contains("STUDENTNO")){
                   updatePageItem("STUDENTNO","ENABLE");
               }else{
                   updatePageItem("STUDENTNO","DISABLE");
               }
               break;
           case R.id.linear_teacher_phone_img:
               if (hideItems.contains("TEL")){
                   updatePageItem("TEL","ENABLE");
               }else{
                   updatePageItem("TEL","DISABLE");
               }
               break;
           case R.id.linear_teacher_mobile_img:
               if (hideItems.contains("MOBILE")){
                   updatePageItem("MOBILE","ENABLE");
               }else{
                   updatePageItem("MOBILE","DISABLE");
               }
               break;
           case R.id.linear_teacher_mail_img:
               if (hideItems.contains("EMAIL")){
                   updatePageItem("EMAIL","ENABLE");
               }else{
                   updatePageItem("EMAIL","DISABLE");
               }
               break;
       }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // For non-down events this repeats the base Activity dispatch: the window's view tree
        // first, then onTouchEvent if nothing consumed it.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Returns true only when an EditText has focus and the touch lies outside its window
     * rectangle; with an EditText at left 100, top 300, 200 wide and 50 high, a touch at (150,320)
     * keeps the keyboard and one at (150,400) hides it.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The bounds test is strict, so a touch exactly on an edge counts as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK
                && requestCode == 10000) {
            // The camera file is checked again because the camera may report success without
            // having written it.
            if (cameraFile != null && cameraFile.exists()) {
                ImageFileHelper.cropImage(this, cameraFile.getAbsolutePath());
            }
        } else if (resultCode == RESULT_OK
                && requestCode == 9999) {
            // Only the first selected album image is cropped for the avatar.
            ArrayList<String> images = data
                    .getStringArrayListExtra("select_result");
            if (!ListUtils.isEmpty(images)) {
                ImageFileHelper.cropImage(this,images.get(0));
            }
        } else if (resultCode == RESULT_OK
                && requestCode == UCrop.REQUEST_CROP) {
            operationImage(UCrop.getOutput(data));
        } else if (resultCode == RESULT_OK
                && requestCode == 888) {
            List<String> images = data
                    .getStringArrayListExtra("select_result");
            // Album results for the wall may contain several paths; operationImage returns early
            // on an empty list.
            operationImage(images);
        } else if (resultCode == RESULT_OK && requestCode == 889) {
            // A wall photo from the camera is wrapped in a one-element list so it follows the same
            // insert or replace path as album picks.
            if (cameraFile != null && cameraFile.exists()) {
                List<String> list=new ArrayList<>();
                list.add(cameraFile.getAbsolutePath());
                operationImage(list);
            }
         }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dbHelper != null){
            dbHelper.closeDatabase();
        }
    }

    /**
     * Decides whether the student privacy hint row is shown; the first key found in showItems
     * decides alone, so "STUDENTNO,SCHOOL" with an empty student number gives false even when a
     * school is set.
     */
    private boolean isShowEyeSetting(){
        boolean isShowEyeSetting;
        if (TextUtils.isEmpty(showItems)){
            isShowEyeSetting=false;
        }else{
           // The final branch needs both "EMAIL" in showItems and a non-empty email; a showItems
           // string containing none of these keys gives false.
           isShowEyeSetting= showItems.contains("STUDENTNO")? !TextUtils.isEmpty(userComplete.getStudentNo())
                   :showItems.contains("SCHOOL")? !TextUtils.isEmpty(userComplete.getTenant())
                    :showItems.contains("MAJOR")? !TextUtils.isEmpty(userComplete.getMajor())
                    :showItems.contains("GRADE")? !TextUtils.isEmpty(userComplete.getGrade())
                    :showItems.contains("HOMETOWN")? !TextUtils.isEmpty(userComplete.getHometown())
                    :showItems.contains("BIRTHDAY")? !TextUtils.isEmpty(userComplete.getBirthday())
                    :showItems.contains("TEL")? !TextUtils.isEmpty(userComplete.getTelePhone())
                    :showItems.contains("MOBILE")? !TextUtils.isEmpty(userComplete.getMobilePhone())
                    :showItems.contains("EMAIL")&&!TextUtils.isEmpty(userComplete.getEmail());
        }
        return isShowEyeSetting;
    }

    /**
     * Builds the save request from the current widgets and hands it to a background task; nothing
     * is saved when a required alias is blank.
     */
    private void saveEditInfo() {
         UserSimpleVo userSimpleVo=new UserSimpleVo();
        // Line breaks are removed only to test whether the alias is blank, for example "\n  \n"
        // counts as empty, while a non-blank alias is sent exactly as typed.
        String regex = "(\r\n|\r|\n|\n\r)";
        String replaceRegex = aliasContent.getText().toString().replaceAll(regex, "");
        if (TextUtils.isEmpty(replaceRegex.trim())) {
            if (CircleVisibilityUtils.isTenantAliasEnabled()){
                ToastUtil.show(rootLayout,"昵称不可为空");
                return;
            }
        } else {
            userSimpleVo.alias=aliasContent.getText().toString();
        }
       // The gender is read back from the displayed label, so the label text and the saved value
       // must stay paired.
       if (TextUtils.equals(sexTxt.getText(),"女")){
           userSimpleVo.gender="FEMALE";
       }else{
           userSimpleVo.gender="MALE";
       }
        if (!TextUtils.isEmpty(signatureContent.getText())){
            userSimpleVo.signature=signatureContent.getText().toString();
        }
        // A value picked in this session wins; otherwise the value from the intent is sent, which
        // is null for teachers because those defaults are only read for students.
        if (!TextUtils.isEmpty(selectedHomeTown)){
            userSimpleVo.hometown=selectedHomeTown;
        }else{
            userSimpleVo.hometown=defaultHomeTown;
        }
        if (!TextUtils.isEmpty(selectedBirthDay)){
            userSimpleVo.birthday=selectedBirthDay;
        }else{
            userSimpleVo.birthday=defaultBirthday;
        }
        // The avatar goes first, followed by the wall images with the empty slot skipped: avatar
        // "a" and wall ["p1","p2",""] give ["a","p1","p2"] with hasHead true.
        List<String> imgUrlList = new ArrayList<>();
        if(!TextUtils.isEmpty(avatarImg)){
            imgUrlList.add(avatarImg);
            userSimpleVo.hasHead=true;
        }
        for(String item:imgList){
            if (TextUtils.isEmpty(item)){
                continue;
            }
            imgUrlList.add(item);
        }
         // The progress dialog is shown before the task starts on the long-running pool;
         // ProfileEditor receives both the image list and the profile data.
         MessageManager.showProgressDialog("正在保存");
         ThreadManager.getLongPool().execute(new ProfileEditor(this,imgUrlList,userSimpleVo));
    }

    /**
     * Opens the region database on the calling thread and starts AssetsDataLoadTask on the long
     * pool; options2Items is created here so only options1Items signals the load has not finished.
     */
    private void initSqlData() {
        dbHelper=new DBManager(UIUtils.getContext());
        dbHelper.openDatabase();
        options2Items =new ArrayList<>();
        assetsDbManager=new AssetsDatabaseManager(UIUtils.getContext());
        ThreadManager.getLongPool().execute(new AssetsDataLoadTask(this));
    }

    /**
     * Opens the birthday picker pre-set to the stored birthday, or to June 15 eighteen years
     * before the current year when none is stored, for example (Y-18)-06-15 in year Y.
     */
    private void initDateOption() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
       String  prevTime="";
        if (TextUtils.isEmpty(defaultBirthday)){
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            prevTime=(year-18)+"-06-15";
        }else{
            prevTime=defaultBirthday;
        }
        TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // A stored birthday not in yyyy-MM-dd form fails to parse and the picker keeps its own
        // starting date.
        try {
            pvTime.setTime(sdf.parse(prevTime));
        } catch (ParseException e) {
        }
       pvTime.setCyclic(false);
       pvTime.setCancelable(true);

        // BirthdaySelectListener gets the same formatter, so the chosen date is formatted in the
        // same yyyy-MM-dd pattern used to parse the default.
        pvTime.setOnTimeSelectListener(new BirthdaySelectListener(this,sdf));
        pvTime.show();
    }

    /**
     * Silently does nothing while the region lists are still loading.
     */
    private void initAddressOption() {
        if (options1Items!=null&&options2Items!=null){
            OptionsPickerView options1Picker = new OptionsPickerView(this);
            options1Picker.setPicker(options1Items, options2Items, null, true);
            options1Picker.setCyclic(false,false,false);
            options1Picker.setSelectOptions(option1, option2);
            options1Picker.setOnoptionsSelectListener(new PickerSelectListener(this));
            options1Picker.show();
        }
    }

    /**
     * Opens the one-column gender picker, always starting on the first entry rather than on the
     * current gender.
     */
    private void initOptionsPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerView<>(this);
        pvOptions.setPicker(sexList,null,null,true);
        pvOptions.setTitle("");
        pvOptions.setCyclic(false, false, false);
        pvOptions.setSelectOptions(0, 0, 0);
        pvOptions.setOnoptionsSelectListener(new SexPickerCallback(this));
        pvOptions.show();
    }

    /**
     * Each student field follows one rule: its eye icon is shown only when showItems contains the
     * field key, drawn closed when hideItems contains it, and its whole row is removed when the
     * profile value is empty.
     */
    private void initStudentView() {
        studentStub = (ViewStub) findViewById(R.id.student_stub);
        studentStub.inflate();
        relativeHomeTown = (RelativeLayout) findViewById(R.id.relative_home_town);
        linearStudentHometownImg = (LinearLayout) findViewById(R.id.linear_student_hometown_img);
        linearStudentHometownImg.setOnClickListener(this);
        studentHometownImg = (ImageView) findViewById(R.id.student_hometown_img);
        studentHometownImg.setOnClickListener(this);
        relativeHomeTown.setOnClickListener(this);
        homeTownAddress = (TextView) findViewById(R.id.home_town_address);
        // Shows the raw hyphenated value for now; executePageLogic later replaces it with province
        // and city joined when a hyphen was found.
        homeTownAddress.setText(""+defaultHomeTown);

        if (showItems.contains("HOMETOWN")){
            if (hideItems.contains("HOMETOWN")){
                studentHometownImg.setImageResource(R.drawable.close_eyes);
            }else{
                studentHometownImg.setImageResource(R.drawable.open_eyes);
            }
            linearStudentHometownImg.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the icon's space so the row layout does not shift.
            linearStudentHometownImg.setVisibility(View.INVISIBLE);
        }

        relativeBirthday = (RelativeLayout) findViewById(R.id.relative_birthday);
        linearStudentBirthdayImg = (LinearLayout) findViewById(R.id.linear_student_birthday_img);
        linearStudentBirthdayImg.setOnClickListener(this);
        studentBirthdayImg = (ImageView) findViewById(R.id.student_birthday_img);
        studentBirthdayImg.setOnClickListener(this);
        relativeBirthday.setOnClickListener(this);
        birthdayDate = (TextView) findViewById(R.id.birthday_date);
        birthdayDate.setText(defaultBirthday == null ? "" : defaultBirthday);
        if (showItems.contains("BIRTHDAY")){
            if (hideItems.contains("BIRTHDAY")){
                studentBirthdayImg.setImageResource(R.drawable.close_eyes);
            }else{
                studentBirthdayImg.setImageResource(R.drawable.open_eyes);
            }
            linearStudentBirthdayImg.setVisibility(View.VISIBLE);
        }else{
            linearStudentBirthdayImg.setVisibility(View.INVISIBLE);
        }

        linearEyeSetting = (LinearLayout) findViewById(R.id.linear_eye_setting);
        if (isShowEyeSetting()) {
            linearEyeSetting.setVisibility(View.VISIBLE);
        } else {
            linearEyeSetting.setVisibility(View.GONE);
        }

        linearTags = (LinearLayout) findViewById(R.id.linear_tags);
         userTags = (TagContainerLayout) findViewById(R.id.user_tags);
        // Tags come from the static list, so they reflect whatever was last set through
        // setTags(List).
        if (tags != null && tags.size() > 0) {
            setTags(userTags);
        } else {
            linearTags.setVisibility(View.GONE);
        }

        relativeStudentName= (RelativeLayout) findViewById(R.id.relative_student_name);
        studentName= (TextView) findViewById(R.id.student_name);
        if (TextUtils.isEmpty(userComplete.getName())) {
            relativeStudentName.setVisibility(View.GONE);
        }else{
            studentName.setText(userComplete.getName());
        }

        relativeStudentNo= (RelativeLayout) findViewById(R.id.relative_student_no);
        studentNo= (TextView) findViewById(R.id.student_no);
        linearStudentNoImg= (LinearLayout) findViewById(R.id.linear_student_no_eyes_img);
        studentNoImg = (ImageView) findViewById(R.id.student_no_eyes_img);
        linearStudentNoImg.setOnClickListener(this);
        if (showItems.contains("STUDENTNO")){
            if (hideItems.contains("STUDENTNO")){
                studentNoImg.setImageResource(R.drawable.close_eyes);
            }else{
                studentNoImg.setImageResource(R.drawable.open_eyes);
            }
            linearStudentNoImg.setVisibility(View.VISIBLE);
        }else{
            linearStudentNoImg.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(userComplete.getStudentNo())) {
            relativeStudentNo.setVisibility(View.GONE);
        }else{
            studentNo.setText(userComplete.getStudentNo());
        }

        relativeStudentSchool= (RelativeLayout) findViewById(R.id.relative_student_school);
        linearStudentSchoolImg= (LinearLayout) findViewById(R.id.linear_student_school_eyes_img);
        studentSchoolImg= (ImageView) findViewById(R.id.student_school_eyes_img);
        linearStudentSchoolImg.setOnClickListener(this);
        studentSchool= (TextView) findViewById(R.id.student_school);
        if (showItems.contains("SCHOOL")){
            if (hideItems.contains("SCHOOL")){
                studentSchoolImg.setImageResource(R.drawable.close_eyes);
            }else{
                studentSchoolImg.setImageResource(R.drawable.open_eyes);
            }
            linearStudentSchoolImg.setVisibility(View.VISIBLE);
        }else{
            linearStudentSchoolImg.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(userComplete.getTenant())) {
            relativeStudentSchool.setVisibility(View.GONE);
        }else{
            studentSchool.setText(userComplete.getTenant());
        }

        relativeStudentCollge= (RelativeLayout) findViewById(R.id.relative_student_college);
        studentCollege= (TextView) findViewById(R.id.student_college);
        if (TextUtils.isEmpty(userComplete.getAcademy())) {
            relativeStudentCollge.setVisibility(View.GONE);
        }else{
            studentCollege.setText(userComplete.getAcademy());
        }

        relativeProfession= (RelativeLayout) findViewById(R.id.relative_profession);
        linearProfessionImg= (LinearLayout) findViewById(R.id.linear_profession_eyes_img);
        professionImg= (ImageView) findViewById(R.id.profession_eyes_img);
        linearProfessionImg.setOnClickListener(this);
        profession= (TextView) findViewById(R.id.profession);
        if (showItems.contains("MAJOR")){
            if (hideItems.contains("MAJOR")){
                professionImg.setImageResource(R.drawable.close_eyes);
            }else{
                professionImg.setImageResource(R.drawable.open_eyes);
            }
            linearProfessionImg.setVisibility(View.VISIBLE);
        }else{
            linearProfessionImg.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(userComplete.getMajor())) {
            relativeProfession.setVisibility(View.GONE);
        }else{
            profession.setText(userComplete.getMajor());
        }

        relativeStartYear= (RelativeLayout) findViewById(R.id.relative_start_year);
        linearStartYearImg= (LinearLayout) findViewById(R.id.linear_start_year_img);
        startYearImg= (ImageView) findViewById(R.id.start_year_img);
        linearStartYearImg.setOnClickListener(this);
        startYear= (TextView) findViewById(R.id.start_year);
        if (showItems.contains("GRADE")){
            if (hideItems.contains("GRADE")){
                startYearImg.setImageResource(R.drawable.close_eyes);
            }else{
                startYearImg.setImageResource(R.drawable.open_eyes);
            }
            linearStartYearImg.setVisibility(View.VISIBLE);
        }else{
            linearStartYearImg.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(userComplete.getGrade())) {
            relativeStartYear.setVisibility(View.GONE);
        }else{
            startYear.setText(userComplete.getGrade());
        }

        relativeClass= (RelativeLayout) findViewById(R.id.relative_class);
        linearClassImg= (LinearLayout) findViewById(R.id.linear_class_img);
        classImg= (ImageView) findViewById(R.id.class_img);
        linearClassImg.setOnClickListener(this);
        className= (TextView) findViewById(R.id.class_name);
        if (showItems.contains("CLASS")){
            if (hideItems.contains("CLASS")){
                classImg.setImageResource(R.drawable.close_eyes);
            }else{
                classImg.setImageResource(R.drawable.open_eyes);
            }
            linearClassImg.setVisibility(View.VISIBLE);
        }else{
            linearClassImg.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(userComplete.getClassName())) {
            relativeClass.setVisibility(View.GONE);
        }else{
            className.setText(userComplete.getClassName());
        }
    }

    /**
     * Uses the same show, hide and remove rules as the student view, except that the privacy hint
     * row is shown whenever showItems is non-empty.
     */
    private void initTeacherView() {
        teacherStub = (ViewStub) findViewById(R.id.teacher_stub);
        teacherStub.inflate();

        linearEyeSetting = (LinearLayout) findViewById(R.id.linear_eye_setting);
        if (TextUtils.isEmpty(showItems)){
            linearEyeSetting.setVisibility(View.GONE);
        }else{
            linearEyeSetting.setVisibility(View.VISIBLE);
        }

        teacherLinearTags = (LinearLayout)findViewById(R.id.tea_linear_tags);
        teacherTags = (TagContainerLayout) findViewById(R.id.teacher_user_tags);
        if (tags != null && tags.size() > 0) {
            setTags(teacherTags);
        } else {
            teacherLinearTags.setVisibility(View.GONE);
        }

        relativeTeacherName=(RelativeLayout)findViewById(R.id.relative_teacher_name);
        teacherName= (TextView) findViewById(R.id.teacher_name);
        if (TextUtils.isEmpty(userComplete.getName())) {
            relativeTeacherName.setVisibility(View.GONE);
        }else{
            teacherName.setText(userComplete.getName());
        }

        relativeTeacherNo=(RelativeLayout)findViewById(R.id.relative_teacher_no);
        linearTeacherNo=(LinearLayout) findViewById(R.id.linear_teacher_no_img);
        linearTeacherNo.setOnClickListener(this);
        teacherNoImg = (ImageView) findViewById(R.id.teacher_no_img);
        teacherNo= (TextView) findViewById(R.id.teacher_no);
        // The teacher number uses the "STUDENTNO" key and the student number value from the
        // profile.
        if (showItems.contains("STUDENTNO")){
            if (hideItems.contains("STUDENTNO")){
                teacherNoImg.setImageResource(R.drawable.close_eyes);
            }else{
                teacherNoImg.setImageResource(R.drawable.open_eyes);
            }
            linearTeacherNo.setVisibility(View.VISIBLE);
        }else{
            linearTeacherNo.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(userComplete.getStudentNo())) {
            relativeTeacherNo.setVisibility(View.GONE);
        }else{
            teacherNo.setText(userComplete.getStudentNo());
        }

        relativeTeacherSchool=(RelativeLayout)findViewById(R.id.relative_teacher_school);
        teacherSchool= (TextView) findViewById(R.id.teacher_school);
        if (TextUtils.isEmpty(userComplete.getTenant())) {
            relativeTeacherSchool.setVisibility(View.GONE);
        }else{
            teacherSchool.setText(userComplete.getTenant());
        }

        relativeTeacherDepart=(RelativeLayout)findViewById(R.id.relative_teacher_depart);
        teacherDepart= (TextView) findViewById(R.id.teacher_depart);
        if (TextUtils.isEmpty(userComplete.getDepart())) {
            relativeTeacherDepart.setVisibility(View.GONE);
        }else{
            teacherDepart.setText(userComplete.getDepart());
        }

        relativeTeacherJob=(RelativeLayout)findViewById(R.id.relative_teacher_job);
        teacherJob= (TextView) findViewById(R.id.teacher_job);
        if (TextUtils.isEmpty(userComplete.getJob())) {
            relativeTeacherJob.setVisibility(View.GONE);
        }else{
            teacherJob.setText(userComplete.getJob());
        }

        relativeTeacherOffice=(RelativeLayout)findViewById(R.id.relative_office);
        office= (TextView) findViewById(R.id.office);
        if (TextUtils.isEmpty(userComplete.getOfficeAddr())) {
            relativeTeacherOffice.setVisibility(View.GONE);
        }else{
            office.setText(userComplete.getOfficeAddr());
        }

        relativeTeacherPhone=(RelativeLayout)findViewById(R.id.relative_teacher_phone);
        linearTeacherPhone=(LinearLayout) findViewById(R.id.linear_teacher_phone_img);
        linearTeacherPhone.setOnClickListener(this);
        teacherPhoneImg = (ImageView) findViewById(R.id.teacher_phone_img);
        teacherPhone= (TextView) findViewById(R.id.teacher_phone);
        if (showItems.contains("TEL")){
            if (hideItems.contains("TEL")){
                teacherPhoneImg.setImageResource(R.drawable.close_eyes);
            }else{
                teacherPhoneImg.setImageResource(R.drawable.open_eyes);
            }
            linearTeacherPhone.setVisibility(View.VISIBLE);
        }else{
            linearTeacherPhone.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(userComplete.getTelePhone())) {
            relativeTeacherPhone.setVisibility(View.GONE);
        }else{
            teacherPhone.setText(userComplete.getTelePhone());
        }

        relativeTeacherMobile=(RelativeLayout)findViewById(R.id.relative_teacher_mobile);
        linearTeacherMobile=(LinearLayout)findViewById(R.id.linear_teacher_mobile_img);
        linearTeacherMobile.setOnClickListener(this);
        teacherMobileImg = (ImageView) findViewById(R.id.teacher_mobile_img);
        teacherMobile= (TextView) findViewById(R.id.teacher_mobile);
        if (showItems.contains("MOBILE")){
            if (hideItems.contains("MOBILE")){
                teacherMobileImg.setImageResource(R.drawable.close_eyes);
            }else{
                teacherMobileImg.setImageResource(R.drawable.open_eyes);
            }
            linearTeacherMobile.setVisibility(View.VISIBLE);
        }else{
            linearTeacherMobile.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(userComplete.getMobilePhone())) {
            relativeTeacherMobile.setVisibility(View.GONE);
        }else{
            teacherMobile.setText(userComplete.getMobilePhone());
        }

        relativeTeacherMail=(RelativeLayout)findViewById(R.id.relative_teacher_mail);
        linearTeacherMail=(LinearLayout)findViewById(R.id.linear_teacher_mail_img);
        linearTeacherMail.setOnClickListener(this);
        teacherMailImg = (ImageView) findViewById(R.id.teacher_mail_img);
        teacherMail= (TextView) findViewById(R.id.teacher_mail);
        if (showItems.contains("EMAIL")){
            if (hideItems.contains("EMAIL")){
                teacherMailImg.setImageResource(R.drawable.close_eyes);
            }else{
                teacherMailImg.setImageResource(R.drawable.open_eyes);
            }
            linearTeacherMail.setVisibility(View.VISIBLE);
        }else{
            linearTeacherMail.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(userComplete.getEmail())) {
            relativeTeacherMail.setVisibility(View.GONE);
        }else{
            teacherMail.setText(userComplete.getEmail());
        }

    }

    /**
     * The confirmation dialog is built once and reused; it cannot be dismissed by tapping outside,
     * so the user must either leave without saving or keep editing.
     */
    private void editAlertDialog() {
       if (alertDialog==null){
           alertDialog=new AlertDialogBuilder(this);
           alertDialog.builder();
           alertDialog.setTitle("退出此次编辑？");
           alertDialog.setMsg("退出编辑的内容不会被保存");
           alertDialog.setPositiveButton("退出",new PhotoWallFinishClickListener(this));
           alertDialog.setNegativeButton("继续编辑",new PhotoWallClickListener2(this));
           alertDialog.setCancelable(false);
       }
        alertDialog.show();
    }

    /**
     * 从intent中取出全局变量
     */
    private void getIntentData() {
        // Both lists are created even without an intent, so later code never sees them as null.
        imgList=new ArrayList<>();
        originList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent!=null){
            isFromLoginPage = intent.getBooleanExtra(IS_FROM_LOGIN_PAGE, false);
            // A missing avatar extra becomes an empty string, which keeps the view-large item out
            // of the avatar sheet.
            avatarImg = TextUtils.isEmpty(intent.getStringExtra(AVATAR_IMG))?"":
                    intent.getStringExtra(AVATAR_IMG);//头像原图
            originImg  = avatarImg;
            //获取图片
            List<String> list = intent.getStringArrayListExtra(IMG_LIST);
            if (!ListUtils.isEmpty(list)){
              backImg = list.get(0);
              imgList.addAll(list);
            }
            // The empty upload slot is appended before copying, so originList also ends with it
            // and an untouched wall compares equal.
            imgList.add("");
            originList.addAll(imgList);
            contentStr = intent.getStringExtra(SIGNATURE);
            alias = intent.getStringExtra(ALIAS);
            userComplete = intent.getParcelableExtra(USER_COMPLETE);
            isStudent = SystemManager.getInstance().isStudent();
            if (isStudent){
                defaultHomeTown = intent.getStringExtra(HOME_TOWN);
                // "P-C" splits into province P and city C; "P-" splits into one part, so both stay
                // empty while the hometown keeps "P-", and a value without a hyphen becomes an
                // empty string.
                if (!TextUtils.isEmpty(defaultHomeTown)&&defaultHomeTown.contains("-")){
                    String [] arrays=defaultHomeTown.split("-");
                    if (arrays.length>=2){
                        defaultProvince=arrays[0];
                        defaultCity=arrays[1];
                    }
                }else{
                    defaultHomeTown="";
                }
                defaultBirthday = intent.getStringExtra(BIRTHDAY);
            }

            titleName = intent.getStringExtra(TITLE);
            // Both strings are normalized to empty so the many contains checks never run on null.
            showItems =TextUtils.isEmpty(userComplete.getTenantShowItems())?"":userComplete.getTenantShowItems();
            hideItems = !TextUtils.isEmpty(userComplete.getUserHideItems())?userComplete.getUserHideItems():"";
        }
    }

    /**
     * Returns true at the first difference between the current widgets and the values taken from
     * the intent, checking alias, signature, student hometown and birthday, avatar, then the wall
     * list.
     */
    private boolean isOperation(){
        if (!TextUtils.equals(alias, aliasContent.getText())){
            return true;
        }
        String signatureStr = "";
        // An empty signature box and a missing signature extra both compare as an empty string.
        signatureStr = TextUtils.isEmpty(signatureContent.getText())?signatureStr:signatureContent.getText().toString();
        if (!signatureStr.equals(contentStr == null ? "" : contentStr)){
          return true;
        }
        if (isStudent){
            // Rebuilds the exact hometown text executePageLogic displayed, so an unchanged row
            // compares equal.
            String shownHomeTown = TextUtils.isEmpty(defaultProvince) ? defaultHomeTown
                    : (defaultProvince.equals(defaultCity) ? defaultProvince : defaultProvince + defaultCity);
            if (!TextUtils.equals(shownHomeTown,homeTownAddress.getText())){
                return true;
            }
            if (!TextUtils.equals(defaultBirthday == null ? "" : defaultBirthday,birthdayDate.getText())){
                return true;
            }
        }
        if (!TextUtils.equals(avatarImg,originImg)){
            return true;
        }
        // A size change means a photo was added or removed; equal sizes fall through to an
        // element-by-element check that also catches reordering and replacement.
        if (imgList.size()!=originList.size()){
            return true;
        }
        if (imgList.size()==originList.size()){
            for (int i=0;i<imgList.size();i++){
                if (!imgList.get(i).equals( originList.get(i))){
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored before any sheet opens because the sheet items later act on this index.
        currentPosition = position;
       String  image=(String) wallAdapter.getItem(position);
       if (image!=null){
           // The empty string marks the upload slot, so it gets the add sheet; a null item opens
           // nothing.
           if (image.equals("")){
               chooseSheetDialog.showDialog();
           }else{
               replaceSheetDialog.showDialog();
           }
       }

    }

    @Override
    public boolean onItemLongClick(final AdapterView<?> parent, View view, int position, long id) {
        // The last item, the upload slot, never starts a drag.
        if (position != imgList.size() - 1) {
            // When the list holds MAX_NUM photos plus the upload slot, every item is allowed to
            // drag; otherwise the grid is told not to.
            if (imgList.size() == PhotoWallAdapter.MAX_NUM + 1) {
                dragGridView.setAllCanDrag(true);
            } else {
                dragGridView.setAllCanDrag(false);
            }
            dragGridView.startDrag(position);
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isOperation()||isEdit){
                editAlertDialog();
                return true;
            }
            onClick(leftBack);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static access to the shared tag list.
     */
    public static List<UserTag> getTags() {
        return tags;
    }

    public static void setTags(List<UserTag> tags) {
        PhotoWallActivity.tags=tags;
    }

    /**
     * Each tag's tone is a hex color without the leading hash, so "FF0000" becomes "#FF0000"; an
     * empty or unparsable tone falls back to black.
     */
    private void setTags(TagContainerLayout tagContainer) {
        int color;
        int backGroundColor;
        List<String> name = new ArrayList<>();
        List<int[]> colors = new ArrayList<>();
        for (UserTag item : tags) {
            int[] color0ItemArray = new int[3];
            try {
                if (TextUtils.isEmpty(item.tagTone)) {
                    color = Color.parseColor("#000000");
                } else {
                    color = Color.parseColor("#" + item.tagTone);

                }
            } catch (IllegalArgumentException iae) {
                color = Color.parseColor("#000000");
            }
            // Each tag gets an array holding white first and then the tag color twice, passed to
            // the container in the same order as the names.
            backGroundColor = Color.parseColor("#FFFFFF");//白
            color0ItemArray[0] = backGroundColor;
            color0ItemArray[1] = color;
            color0ItemArray[2] = color;
            colors.add(color0ItemArray);
            name.add(item.name);
        }
        // The container itself is flattened to a borderless white block so only the individual
        // tags show outlines.
        tagContainer.setGravity(Gravity.RIGHT);
        tagContainer.setBackgroundColor(UIUtils.getColor(R.color.white));
        tagContainer.setBorderColor(UIUtils.getColor(R.color.white));
        tagContainer.setBorderWidth(0);
        tagContainer.setBorderRadius(0);
        tagContainer.setTagBorderWidth(UIUtils.dip2px(1));
        tagContainer.setTagHorizontalPadding(UIUtils.dip2px(5));
        tagContainer.setTagVerticalPadding(UIUtils.dip2px(2));
        tagContainer.setTagBorderRadius(UIUtils.dip2px(4));
        tagContainer.setTags(name, colors);
    }

    /**
     * Replace mode swaps the item at currentPosition for the first returned image only; add mode
     * inserts every image before the upload slot, so ["p1",""] plus ["n1","n2"] becomes
     * ["p1","n1","n2",""].
     */
    private void operationImage(List<String> images) {
      if (ListUtils.isEmpty(images)) {
        return;
      }
        if (isReplace) {
            imgList.remove(currentPosition);
            imgList.add(currentPosition, images.get(0));
        } else {
            imgList.addAll(imgList.size() - MIN_NUM, images);
        }
        wallAdapter.setListInfo(imgList);
    }

    /**
     * 删除图片
     */
    public void delImage(){
        if (imgList.size() <= currentPosition) {
            return;
        }
        imgList.remove(currentPosition);
        wallAdapter.setListInfo(imgList);
    }

    /**
     * The cropped file path becomes the new avatar and is shown at once, but it is only uploaded
     * when the profile is saved.
     */
    private void operationImage(Uri imageUri) {
        if (imageUri == null) {
            return;
        }
        avatarImg = ImageFileHelper.getRealFilePath(this, imageUri);
        ImageLoader4.loadAvatarImage(avatarImg, userAvatar, "");
    }

    /**
     * 切换资料项的显示/隐藏状态
     */
    private void updatePageItem( String item,final String opType) {
        Map<String, String> params = new HashMap<>();
        params.put("item", item);
        params.put("opType", opType);
        ApiClient2.getInstance().makeRequest(userApi.updatePageItem(params), new PrivacyToggleObserver(this , opType , item));
    }
}
