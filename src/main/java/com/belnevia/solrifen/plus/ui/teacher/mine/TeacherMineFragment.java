/*
 * Shows the signed-in teacher's own profile page: the avatar, the display name and the department,
 * plus rows that open settings, account binding, identity switching, the blacklist, app sharing
 * and the FAQ. initData reads the profile from SystemManager after the views are set up, and it
 * runs again whenever showLoginUserInfo is called. A SaveUserInfoEvent makes the presenter fetch
 * the info again. Tapping the avatar opens a cached action sheet. In onActivityResult, camera
 * (10000) and album (9999) results are passed to ImageFileHelper.cropImage, and a UCrop result is
 * shown at once and sent to the presenter for upload.
 */
package com.belnevia.solrifen.plus.ui.teacher.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.config.SolrifenConstants;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.accountbind.AccountBindFragment;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.settings.SettingsFragment;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;
import com.belnevia.solrifen.plus.utils.ShareUtils;
import com.belnevia.solrifen.user.activity.BlackListActivity;
import com.belnevia.solrifen.user.bean.event.SaveUserInfoEvent;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ImageFileHelper;
import unnamed.ViewAvatarClickListener;
import unnamed.CameraPermissionClickListener;
import unnamed.ImageLoader4;
import unnamed.MineSheetClickListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.MineAvatarPresenter;
import unnamed.ListUtils;
import unnamed.MampUrlRouter;
import unnamed.CircleVisibilityUtils;

public class TeacherMineFragment extends MvpFragment implements TeacherMineContract.View, View.OnClickListener {

	public ImageView ivSetting;
	public CircleImageView civAvatar;
	public TextView tvAvatar;
	public TextView tvAcademy;
	public RelativeLayout rlAccountBind;
	public RelativeLayout rlSwitchIdentity;
	public RelativeLayout rlBlackList;
	public TextView tvShareApp;
	public RelativeLayout rlShareApp;
	public RelativeLayout rlFeedback;

	/**
	 * The sheet is built once and then reused. showNewAvatarImg sets it to null so that the next
	 * tap rebuilds it from the current profile.
	 */
	public ActionSheetDialog avatarActionSheetDialog;
	/**
	 * Read only when request 10000 returns; if it is null or its file is missing, that result is
	 * ignored.
	 */
	public File cameraFile;
	public LoginUserInfo mLoginUserInfo;
	public MineAvatarPresenter presenter;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_teacher_mine;
	}

	@Override
	public void inject() {
		// The same instance is kept as a MineAvatarPresenter, for uploadAvatar and
		// getLoginUserInfo, and as mBasePresenter for the base class.
		presenter = new MineAvatarPresenter(this);
		mBasePresenter = presenter;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// These steps use the bound view fields, so the fields must already be set. Listeners are
		// attached before the data is loaded.
		initViews();
		initListeners();
		initData();
	}

	@Override
	public boolean isNeedEventBus() {
		// onSaveUserInfo is an EventBus @Subscribe method, so it only receives events while this
		// fragment is registered.
		return true;
	}

	private void initViews() {
		// The app name from SolrifenConstants is put into the share row's label through the %s
		// placeholder.
		tvShareApp.setText(String.format("分享%s", SolrifenConstants.APP_NAME));
	}

	private void initListeners() {
		ivSetting.setOnClickListener(this);
		civAvatar.setOnClickListener(this);
		rlAccountBind.setOnClickListener(this);
		rlSwitchIdentity.setOnClickListener(this);
		rlBlackList.setOnClickListener(this);
		rlShareApp.setOnClickListener(this);
		rlFeedback.setOnClickListener(this);
	}

	private void initData() {
		// 加载个人信息
		mLoginUserInfo = SystemManager.getInstance().getLoginUserInfo();

		// 设置头像与昵称
		ImageLoader4.loadAvatarImage(mLoginUserInfo.img, civAvatar, mLoginUserInfo.userRole);
		// The alias is shown only when the tenant alias check passes and the alias is non-empty.
		// An empty alias falls back to name.
		if (CircleVisibilityUtils.isTenantAliasEnabled() && !TextUtils.isEmpty(mLoginUserInfo.alias)) {
			tvAvatar.setText(mLoginUserInfo.alias);
		} else {
			tvAvatar.setText(mLoginUserInfo.name);
		}

		tvAcademy.setText(mLoginUserInfo.depart);
	}

	public static TeacherMineFragment newInstance() {
		return new TeacherMineFragment();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every branch requires RESULT_OK, so a cancelled camera, album or crop result does
		// nothing.
		if (resultCode == Activity.RESULT_OK && requestCode == 10000) {
			if (cameraFile == null || !cameraFile.exists()) {
				return;
			}
			ImageFileHelper.cropImage(getNotNullActivity(), cameraFile.getAbsolutePath());
		} else if (resultCode == Activity.RESULT_OK && requestCode == 9999) {
			// Only the first selected path is cropped; any further selections are ignored, and an
			// empty list does nothing.
			List<String> paths = data.getStringArrayListExtra("select_result");
			if (!ListUtils.isEmpty(paths)) {
				ImageFileHelper.cropImage(getNotNullActivity(), paths.get(0));
			}
		} else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) { // crop image.
			// A null Uri from the crop is handled by the early return in showNewAvatarImg.
			Uri resultUri = UCrop.getOutput(data);
			showNewAvatarImg(resultUri);
		}
	}

	/**
	 * 选择完头像后需要做的事
	 */
	private void showNewAvatarImg(Uri uri) {
		if (uri == null) {
			return;
		}
		// The new avatar is shown from the local file before the upload starts. Its path is stored
		// in mLoginUserInfo.img, which makes the rebuilt sheet offer the view-large item.
		String filePath = ImageFileHelper.getRealFilePath(getNotNullActivity(), uri);
		// The role is passed as the fixed value "TEACHER" here, not as mLoginUserInfo.userRole as
		// initData does.
		ImageLoader4.loadAvatarImage(filePath, civAvatar, "TEACHER");
		mLoginUserInfo.img = filePath;
		// Setting the dialog to null forces showAvatarDialog to rebuild it. That way the item that
		// depends on img matches the new avatar.
		avatarActionSheetDialog = null;
		presenter.uploadAvatar(filePath);
	}


	@Override
	public void showLoginUserInfo(LoginUserInfo loginUserInfo) {
		// The argument is not used; initData reads the info again from SystemManager.
		initData();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSaveUserInfo(SaveUserInfoEvent event) {
		// Delivered on the main thread, so the later view updates run on the UI thread.
		presenter.getLoginUserInfo();
	}

	@Override
	public void onClick(View view) {
		// Each case matches the id of one view that initListeners gave this listener; an id with
		// no case is ignored.
		switch (view.getId()) {
			case R.id.civ_avatar: {
				showAvatarDialog();
				break;
			}
			case R.id.iv_setting: {
				startActivity(ContainerActivity.getIntent(getNotNullActivity(), SettingsFragment.class));
				break;
			}
			case R.id.rl_account_bind: {
				startActivity(ContainerActivity.getIntent(getActivity(), AccountBindFragment.class));
				break;
			}
			case R.id.rl_switch_identity: {
				LoginCommonHelper.openSwitchIdentity(getActivity());
				break;
			}
			case R.id.rl_black_list: {
				// No branch in onActivityResult matches request code 0, so this screen's result is
				// not acted on here.
				startActivityForResult(new Intent(getActivity(), BlackListActivity.class), 0);
				break;
			}
			case R.id.rl_share_app: {
				// The same link is passed in both URL positions, with the title and text taken
				// from string resources.
				ShareUtils.shareLink(getNotNullActivity(), UIUtils.getString(R.string.share_app_title)
					, "https://img.share.example/ldy/index.html", UIUtils.getString(R.string.share_app_text)
					, null, "https://img.share.example/ldy/index.html", null);

				break;
			}
			case R.id.rl_feedback: {
				MampUrlRouter.openFaq(getNotNullActivity());
				break;
			}
		}
	}

	/**
	 * 显示头像框
	 */
	private void showAvatarDialog() {
		// The sheet is built only when no cached one exists. On later taps the cached sheet is
		// shown unchanged.
		if (avatarActionSheetDialog == null) {
			ActionSheetDialog dialog = new ActionSheetDialog(getNotNullActivity());
			dialog.builder();
			avatarActionSheetDialog = dialog;
			avatarActionSheetDialog.setTitle("设置头像");
			// The view-large item is added only when an avatar path exists. The sheet therefore
			// has two or three items.
			if (!TextUtils.isEmpty(mLoginUserInfo.img)) {
				avatarActionSheetDialog.addSheetItem("查看大图", ActionSheetDialog.SheetItemColor.Blue, new ViewAvatarClickListener(this));
			}
			avatarActionSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
				new CameraPermissionClickListener(this));
			avatarActionSheetDialog.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
				new MineSheetClickListener(this));
			avatarActionSheetDialog.setSheetItems();
		}
		avatarActionSheetDialog.showDialog();
	}


}
