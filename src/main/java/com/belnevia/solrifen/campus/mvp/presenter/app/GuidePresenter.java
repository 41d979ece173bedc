/*
 * Drives the guide screen: startShow hands boot step 3 to SystemBootManager, and selectTenantInfo
 * looks up a school by name through the user API. Depending on clickType, it then either opens the
 * IDS login screen with the tenant's login settings, or stores the tenant id as the visitor's
 * school and advances boot to step 4. A progress dialog is shown for the request and closed when a
 * result arrives. An optional LoadListener is told once a non-empty result has been handled.
 */
package com.belnevia.solrifen.campus.mvp.presenter.app;

import android.content.Intent;
import android.widget.Toast;

import com.module.basis.ui.message.MessageManager;
import com.module.basis.ui.mvp.BaseCommPresenter;
import com.belnevia.solrifen.campus.activity.IdsLoginActivity;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemBootManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.campus.mvp.view.app.IGuideView;

import java.util.List;

import unnamed.ApiErrorSubscriber;
import unnamed.BasePresenter2;
import unnamed.ApiClient2;

public class GuidePresenter extends BaseCommPresenter<IGuideView> {

    /**
     *   pageStart
     */
    @Override
    public void startShow() {
        SystemBootManager.getInstance(). bootGuide(3,mView.getPageActivity());
    }


    public void selectTenantInfo(final int clickType, String schoolName, final LoadListener loadListener){
        MessageManager.showProgressDialog("加载学校信息...",false);

        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getTenantInfo(schoolName)
                , new ApiErrorSubscriber<List<TenantInfo>>() {
                    @Override
                    public void onNextDo(List<TenantInfo> result) {
                        MessageManager.closeCurrentDialog();

                        // A null or empty list shows a toast and returns early, so the listener is
                        // not notified.
                        if(result == null || result.isEmpty()){
                            Toast.makeText(mView.getPageActivity(), "未找到学校信息", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Only the first match is used when several tenants match the name.
                        TenantInfo info = result.get(0);

                        // clickType 1 means login; any other value is treated as a visitor
                        // choosing a school.
                        if(clickType == 1){

                            Intent intent = new Intent(mView.getPageActivity(), IdsLoginActivity.class);
                            intent.putExtra("loginType",info.joinType);
                            intent.putExtra("loginName",info.name);
                            intent.putExtra("ids_auth_server",info.idsUrl);
                            intent.putExtra("cas_auth_server",info.casLoginUrl);
                            intent.putExtra("ids_app_id",info.appId);
                            intent.putExtra("tenant_id",info.id);
                            mView.getPageActivity().startActivity(intent);

                        }
                        else{
                            // The tenant id is cached under visitor_choose_school before boot step
                            // 4 runs.
                            CacheFactory.refresSpCache("visitor_choose_school", String.class,info.id);
                            SystemBootManager.getInstance(). bootGuide(4,mView.getPageActivity());
                        }

                        if(loadListener != null){
                            loadListener.loadFinish();
                        }
                    }
                });
    }

    public interface LoadListener{
        void loadFinish();
    }

}
