/*
 * Handles the tenant list from a multi-login request. It saves the first tenant, opens the IDS
 * login screen with that tenant's join type and name, and closes the welcome screen if that screen
 * started the flow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.belnevia.solrifen.campus.activity.IdsLoginActivity;
import com.belnevia.solrifen.campus.activity.WelcomeActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;

import java.util.List;

public class TenantLoginCallback extends ApiErrorSubscriber<List<TenantInfo>> {
    public final Context activity;
    public final MultiLoginPresenter presenter;

    public TenantLoginCallback(MultiLoginPresenter obj, Context context) {
        this.presenter = obj;
        this.activity = context;
    }

    @Override
    public void onNextDo(List<TenantInfo> list) {
        // An empty list does nothing: no login screen is opened and the caller stays where it is.
        if (!list.isEmpty()) {
            // With several tenants, only the first is used.
            TenantInfo tenantInfo = list.get(0);
            SystemManager.saveTenantInfo(tenantInfo);
            Context context = this.activity;
            Intent intent = new Intent(this.activity, IdsLoginActivity.class);
            intent.putExtra("loginType", tenantInfo.joinType);
            intent.putExtra("loginName", tenantInfo.name);
            context.startActivity(intent);
            Context currentContext = this.activity;
            // Only a WelcomeActivity context is finished; any other context stays open behind the
            // login screen.
            if (currentContext instanceof WelcomeActivity) {
                ((WelcomeActivity) currentContext).finish();
            }
        }
    }
}
