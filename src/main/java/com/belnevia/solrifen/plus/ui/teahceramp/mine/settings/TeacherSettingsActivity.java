/*
 * Teacher settings screen that shows cached state and runs account and cache actions. onCreate
 * binds the views with ButterKnife, creates the presenter, then fills the screen: the new-version
 * marker, the current cache size, a per-user switch stored in SPCacheUtil, and a row shown only
 * for one political status code. onViewClicked picks an action from the clicked view's id. Cache
 * clearing runs in ClearCacheTask on a background thread. The progress field is shared by that
 * task and onDestroy. loginOut is static and clears the app's session state without needing an
 * activity instance.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.mine.settings;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.solrifen.mamputils.JsLoader;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.PublishFreshManager;
import com.belnevia.solrifen.campus.manager.SystemBootManager;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.BlackEvent;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;
import com.belnevia.solrifen.user.activity.AboutActivity;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

import me.leolin.shortcutbadger.ShortcutBadger;
import com.nostra13.universalimageloader.utils.StorageUtils;
import unnamed.FileUtils3;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bumptech.glide.Glide;
import unnamed.MampUrlRouter;
import unnamed.NotificationUtils;
import unnamed.SettingsBarClickListener;
import unnamed.LogoutDialogListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TeacherSettingsPresenter;

public class TeacherSettingsActivity extends MvpActivity implements TeacherSettingsContract.View {
    /**
     * These view fields are set by TeacherSettingsActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate, and set back to null by its unbind, so they hold views only between those two
     * calls.
     */
    public ApmTitleBar titleBar;
    public SwitchCompat swReceiveStrangeMsg;
    public TextView cacheSizeTxt;
    public TextView rlVersionNew;
    public RelativeLayout rlVersion;
    public RelativeLayout rlAbout;
    public RelativeLayout ll_dangfei;
    public RelativeLayout rlSwitchIdentity;

    /**
     * Created in ClearCacheTask.onPreExecute only when the size label is not "0.0M", so it can be
     * null when onPostExecute or onDestroy checks it.
     */
    public ProgressDialog progress;
    public TeacherSettingsPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_setting);
        // Must run before initData, which reads the bound fields; without it every view field is
        // still null.
        ButterKnife.bind(this);
        getPreDatas();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog left open by a cache clear still running when the activity is destroyed;
        // clearing the field makes a later onPostExecute skip its dismiss.
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }

    private void getPreDatas() {
        //设置状态栏
        fixStatusBar();
        presenter = new TeacherSettingsPresenter(this);
    }

    private void initData() {

        // Hidden here whatever the cached state, so the rl_switch_identity case in onViewClicked
        // cannot be reached from this row while it stays gone.
        rlSwitchIdentity.setVisibility(View.GONE);
        // Defaults to true when the key was never stored, so the new-version marker stays hidden
        // until something saves false.
        Boolean isNewest = CacheFactory.loadSpCache("is_newest", boolean.class, true);
        rlVersionNew.setVisibility(isNewest ? View.GONE : View.VISIBLE);
        getCacheSize();

        // The key carries the logged-in user's id, so user 42 uses "dang_fei_switch42" and each
        // account keeps its own value, which defaults to on. This needs getLoginUserInfo() to be
        // non-null.
        if (SPCacheUtil.getBoolean("dang_fei_switch" + SystemManager.getInstance().getLoginUserInfo().id, true)) {
            swReceiveStrangeMsg.setChecked(true);
        } else {
            swReceiveStrangeMsg.setChecked(false);
        }
        // The listener is attached only after setChecked, so loading the stored value does not
        // write it straight back.
        swReceiveStrangeMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SPCacheUtil.putBoolean("dang_fei_switch" + SystemManager.getInstance().getLoginUserInfo().id, true);
                } else {
                    SPCacheUtil.putBoolean("dang_fei_switch" + SystemManager.getInstance().getLoginUserInfo().id, false);
                }
            }
        });
        //判断是否是党员
        if (SystemManager.getInstance().getTeacherUserInfo() != null) {
            // TextUtils.equals treats a null status code as no match, so the row is hidden rather
            // than throwing.
            if (TextUtils.equals(SystemManager.getInstance().getTeacherUserInfo().getPoliticalStatusCode(), "01")) {
                ll_dangfei.setVisibility(View.VISIBLE);
            } else {
                ll_dangfei.setVisibility(View.GONE);
            }
        }
        titleBar.setOnBarClickListener(new SettingsBarClickListener(this));
    }

    /**
     * 退出前处理
     */
    public static void loginOut() {
        //退出登录
        ShenCeHelper.logout();
        ShortcutBadger.applyCount(UIUtils.getContext(), 0);
        NotificationUtils.cancelAllNotifications();
        PublishFreshManager.getInstance().getPublishFreshList().clear();
        PublishFreshManager.getInstance().getPublishFreshTaskMap().clear();
        SystemManager.getInstance().logout();
    }

    /**
     * 获取缓存大小
     */
    private void getCacheSize() {
        // Stays empty if measuring fails, so the label is blank rather than stale.
        String cacheSize = "";
        try {
            // Adds the sizes of the Universal Image Loader disk cache directory and Glide's photo
            // cache directory, then formats the total once.
            cacheSize = FileUtils3.FormetFileMSize(FileUtils3.getFileSize(ImageLoader.getInstance().getDiskCache().getDirectory()) + FileUtils3.getFileSize(Glide.getPhotoCacheDir(this)));
        } catch (Exception e) {
            // Failures are logged only in debug builds and are otherwise silent.
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        cacheSizeTxt.setText(cacheSize);
    }


    @Override
    public boolean isNeedFixStatusBar() {
        return true;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_version:
                // rlVersionNew is passed in so the version check can change the marker's
                // visibility.
                SystemManager.getInstance().checkVersion(this, true, rlVersionNew);
                break;
            case R.id.rl_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.rl_switch_identity: {
                LoginCommonHelper.openSwitchIdentity(this);
            }
            break;
            case R.id.rl_feed_back:
                MampUrlRouter.openUrl(this, "app_status");
                break;
            case R.id.rl_clear:
                // The task runs in the background, so the cookie and login steps below start at
                // once on the main thread, not after the clear finishes.
                new ClearCacheTask().execute();
                if (SystemManager.getInstance().isLogin()) {
                    // Only for a logged-in user: cookies are removed first, then login state is
                    // synced again and tenant info reloaded.
                    CookieManager.getInstance().removeAllCookie();
                    LoginCommonHelper.syncLoginState();
                    SystemBootManager.getInstance().refreshTenantInfo();
                }
                break;
            case R.id.rl_logout: {
                // Nothing is logged out here; logout happens only if the user picks the red sheet
                // item, whose LogoutDialogListener gets this activity.
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);
                actionSheetDialog.builder();
                actionSheetDialog.setTitle("确定退出登录？");
                actionSheetDialog.addSheetItem("退出登录", ActionSheetDialog.SheetItemColor.AMPRED, new LogoutDialogListener(this));
                actionSheetDialog.show();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Started with no arguments, so the File parameters are unused and no progress is published;
     * its one result is always true.
     */
    private class ClearCacheTask extends AsyncTask<File, Long, Boolean> {

        @Override
        public void onPreExecute() {
            // If the label already shows "0.0M", as it does right after a clear, no dialog is
            // shown and progress keeps its earlier value.
            if (!"0.0M".equals(cacheSizeTxt.getText()))
                progress = ProgressDialog.show(TeacherSettingsActivity.this, "", getString(R.string.user_setting_clean_ing), true);
        }

        @Override
        public Boolean doInBackground(File... params) {
            // Glide's clearDiskCache must not run on the main thread, which is why the disk wipes
            // happen in doInBackground.
            FileUtils3.deleteContents(StorageUtils.getCacheDirectory(TeacherSettingsActivity.this));
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
            Glide.get(TeacherSettingsActivity.this).clearDiskCache();
            // Comes after the cache directory is emptied, so the deletion above does not remove
            // what this copies.
            JsLoader.copyAssetsInBackground(TeacherSettingsActivity.this, null, null);
            return true;
        }

        @Override
        public void onProgressUpdate(Long... values) {
        }

        @Override
        public void onPostExecute(Boolean result) {
            if (progress != null) progress.dismiss();

            // Glide's clearMemory must run on the main thread, so it happens here and not in
            // doInBackground.
            Glide.get(TeacherSettingsActivity.this).clearMemory();
            // Sets the label without measuring again; "0.0M" is the value onPreExecute checks to
            // skip the dialog.
            cacheSizeTxt.setText("0.0M");
            Toast.makeText(TeacherSettingsActivity.this, getString(R.string.user_setting_clean_success), Toast.LENGTH_SHORT).show();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlackEvent(BlackEvent loginEvent) {

    }
}
