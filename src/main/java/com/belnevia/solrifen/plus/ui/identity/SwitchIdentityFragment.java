/*
 * Screen that lists identities and offers switch, delete and upgrade dialogs, with data arriving
 * through SwitchIdentityContract.View callbacks. Loading is chained: onViewCreated asks for school
 * versions, showSchoolListVersion then requests identities, and showIdentities requests
 * password-change config for them. showChangePwdConfig writes tenant fields onto the shared
 * mIdentities list that the adapter displays. Dialog buttons go to separate listener classes,
 * which receive this fragment and the selected identity.
 */
package com.belnevia.solrifen.plus.ui.identity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.comm.ModuleCommImpl;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.config.SolrifenConstants;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.IdentityV6;
import com.belnevia.solrifen.plus.model.SchoolNumBean;
import com.belnevia.solrifen.plus.ui.identity.adapter.ChangeIdentityAdapter;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.util.List;

import unnamed.AddIdentityClickListener;

import unnamed.DebugLog;
import unnamed.SwitchIdentityClickListener2;
import unnamed.IdentityClickListener;
import unnamed.IdentityEditClickListener;
import unnamed.IdentitySheetClickListener;
import unnamed.IdentitySwitchClickListener;
import unnamed.ListUtils;
import unnamed.SwitchIdentityClickListener;
import unnamed.SwitchIdentityDismissListener;
import unnamed.SwitchIdentityPresenter;
import unnamed.ToastUtil;
import unnamed.UpgradeExperienceClickListener;
import unnamed.UpgradeMediaClickListener;
import unnamed.AlertDialogBuilder;

public class SwitchIdentityFragment extends MvpFragment implements SwitchIdentityContract.View {
    public static final String TAG = SwitchIdentityFragment.class.getSimpleName();

    @BindView(R.id.ll_add_identity)
    public LinearLayout llAddIdentity;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.rv_user)
    public RecyclerView rvUser;

    public ChangeIdentityAdapter mChangeIdentityAdapter;
    /**
     * The same list instance is handed to the adapter and to IdentityClickListener, so removals
     * and field updates made here appear after notifyDataSetChanged.
     */
    public List<IdentityV6> mIdentities;
    public SwitchIdentityPresenter presenter;
    public List<SchoolNumBean> schoolList;
    /**
     * Read and reset in onResume, so each time it is set, one login sync runs on the next resume.
     */
    public boolean isNeedRestoreIdentity = false;  // 是否需要恢复成原来的tgc
    public boolean isEditing = false;  // 是否是编辑模式

    private void initData() {
        presenter.getSchoolVersions();
    }

    private void initListeners() {
        llAddIdentity.setOnClickListener(new AddIdentityClickListener(this));
        titleBar.setRightActionClickListener(new IdentityEditClickListener(this));
    }

    public static SwitchIdentityFragment newInstance() {
        return new SwitchIdentityFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_switch_identity;
    }

    @Override
    public void inject() {
        // The typed field and the base class's mBasePresenter hold one instance, so both refer to
        // the same presenter.
        presenter = new SwitchIdentityPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public boolean isNeedWaveProgress() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isNeedRestoreIdentity) {
            DebugLog.e("TGC_SESSION", "立即恢复身份");
            LoginCommonHelper.syncLoginState();
            // Cleared after the sync so later resumes do not repeat it.
            isNeedRestoreIdentity = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts the load chain; identities are requested only once showSchoolListVersion receives
        // the school list.
        initData();
        initListeners();
    }

    @Override
    public void showSchoolListVersion(List<SchoolNumBean> schoolList) {
        this.schoolList = schoolList;
        presenter.getIdentityList();
    }

    @Override
    public void showIdentities(List<IdentityV6> mIdentities) {

        // Closed before the empty check, so the progress indicator also goes away when no
        // identities come back.
        closeWaveProgress();

        // A null or empty result leaves the previous list and adapter untouched.
        if (mIdentities == null || mIdentities.size() <= 0) {
            return;
        }

        this.mIdentities = mIdentities;
        presenter.getChangePwdConfig(mIdentities);
        // A fresh adapter and click listener are built on every non-empty result, both bound to
        // the new list.
        mChangeIdentityAdapter = new ChangeIdentityAdapter(this, mIdentities);
        mChangeIdentityAdapter.setOptionClickListener(new IdentityClickListener(this, mIdentities));
        rvUser.setAdapter(mChangeIdentityAdapter);
        rvUser.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void showChangePwdConfig(List<TenantInfo> tenants) {
        // Each tenant is checked against every identity by tenant id, so several identities of one
        // tenant all get the same description and URL.
        for (TenantInfo tenant : tenants) {
            setModifyPwd(tenant);
        }

        // Skips the refresh when no adapter is attached, for example if the config callback runs
        // before showIdentities reaches setAdapter.
        if (rvUser.getAdapter() != null) {
            rvUser.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showUpgradeResult(String userId, boolean isSucc, String errorMsg) {
        // The message depends on isSucc, but both cases end in the same success dialog.
        String des = "";
        if (isSucc) {
            des = "升级成功！请于【我的】-【校园号管理中】查看";
        } else {
            des = "校园号已升级至最新！请于【我的】-【校园号管理中】查看";
        }

        // With no list loaded there is nothing to remove and no dialog is shown.
        if (ListUtils.isEmpty(mIdentities))
            return;

        // Only the first identity whose userId matches is removed; the method returns at once, so
        // the loop never goes on over the changed list. An unknown userId shows nothing.
        for (int i = 0; i < mIdentities.size(); i++) {
            IdentityV6 identityV6 = mIdentities.get(i);
            if (identityV6 != null && TextUtils.equals(identityV6.getUserId(), userId)) {
                mIdentities.remove(identityV6);
                mChangeIdentityAdapter.notifyDataSetChanged();
                upgradeSuccessTip(des);
                return;
            }
        }

    }

    private void setModifyPwd(TenantInfo tenantInfo) {
        if (mIdentities == null || mIdentities.size() <= 0) {
            return;
        }

        for (IdentityV6 identityV6 : mIdentities) {
            if (identityV6.getTenantId().equals(tenantInfo.id)) {
                identityV6.setModifyPassDescr(tenantInfo.modifyPassDescr);
                identityV6.setModifyPassUrl(tenantInfo.modifyPassUrl);
            }
        }
    }

    public void showSwitchDialog(final IdentityV6 identity) {
        // In package-alone mode, switching is refused unless the identity's tenant id equals the
        // current tenant id, ignoring case; for example "abc" and "ABC" match.
        if (ModuleCommImpl.getInstance().isPackageAlone() && !SystemManager.getInstance().getTenantId().equalsIgnoreCase(identity.getTenantId())) {
            ToastUtil.show("不可切换非" + SolrifenConstants.APP_NAME + "身份");
            return;
        }

        ActionSheetDialog dialog = new ActionSheetDialog(getNotNullActivity());
        dialog.builder();
        dialog.setTitle("确定切换到" + identity.getName() + "?");
        dialog.addSheetItem("确定切换", ActionSheetDialog.SheetItemColor.Red, new IdentitySwitchClickListener(this, identity));
        dialog.show();
    }

    /**
     * Three cases: deleting the current user with another identity present offers
     * delete-and-switch to that one; deleting the current user when no other exists offers
     * delete-and-exit; deleting any other identity offers a plain delete that also carries its
     * position. With identities A (current) and B, deleting A proposes switching to B.
     */
    public void showDelDialog(final IdentityV6 currentSelectIdentity, int position) {

        // 如果删除的是当前身份
        if (SystemManager.getInstance().getUserId().equals(currentSelectIdentity.getUserId())) {
            // Null here means every identity in the list has the current user's id.
            final IdentityV6 switchIdentity = getSwitchIdentity(currentSelectIdentity);
            if (switchIdentity != null) {
                ActionSheetDialog dialog = new ActionSheetDialog(getNotNullActivity());
                dialog.builder();
                dialog.setTitle("确定删除\"" + currentSelectIdentity.getName() + "\"身份?\n删除后您将切换到\"" + switchIdentity.getName() + "\"身份!");
                dialog.addSheetItem("删除并切换", ActionSheetDialog.SheetItemColor.Red, new IdentitySheetClickListener(this, switchIdentity, currentSelectIdentity));
                dialog.show();
            } else {
                ActionSheetDialog dialog = new ActionSheetDialog(getNotNullActivity());
                dialog.builder();
                dialog.setTitle("确定删除\"" + currentSelectIdentity.getName() + "\"身份?\n删除后您将退出！");
                dialog.addSheetItem("删除并退出", ActionSheetDialog.SheetItemColor.Red, new SwitchIdentityClickListener(this, currentSelectIdentity));
                dialog.show();
            }
        } else {
            ActionSheetDialog dialog = new ActionSheetDialog(getNotNullActivity());
            dialog.builder();
            dialog.setTitle("确定删除\"" + currentSelectIdentity.getName() + "\"身份?");
            dialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, new SwitchIdentityClickListener2(this, currentSelectIdentity, position));
            dialog.show();
        }

    }

    /**
     * Returns the first identity in list order whose userId differs from the given one, or null if
     * none does; it reads mIdentities directly, so a list must already have been set.
     */
    public IdentityV6 getSwitchIdentity(IdentityV6 currentSelectIdentity) {
        for (IdentityV6 identityV6 : mIdentities) {
            if (!identityV6.getUserId().equals(currentSelectIdentity.getUserId())) {
                return identityV6;
            }
        }
        return null;
    }

    /**
     * Counts identities that are neither user type "MEDIA" nor tenant "public_tenant"; for
     * [normal, MEDIA, public_tenant] it returns 1, and 0 for a null or empty list.
     */
    public int getDelCount() {
        if (mIdentities == null || mIdentities.size() <= 0) {
            return 0;
        }
        int delCount = 0;
        for (IdentityV6 identityV6 : mIdentities) {
            if (!"MEDIA".equals(identityV6.getUserType())
                    && !"public_tenant".equals(identityV6.getTenantId())) {
                delCount++;
            }
        }
        return delCount;
    }

    private void upgradeSuccessTip(String descr) {
        // Shown after an upgraded identity has been removed from the list.
        AlertDialogBuilder alertDialog = new AlertDialogBuilder(mActivity);
        alertDialog.builder();
        alertDialog.setTitle("升级成功");
        alertDialog.setMsg(descr);
        alertDialog.setPositiveButton("去体验", new UpgradeExperienceClickListener(this));
        alertDialog.setNegativeButton("取消", new SwitchIdentityDismissListener(this, alertDialog));
        // Not cancelable, so it closes only through one of the two buttons.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    // 自媒体升级提示对话框
    public final void upgradeDialogTip(IdentityV6 identityV6) {
        // Prompts to upgrade the given identity; the positive button hands it to
        // UpgradeMediaClickListener and the negative button gets the dialog so it can dismiss it.
        AlertDialogBuilder alertDialog = new AlertDialogBuilder(mActivity);
        alertDialog.builder();
        alertDialog.setTitle("升级提示");
        alertDialog.setMsg("校园号搬家迁移啦，去升级体验全新校园号吧~  ");
        alertDialog.setPositiveButton("去升级", new UpgradeMediaClickListener(this, identityV6));
        alertDialog.setNegativeButton("取消", new SwitchIdentityDismissListener(this, alertDialog));
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
