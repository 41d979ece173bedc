/*
 * Screen for creating or editing the user's expand profile: nickname, introduction, avatar and a
 * required background image. onViewCreated reads the optional send id, wires clicks, builds the
 * background and avatar action sheets, and asks InvitationPresenter for the current profile.
 * showUserInfo then picks edit mode, or a new profile prefilled from the login user. Chosen photos
 * come back through onActivityResult, are cropped, and are kept as local paths. Pressing sure
 * validates the fields, then either runs ImageUploadTask for a new avatar or goes on to
 * uploadBackImg. uploadBackImg likewise runs ImageUploadTask2 or goes on to uploadFinal, which
 * calls addUser or updateUserInfo.
 */
package com.belnevia.solrifen.plus.ui.expand.modifydata;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.message.MessageManager;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.ExpandModifyEvent;
import com.belnevia.solrifen.plus.model.FinishPreActivityEvent;
import com.belnevia.solrifen.plus.model.FissionUser;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.NestLinearLayout;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AvatarSheetClickListener;
import unnamed.AvatarSourceSheetListener;
import unnamed.CameraSheetClickListener2;
import unnamed.CameraSheetItemListener2;
import unnamed.ImageFileHelper;
import unnamed.ImageLoader4;
import unnamed.ImageUploadTask;
import unnamed.ImageUploadTask2;
import unnamed.InvitationPresenter;
import unnamed.ListUtils;
import unnamed.MampUrlRouter;
import unnamed.PhotoAlbumClickListener2;
import unnamed.SignatureTextWatcher;

public class ExpandModifyDataFragment extends MvpFragment implements View.OnClickListener, ExpandModifyDataContract.View {
    /**
     * Key under which newInstance stores the invitation id and onViewCreated reads it back.
     */
    public static final String SEND_ID = "send_id";
    public TitleBar titleBar;
    public CircleImageView expandAvatar;
    public EditText expandUserName;
    public EditText expandUserSignature;
    public TextView inputNum;
    public TextView sure;
    public LinearLayout relativeSure;
    public TextView infoTxt;
    public NestLinearLayout nestLinearLayout;
    public ScrollView nestScrollView;
    public ImageView expandBacgroundImg;
    public TextView clickUploadTxt;
    /**
     * Stays null when no id was passed. A successful add then opens the home screen instead of
     * accepting an invitation.
     */
    public String sendId;
    public ActionSheetDialog headSheetDialog;
    public ActionSheetDialog backgroundSheetDialog;
    public InvitationPresenter presenter;
    /**
     * Photo file for a camera result. A crop starts only if it is non-null and exists on disk.
     */
    public File cameraFile;
    /**
     * Profile being saved. It comes from showUserInfo or is created fresh, and uploadAvatar writes
     * the typed alias and introduction into it.
     */
    public FissionUser user;
    /**
     * Set true only when showUserInfo receives an existing profile. uploadFinal uses it to choose
     * between updateUserInfo and addUser.
     */
    public boolean isUpdate;
    /**
     * Together with isBackImg, decides which image a finished crop replaces in operationImage. If
     * both are true, the same crop is used for both.
     */
    public boolean isAvatar;
    public boolean isBackImg;
    /**
     * Path of a cropped avatar not yet uploaded. If it is empty, uploadAvatar skips the avatar
     * upload step.
     */
    public String localAvatar;
    /**
     * Path of a cropped background not yet uploaded. It also satisfies the background-required
     * check when no saved backgroundUrl exists.
     */
    public String localBack;

    public static ExpandModifyDataFragment newInstance(String sendId) {
        ExpandModifyDataFragment fragment = new ExpandModifyDataFragment();
        Bundle bundle = new Bundle();
        // Fragment arguments are restored when Android recreates the fragment, so sendId survives
        // that.
        bundle.putString(SEND_ID, sendId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_expand_modify_data;
    }

    @Override
    public void inject() {
        // The same presenter is also stored in the base class field mBasePresenter, so both share
        // one instance.
        presenter = new InvitationPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            sendId = getArguments().getString(SEND_ID);
        }
        // The action sheets are built here, before any click can show them. getUserInfo is only a
        // request; the profile reaches the view through showUserInfo.
        initListener();
        initBackImgDialog();
        initHeadIconDialog();
        presenter.getUserInfo();
        initView();

    }

    private void initView() {
        // The nested layout is given the enclosing scroll view and the introduction field it works
        // with.
        nestLinearLayout.setParentScrollview(nestScrollView);
        nestLinearLayout.setEditeText(expandUserSignature);
        // Limits the nickname to 15 characters, using a warning text whose %d placeholder is that
        // limit.
        expandUserName.addTextChangedListener(new MvpFragment.TextLimitWatcher(expandUserName, 15, "昵称最多%d个字哦~"));
        expandUserSignature.addTextChangedListener(new SignatureTextWatcher(this));
        // Set after the watcher is added, so SignatureTextWatcher also receives this default
        // introduction. showUserInfo replaces it when an existing profile is loaded.
        expandUserSignature.setText("初次见面，互相扩个列吧~");
    }

    private void initBackImgDialog() {
        backgroundSheetDialog = new ActionSheetDialog(mActivity);
        backgroundSheetDialog.builder();
        backgroundSheetDialog.setTitle("设置背景");
        if (!TextUtils.isEmpty("")) {
            backgroundSheetDialog.addSheetItem("查看大图",
                    ActionSheetDialog.SheetItemColor.Blue, new PhotoAlbumClickListener2(this));
        }
        // The background sheet offers "take photo" and "choose from album", in that order. Each
        // listener is given this fragment.
        backgroundSheetDialog.addSheetItem("拍照",
                ActionSheetDialog.SheetItemColor.Blue, new CameraSheetItemListener2(this));
        backgroundSheetDialog.addSheetItem("从相册选择",
                ActionSheetDialog.SheetItemColor.Blue, new AvatarSourceSheetListener(this));
        backgroundSheetDialog.setSheetItems();

    }

    private void initHeadIconDialog() {
        headSheetDialog = new ActionSheetDialog(mActivity);
        headSheetDialog.builder();
        headSheetDialog.setTitle("设置头像");
        if (!TextUtils.isEmpty("")) {
            headSheetDialog.addSheetItem("查看大图",
                    ActionSheetDialog.SheetItemColor.Blue, new PhotoAlbumClickListener2(this));
        }
        // Same two choices as the background sheet, but with the avatar-specific listeners.
        headSheetDialog.addSheetItem("拍照",
                ActionSheetDialog.SheetItemColor.Blue, new CameraSheetClickListener2(this));
        headSheetDialog.addSheetItem("从相册选择",
                ActionSheetDialog.SheetItemColor.Blue, new AvatarSheetClickListener(this));
        headSheetDialog.setSheetItems();
    }

    private void initListener() {
        // All five views share onClick, which dispatches on the view id.
        expandBacgroundImg.setOnClickListener(this);
        expandAvatar.setOnClickListener(this);
        sure.setOnClickListener(this);
        infoTxt.setOnClickListener(this);
        clickUploadTxt.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10000: camera capture, 9999: album picker, UCrop.REQUEST_CROP: cropped image
        if (resultCode == Activity.RESULT_OK && requestCode == 10000) {
            // Nothing happens if the camera file is missing.
            if (cameraFile != null && cameraFile.exists()) {
                ImageFileHelper.cropImage(mActivity, cameraFile.getAbsolutePath());
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 9999) {
            // The album picker returns paths under "select_result". Only the first one is cropped,
            // and an empty or missing list is ignored.
            ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
            if (!ListUtils.isEmpty(pathList)) {
                ImageFileHelper.cropImage(mActivity, pathList.get(0));
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The cropped image's Uri goes to operationImage, which returns early on null.
            Uri uri = UCrop.getOutput(data);
            operationImage(uri);
        }
    }

    @Override
    public void onClick(View v) {
        // sure starts the save. The background image, info text and upload text all open the
        // background sheet, and the avatar opens the avatar sheet. Each sheet is null-checked
        // before showing.
        if (v.getId() == R.id.sure) {
            uploadAvatar();
        } else if (v.getId() == R.id.expand_bacground_img || v.getId() == R.id.info_txt || v.getId() == R.id.click_upload_txt) {
            if (backgroundSheetDialog != null) {
                backgroundSheetDialog.showDialog();
            }
        } else if (v.getId() == R.id.expand_avatar) {
            if (headSheetDialog != null) {
                headSheetDialog.showDialog();
            }
        }
    }

    private void uploadAvatar() {
        // user is still null if showUserInfo had neither a profile nor login info, so a fresh
        // FissionUser is used.
        if (user == null) {
            user = new FissionUser();
        }
        String userName = expandUserName.getText().toString();
        // Only spaces and newlines are removed. " \n " becomes "" and is rejected, but a name made
        // only of tabs passes.
        String nameNoSpace = userName.replace(" ", "").replace("\n", "");
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(nameNoSpace)) {
            alertWarn("昵称不可为空");
            return;
        }
        String userSignature = expandUserSignature.getText().toString();
        String signatureNoSpace = userSignature.replaceAll(" ", "").replace("\n", "");
        if (TextUtils.isEmpty(signatureNoSpace)) {
            alertWarn("介绍不可为空");
            return;
        }
        // Written before the background check, so these values stay on user even if that check
        // stops the save.
        user.alias = userName;
        user.introduction = userSignature;
        // A background is required: either a saved backgroundUrl or a newly cropped local file.
        if (TextUtils.isEmpty(user.backgroundUrl) && TextUtils.isEmpty(localBack)) {
            alertWarn("背景图不可为空");
            return;
        }
        // This dialog is closed in showAddUserInfo or showUpdateUserInfo.
        MessageManager.showProgressDialog("正在保存");
        final List<String> uriArrayList = new ArrayList<>();
        // With no new avatar, it goes straight to the background step. Otherwise, a one-element
        // path list is uploaded on the long thread pool.
        if (TextUtils.isEmpty(localAvatar)) {
            uploadBackImg();
        } else {
            uriArrayList.add(localAvatar);
            ThreadManager.getLongPool().execute(new ImageUploadTask(this, uriArrayList));
        }

    }

    private void operationImage(Uri resultUri) {
        if (resultUri == null) {
            return;
        }
        if (isAvatar) {
            // Both paths come from the same crop Uri, resolved to a file path and shown right
            // away.
            localAvatar = ImageFileHelper.getRealFilePath(mActivity, resultUri);
            ImageLoader4.loadAvatarImage(localAvatar, expandAvatar,"");
        }

        if (isBackImg) {
            localBack = ImageFileHelper.getRealFilePath(mActivity, resultUri);
            ImageLoader4.loadImageWithPlaceholder(localBack, expandBacgroundImg, 0);
        }
    }


    /**
     * Same pattern as the avatar step: an empty localBack calls uploadFinal directly, otherwise
     * ImageUploadTask2 runs on the long pool.
     */
    public final void uploadBackImg() {
        final List<String> uriArrayList = new ArrayList<>();

        if (TextUtils.isEmpty(localBack)) {
            uploadFinal();
        } else {
            uriArrayList.add(localBack);
            ThreadManager.getLongPool().execute(new ImageUploadTask2(this, uriArrayList));
        }
    }

    public final void uploadFinal() {
        if (isUpdate) {
            presenter.updateUserInfo(user);
        } else {
            presenter.addUser(user);
        }
    }


    @Override
    public void showAcceptJoinInvitation(Object o) {
        // A non-null result opens the home screen, posts FinishPreActivityEvent and closes this
        // screen. A null result only shows a warning, and the screen stays open.
        if (o != null) {
            MampUrlRouter.openExpandHomeActivity(mActivity);
            EventBus.getDefault().post(new FinishPreActivityEvent());
            mActivity.finish();
        } else {
            alertWarn("加好友失败");
        }
    }

    @Override
    public void showUserInfo(FissionUser fissionUser) {
        // Existing profile: switches to edit mode with the "modify profile" title, loads the saved
        // background and avatar, and overwrites the default introduction.
        if (fissionUser != null) {
            user = fissionUser;
            titleBar.setTitleName("修改资料");
            isUpdate = true;
            user.loadBackground(expandBacgroundImg);
            ImageLoader4.loadAvatarImage(fissionUser.avatar, expandAvatar,"");
            expandUserName.setText(fissionUser.alias + "");
            expandUserSignature.setText(fissionUser.introduction + "");
        } else {
            // No profile: the nickname falls back to the login name when alias is empty, and the
            // avatar to default_man when there is no image. The new FissionUser gets only the
            // gender, and isUpdate stays false, so saving calls addUser.
            LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
            if (loginUserInfo != null) {
                String alias = TextUtils.isEmpty(loginUserInfo.alias) ? loginUserInfo.name : loginUserInfo.alias;
                expandUserName.setText(alias);
                if (TextUtils.isEmpty(loginUserInfo.img)) {
                    ImageLoader4.loadResourceImage(expandAvatar, R.drawable.default_man);
                } else {
                    ImageLoader4.loadAvatarImage(loginUserInfo.img, expandAvatar,"");
                }
                user = new FissionUser();
                user.gender = loginUserInfo.gender;
                user.loadBackground(expandBacgroundImg);
            }
        }

    }

    @Override
    public void showAddUserInfo(Object object) {
        // The progress dialog is closed whatever the result. A null result leaves the screen open
        // with no message.
        MessageManager.closeProgressDialog();
        if (object != null) {
            EventBus.getDefault().post(new ExpandModifyEvent());
            // With no invitation, it goes straight home. With one, acceptJoinInvitation is called
            // and the screen stays open for showAcceptJoinInvitation.
            if (TextUtils.isEmpty(sendId)) {
                MampUrlRouter.openExpandHomeActivity(mActivity);
                EventBus.getDefault().post(new FinishPreActivityEvent());
                mActivity.finish();
            } else {
                presenter.acceptJoinInvitation(sendId);
            }

        }
    }

    @Override
    public void showUpdateUserInfo(Object object) {
        // A successful update closes only this screen, with no navigation to the home screen.
        MessageManager.closeProgressDialog();
        if (object != null) {
            EventBus.getDefault().post(new ExpandModifyEvent());
            mActivity.finish();
        }
    }

}
