/*
 * Handles a loaded tenant list by saving the first tenant and showing its name in the title bar
 * and in the default slogan after a fixed prefix; an empty list changes nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;

import java.util.List;

public class TenantListSubscriber extends ApiErrorSubscriber<List<TenantInfo>> {
    public final AppServiceFragment fragment;

    public TenantListSubscriber(AppServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNextDo(List<TenantInfo> tenantInfos) {
        if (!tenantInfos.isEmpty()) {
            TenantInfo tenantInfo = tenantInfos.get(0);
            SystemManager.saveTenantInfo(tenantInfo);
            fragment.titleBar.setTitleName(tenantInfo.name);
            // Names longer than six characters go on a second line: a seven-character name gives
            // the prefix, a newline, then the name.
            if(!TextUtils.isEmpty(tenantInfo.name) && tenantInfo.name.length() > 6) {
                fragment.serviceDefaultSlogan.setText(new StringBuilder("欢迎来到\n").append(tenantInfo.name).toString());
            } else {
                fragment.serviceDefaultSlogan.setText(new StringBuilder("欢迎来到").append(tenantInfo.name).toString());
            }
        }

    }
}
