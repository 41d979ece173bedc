/*
 * Presenter for switching identities, which fetches four kinds of data for its view: the identity
 * list, tenant info for the tenants of given identities, school version numbers and a media
 * upgrade. Each result goes to a callback or observer object that is given this presenter.
 * makeRequest and the API fields are inherited from BasePresenter2.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.IdentityV6;
import com.belnevia.solrifen.plus.ui.identity.SwitchIdentityContract;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

import java.util.List;

public class SwitchIdentityPresenter extends BasePresenter2<SwitchIdentityContract.View> implements SwitchIdentityContract.Presenter {
    public SwitchIdentityPresenter(@NonNull SwitchIdentityContract.View view) {
        mBaseView = view;
    }

    @Override
    public void getIdentityList() {
        // A logged-out user gets a null list and no request is made.
        if (!SystemManager.getInstance().isLogin()) {
            mBaseView.showIdentities(null);
            return;
        }
        LoginV6Helper.getIdentityList(new IdentityListCallback(this));
    }

    @Override
    public void getChangePwdConfig(List<IdentityV6> list) {
        StringBuilder tenantIds = new StringBuilder();

        for (IdentityV6 identityV6 : list) {
            // Prefixing a comma lets the check match whole ids only, so 1 is not found inside 12.
            // Example: tenants 3, 12, 3 build "3,12,".
            if (!("," + tenantIds).contains("," + identityV6.getTenantId() + ",")) {
                tenantIds.append(identityV6.getTenantId());
                tenantIds.append(",");
            }
        }

        // Drops the trailing comma, turning "3,12," into "3,12"; the list must be non-empty, since
        // an empty builder would give an end index of -1.
        String requestContent = tenantIds.substring(0, tenantIds.length() - 1);
        makeRequest(mBaseUserApi.getTenantInfo(requestContent), new TenantInfoObserver(this));
    }

    @Override
    public void getSchoolVersions() {
        makeRequest(mBaseMediaApi.getMySchoolNumVersions(), new SchoolListCallback(this));
    }

    @Override
    public void upgradeMedia(final String mediaId) {
        // The observer keeps mediaId so the result can be tied to the upgraded media.
        makeRequest(mBaseMediaApi.upgradeMedia(mediaId), new ShowUpgradeResultObserver(this, mediaId));
    }
}
