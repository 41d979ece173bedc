/*
 * Contract between the identity-switch screen and its presenter. Each presenter request has a
 * matching view callback that carries its result: identity list, school versions, password-change
 * config per tenant, and upgrade result.
 */
package com.belnevia.solrifen.plus.ui.identity;

import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.IdentityV6;
import com.belnevia.solrifen.plus.model.SchoolNumBean;

import java.util.List;

public interface SwitchIdentityContract {

    interface Presenter extends IBasePresenter<View> {
        void getIdentityList();

        void getChangePwdConfig(List<IdentityV6> mIdentities);

        void getSchoolVersions();

        void upgradeMedia(String tenantId);
    }

    interface View extends IBaseView {

        void showIdentities(List<IdentityV6> mIdentities);

        void showSchoolListVersion(List<SchoolNumBean> schoolList);

        void showChangePwdConfig(List<TenantInfo> configs);

        /**
         * The fragment uses userId to find and remove the upgraded identity's row; success only
         * chooses which message is shown.
         */
        void showUpgradeResult(String userId, boolean success, String errorMsg);
    }

}
