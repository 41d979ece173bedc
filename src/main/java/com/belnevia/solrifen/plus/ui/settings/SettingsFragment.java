/*
 * Builds the settings screen. Once its view exists, it picks which rows to show from the login
 * state, the edition and the package-alone flag. It sends every row to one click handler and fills
 * in the new-version marker, the cache size and the block list count. Clicks branch by view id
 * into navigation, network requests, a logout confirmation sheet or a background cache clear. The
 * block list count is fetched again on start and on each BlackEvent, and lowered locally when
 * BlackListActivity returns. ClearCacheTask shares the progress field with onDestroyView, and
 * loginOut is a static helper that resets app-wide state.
 */
package com.belnevia.solrifen.plus.ui.settings;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.sharesdk.framework.PlatformActionListener;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.solrifen.mamputils.JsLoader;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.PublishFreshManager;
import com.belnevia.solrifen.campus.manager.SystemBootManager;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.BlackEvent;
import com.belnevia.solrifen.plus.ui.accountbind.AccountBindFragment;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.common.ModifyPwdDescFragment;
import com.belnevia.solrifen.plus.ui.newmsgnotice.NewMsgNoticeFragment;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.plus.utils.ShareUtils;
import com.belnevia.solrifen.user.activity.AboutActivity;
import com.belnevia.solrifen.user.activity.BlackListActivity;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter2;
import me.leolin.shortcutbadger.ShortcutBadger;
import unnamed.BlackListCountSubscriber;
import com.nostra13.universalimageloader.utils.StorageUtils;
import unnamed.FileSizeUtils;
import unnamed.FileUtils3;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bumptech.glide.Glide;
import unnamed.LogoutCallback;
import unnamed.NotificationUtils;
import unnamed.ApiClient2;
import unnamed.SettingsPresenter;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserCompleteCallback;

/**
 * Acts as its own click listener, so onClick needs a case for every row registered in
 * initListeners and for rlIdentityBind, which initViews registers.
 */
public class SettingsFragment extends MvpFragment implements SettingsContract.View, View.OnClickListener {
    @BindView(R.id.rl_change_user)
    public RelativeLayout rlChangeUser;
    @BindView(R.id.rl_identity_bind)
    public RelativeLayout rlIdentityBind;
    @BindView(R.id.tv_change_user)
    public TextView tvChangeUser;
    @BindView(R.id.rl_account_bind)
    public RelativeLayout rlAccountBind;
    @BindView(R.id.rl_new_msg_notice)
    public RelativeLayout rlNewMsgNotice;
    @BindView(R.id.new_msg_notice_divider)
    public View newMsgNoticeDivider;
    @BindView(R.id.tv_black_list_total)
    public TextView tvBlackListTotal;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.rl_black_list)
    public RelativeLayout rlBlackList;
    @BindView(R.id.rl_change_password)
    public RelativeLayout rlChangePassword;
    @BindView(R.id.ll_need_login)
    public LinearLayout llNeedLogin;
    @BindView(R.id.cacheSizeTxt)
    public TextView cacheSizeTxt;
    @BindView(R.id.rl_share_app)
    public RelativeLayout rlShareApp;
    @BindView(R.id.rl_clear)
    public RelativeLayout rlClear;
    @BindView(R.id.rl_version_new)
    public TextView rlVersionNew;
    @BindView(R.id.rl_person_info)
    public RelativeLayout rlPersonInfo;
    @BindView(R.id.rl_version)
    public RelativeLayout rlVersion;
    @BindView(R.id.tv_order_title)
    public TextView tvOrderTitle;
    @BindView(R.id.rl_about)
    public RelativeLayout rlAbout;
    @BindView(R.id.tv_collection_title)
    public TextView tvCollectionTitle;
    @BindView(R.id.rl_logout)
    public RelativeLayout rlLogout;
    @BindView(R.id.rl_version_name)
    public RelativeLayout rlVersionName;

    /**
     * Points to the same object as mBasePresenter after inject, but keeps the concrete
     * SettingsPresenter type.
     */
    public SettingsPresenter presenter;
    /**
     * Set only in ClearCacheTask.onPreExecute and possibly never set at all, so every use checks
     * it for null first.
     */
    public ProgressDialog progress;


    @Override
    public void inject() {
        // Assigning the same instance to mBasePresenter lets the base fragment reach the
        // presenter, while this class keeps the typed reference.
        presenter = new SettingsPresenter(this);
        mBasePresenter = presenter;
    }

    /**
     * Takes no arguments; everything the screen shows is read from singletons and cached
     * preferences once the view is created.
     */
    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Package-alone builds swap the About row for a plain version line. This runs before
        // initViews, which hides more rows under the same flag.
        if (ModuleCommImpl.getInstance().isPackageAlone()) {
            rlAbout.setVisibility(View.GONE);
            rlVersionName.setVisibility(View.VISIBLE);
            tvVersion.setText(String.format("版本号：%s", NetWorkUtil.getVersionName()));
        }

        // Order matters because initData runs last and its visibility calls override those in
        // initViews. For example, a teacher work edition ends with rlChangeUser hidden even if
        // initViews showed it.
        initViews();
        initListeners();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the block list page adjusts the count, and it does so locally,
        // without a new request.
        if (Activity.RESULT_OK == resultCode) {
            // removedBlackNum defaults to 0, so a missing extra leaves the count unchanged.
            int i = data.getIntExtra("removedBlackNum", 0);
            // Reads the current count back from the label itself, which is blank when there is
            // nothing to show.
            String goalString = tvBlackListTotal.getText().toString();
            if (TextUtils.isEmpty(goalString)) {
                goalString = "0";
            }
            int lastCount = 0;
            // Label text that is not a number is treated as 0.
            try {
                lastCount = Integer.valueOf(goalString);
            } catch (NumberFormatException e) {
            }

            // Example: a label of "5" with 2 removed becomes "3"; with 5 removed, newCount is 0
            // and the label is blanked rather than showing 0.
            int newCount = lastCount - i;

            if (newCount > 0) {
                tvBlackListTotal.setText(String.valueOf(newCount));
            } else {
                tvBlackListTotal.setText("");
            }
        }
    }

    /**
     * Delivered on the main thread so it can touch views. Instead of adjusting the label, it
     * fetches the total from the server again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlackEvent(BlackEvent event) {
        initBlackTotal();
    }

    /**
     * Authenticated users keep the change-user row, relabelled for identity management. Otherwise,
     * package-alone builds hide that row, and other builds show it as a school switcher along with
     * the identity bind row, whose listener is set only here.
     */
    private void initViews() {
        if (LoginV6Helper.isAuth()) {
            tvChangeUser.setText("校内身份管理");
        } else {
            if (ModuleCommImpl.getInstance().isPackageAlone()) {
                rlChangeUser.setVisibility(View.GONE);
            } else {
                rlChangeUser.setVisibility(View.VISIBLE);
                tvChangeUser.setText("切换学校");
                rlIdentityBind.setVisibility(View.VISIBLE);
                rlIdentityBind.setOnClickListener(this);
            }
        }
        if (ModuleCommImpl.getInstance().isPackageAlone()) {
            rlShareApp.setVisibility(View.GONE);
        }
        // The teacher work edition hides personal info and sharing no matter what the earlier
        // checks decided.
        if (SystemManager.getInstance().isTeacherVersionWorkEdition()) {
            rlPersonInfo.setVisibility(View.GONE);
            rlShareApp.setVisibility(View.GONE);
        }
    }

    private void initListeners() {
        rlChangeUser.setOnClickListener(this);
        rlAccountBind.setOnClickListener(this);
        rlNewMsgNotice.setOnClickListener(this);
        rlClear.setOnClickListener(this);
        rlAbout.setOnClickListener(this);
        rlVersion.setOnClickListener(this);
        rlLogout.setOnClickListener(this);
        rlShareApp.setOnClickListener(this);
        rlBlackList.setOnClickListener(this);
        rlPersonInfo.setOnClickListener(this);
        rlChangePassword.setOnClickListener(this);
    }

    private void initData() {
        // Logged-out users lose the whole login-only block and the logout row.
        if (!SystemManager.getInstance().isLogin()) {
            llNeedLogin.setVisibility(View.GONE);
            rlLogout.setVisibility(View.GONE);
        } else {
            llNeedLogin.setVisibility(View.VISIBLE);
            rlLogout.setVisibility(View.VISIBLE);
            rlAccountBind.setVisibility(View.VISIBLE);
        }

        // Defaults to true, so when nothing is cached the new-version marker stays hidden.
        Boolean isNewest = CacheFactory.loadSpCache("is_newest", boolean.class, true);
        rlVersionNew.setVisibility(isNewest ? View.GONE : View.VISIBLE);

        getCacheSize();


        initBlackTotal();

        // Runs after the login branch, so for this edition it overrides rlAccountBind being shown
        // to logged-in users.
        if (SystemManager.getInstance().isTeacherVersionWorkEdition()) {
            rlChangeUser.setVisibility(View.GONE);
            rlAccountBind.setVisibility(View.GONE);
            rlBlackList.setVisibility(View.GONE);
            newMsgNoticeDivider.setVisibility(View.GONE);
        }
    }


    /**
     * Adds the size of the ImageLoader disk cache directory to that of Glide's photo cache
     * directory and formats the total. Any exception from either lookup leaves the label empty
     * rather than showing a partial figure.
     */
    private void getCacheSize() {
        String cacheSize = "";
        try {
            long cacheSpace = FileSizeUtils.getFileSize(ImageLoader.getInstance().getDiskCache().getDirectory());
            long imageCacheSpace = FileSizeUtils.getFileSize(Glide.getPhotoCacheDir(getContext()));
            cacheSize = FileSizeUtils.formatSize(cacheSpace + imageCacheSpace);
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) LogUtil.e(e.getMessage(), e);
            cacheSize = "";
        }

        cacheSizeTxt.setText(cacheSize);
    }

    /**
     * 初始化黑名单总数
     */
    private void initBlackTotal() {
        // Asks for the block list of type USER; BlackListCountSubscriber is given this fragment to
        // handle the result. Called from initData and from onBlackEvent.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.getBlackList("USER"), new BlackListCountSubscriber(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_change_user:
                // Mirrors the label choice in initViews: authenticated users switch identity,
                // others go to school selection with 7 passed through as given.
                if (LoginV6Helper.isAuth()) {
                    LoginCommonHelper.openSwitchIdentity(getActivity());
                } else {
                    LoginV6Helper.openSchoolSelectForTenant(getActivity(), 7);
                }
                break;
            case R.id.rl_identity_bind:
                LoginV6Helper.openSchoolSelectPage(getNotNullActivity());
                break;
            case R.id.rl_account_bind:
                startActivity(ContainerActivity.getIntent(getActivity(), AccountBindFragment.class));
                break;
            case R.id.rl_logout:
                // 退出登录
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(getActivity());
                actionSheetDialog.builder();
                actionSheetDialog.setTitle("确定退出登录？");
                actionSheetDialog.addSheetItem("退出登录", ActionSheetDialog.SheetItemColor.Red, new LogoutCallback(this));
                actionSheetDialog.show();
                break;
            case R.id.rl_new_msg_notice:
                startActivity(ContainerActivity.getIntent(this.getActivity(), NewMsgNoticeFragment.class));
                break;
            case R.id.rl_version:
                SystemManager.getInstance().checkVersion(this.getActivity(), true, rlVersionNew);
                break;
            case R.id.rl_clear:
                // execute returns at once and the deletion runs on a background thread, so the
                // cookie and login steps below start before it finishes.
                new ClearCacheTask().execute(new File[0]);
                // Cookies are removed only for logged-in users, followed by syncing the login
                // state and refreshing tenant info.
                if (SystemManager.getInstance().isLogin()) {
                    CookieManager.getInstance().removeAllCookie();
                    LoginCommonHelper.syncLoginState();
                    SystemBootManager.getInstance().refreshTenantInfo();
                }
                break;
            case R.id.rl_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.rl_share_app:
                String url = "https://img.share-app.example/ldy/index.html";
                ShareUtils.shareLink(getNotNullActivity(),
                        UIUtils.getString(R.string.share_app_title),
                        url,
                        UIUtils.getString(R.string.share_app_text),
                        (String) null, url, (PlatformActionListener) null);
                break;
            case R.id.rl_change_password:
                // Both values come from cached preferences, with an empty default.
                String desc = SPCacheUtil.getString("password_modify_descr", "");
                String modifyUrl = SPCacheUtil.getString("password_modify_url", "");

                // The web page is used when both values are set; if neither is set, the click does
                // nothing.
                if (!TextUtils.isEmpty(modifyUrl)) {
                    // 优先使用网页
                    BrowsePageActivity.open("修改密码", modifyUrl);
                } else if (!TextUtils.isEmpty(desc)) {
                    getActivity().startActivity(ContainerActivity.getIntent(getActivity(),
                            ModifyPwdDescFragment.class)
                            .putExtra("desc", desc));
                }
                break;
            case R.id.rl_black_list:
                Intent intent = new Intent(getActivity(), BlackListActivity.class);
                // Uses request code 0. onActivityResult handles the result and lowers the
                // displayed count.
                startActivityForResult(intent, 0);
                break;
            case R.id.rl_person_info:
                // Requests the user's main page data; UserCompleteCallback receives this fragment
                // to act on the response.
                ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getMyMainPage(), new UserCompleteCallback(this));
                break;
        }
    }

    /**
     * Clears the app cache directory and both image loaders' caches on a background thread, then
     * resets the label and shows a toast on the main thread.
     */
    private class ClearCacheTask extends AsyncTask<File, Long, Boolean> {

        @Override
        public void onPreExecute() {
            // The dialog is created only when this check passes, so progress can stay null and is
            // tested before it is dismissed.
            if (!"0.0M".equals(cacheSizeTxt.getText())) {
                progress = ProgressDialog.show(getActivity(), "", getString(R.string.user_setting_clean_ing), true);
            }
        }

        @Override
        public Boolean doInBackground(File... dirs) {
            // Deletes the cache directory contents first, then clears ImageLoader's memory and
            // disk caches, then Glide's disk cache, which Glide requires to run off the main
            // thread.
            FileUtils3.deleteContents(StorageUtils.getCacheDirectory(getNotNullActivity()));
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
            Glide.get(getNotNullActivity()).clearDiskCache();

            // Runs after all the deletions, so nothing it writes is removed by them.
            JsLoader.copyAssetsInBackground(getNotNullActivity(), null, null);
            return true;
        }

        @Override
        public void onProgressUpdate(Long... count) {

        }

        @Override
        public void onPostExecute(Boolean result) {
            if (progress != null) progress.dismiss();
            // Glide requires clearMemory to run on the main thread, which is why this call is here
            // and not in doInBackground.
            Glide.get(getNotNullActivity()).clearMemory();
            // Left or rotated away while clearing: the label and the screen are gone.
            if (!isAdded()) return;
            // Sets the label to 0.0M directly instead of measuring again, and this is the text
            // onPreExecute compares against on the next clear.
            cacheSizeTxt.setText("0.0M");
            Toast.makeText(getActivity(), getString(R.string.user_setting_clean_success), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here stops the dialog from outliving the view, and setting the field to null
        // makes the null check in a later onPostExecute skip a second dismiss.
        if (null != progress) {
            progress.dismiss();
            progress = null;
        }
    }

    @Override
    public boolean isNeedEventBus() {
        // onBlackEvent is the only subscriber method in this class.
        return true;
    }

    /**
     * 清除用户个人信息
     */
    public static void loginOut() {

        // Static, so it needs no fragment instance. The badge reset, the notification cancel and
        // the publish list clears all happen before SystemManager.logout, which runs last.
        ShenCeHelper.logout();
        //清除icon角标数
        ShortcutBadger.applyCount(UIUtils.getContext(), 0);
        // 清空通知栏所有通知
        NotificationUtils.cancelAllNotifications();

        PublishFreshManager.getInstance().getPublishFreshList().clear();
        PublishFreshManager.getInstance().getPublishFreshTaskMap().clear();
        SystemManager.getInstance().logout();
    }
}
