package com.belnevia.solrifen.plus.ui.common;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.module.basis.comm.ModuleCommImpl;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.GuideActivity;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.util.Locale;

import unnamed.ActivityNavigator;
import unnamed.SchemeLoginClickListener;
import unnamed.SchemeLoginClickListener2;
import unnamed.SchemeLoginClickListener3;
import unnamed.MampUrlRouter;
import unnamed.CircleVisibilityUtils;

/**
 * 处理外部scheme跳转
 */

public class SchemeActivity extends MvpActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schema);

        // A null data URI means the activity was started without a deep link, and that case goes
        // to the final else branch.
        Uri uri = getIntent().getData();
        if(uri != null){

            String action = uri.getQueryParameter("action");

            String openUrl = uri.getQueryParameter("openUrl");
            String tenantId = uri.getQueryParameter("tenantId");
            String tenantName = uri.getQueryParameter("tenantName");
            // Fallback text shown inside the cross-tenant dialog message when the link carries no
            // tenantName.
            if(TextUtils.isEmpty(tenantName)){
                tenantName = "该所";
            }
            String freshId = uri.getQueryParameter("freshId");
            String circleUrl = uri.getQueryParameter("localUrl");
            String permissionTips = uri.getQueryParameter("tips");
            String currentTenantId = ModuleCommImpl.getInstance().getTenantId();
            // The match ignores case, so tenantId "Ab" with current "ab" counts as the same
            // tenant. Current "b" with link "a" does not, unless the next check applies.
            boolean theSameTenantId = false;
            if(!TextUtils.isEmpty(currentTenantId) && currentTenantId.equalsIgnoreCase(tenantId)){
                theSameTenantId = true;
            }

            // 外跳未带tenantId或当前没有tenantId时，视为同一学校
            if(TextUtils.isEmpty(tenantId) || TextUtils.isEmpty(currentTenantId)){
                theSameTenantId = true;
            }

            //未登录时跳转到登录
            if(!SystemManager.getInstance().isLogin()){
                TenantInfo dataBean = SystemManager.getInstance().getTenantInfo();
                if(ModuleCommImpl.getInstance().isNeedThirdPartyLogin() || dataBean != null){
                    PageHelper.openLoginPage();
                } else {
                    Intent intent = new Intent(this, GuideActivity.class);
                    intent.putExtra("forwardLogin", true);
                    intent.putExtra("tenantId", tenantId);
                    startActivity(intent);
                }

                finish();
                return;
            }

            // Branches are tried in order and the first match wins. An openFresh or openPage
            // action therefore takes precedence over freshId, tips, openUrl and a mamp query.
            if("openFresh".equals(action)){
                if(theSameTenantId){
                    if( SystemManager.getInstance().isLogin() ){
                        if(CircleVisibilityUtils.isCircleVisible()){
                            //跳转到圈子详情
                            ActivityNavigator.openFreshDetail(this, freshId);
                            finish();
                        } else {
                            // Dialog branches return without calling finish(), so the activity
                            // stays underneath while the dialog is shown. Closing is left to the
                            // listener attached to its buttons.
                            Dialog dialog = DialogUtils.createFullscreenDialog(this, R.layout.layout_perssion_dialog);
                            TextView tvDesc = (TextView) dialog.findViewById(R.id.tv_desc);
                            tvDesc.setText(R.string.permission_tip);
                            SchemeLoginClickListener listener = new SchemeLoginClickListener(SchemeActivity.this);
                            dialog.findViewById(R.id.notification_close).setOnClickListener(listener);
                            dialog.findViewById(R.id.i_know).setOnClickListener(listener);
                            dialog.show();
                        }
                    }
                } else {
                    Dialog dialog = DialogUtils.createFullscreenDialog(this, R.layout.layout_perssion_dialog);
                    TextView tvDesc = (TextView) dialog.findViewById(R.id.tv_desc);
                    // For example, tenantName "X" gives a message naming X together with the
                    // circle name from TenantInfo.
                    tvDesc.setText(String.format(Locale.CHINA, "您无权访问%s的%s，去看看自己校内新鲜事吧~", tenantName, TenantInfo.getCircleName()));
                    SchemeLoginClickListener2 listener = new SchemeLoginClickListener2(SchemeActivity.this);
                    dialog.findViewById(R.id.notification_close).setOnClickListener(listener);
                    dialog.findViewById(R.id.i_know).setOnClickListener(listener);
                    dialog.show();
                }
                return;
            } else if("openPage".equalsIgnoreCase(action)){
                if(uri.toString().startsWith("campusnextins://mamp://youzan")){
                    MampUrlRouter.routeUrl(this, uri.toString().replace("campusnextins://", ""));
                }
                finish();
                return;
            } else if((!TextUtils.isEmpty(freshId) && !"undefined".equalsIgnoreCase(freshId)) && theSameTenantId){
                if(!TextUtils.isEmpty(circleUrl) && !"undefined".equalsIgnoreCase(circleUrl)){
                    String mResourceId = uri.getQueryParameter("resourceId");
                    String mRedirect = uri.getQueryParameter("redirect");
                    // resourceId and redirect are appended with "&", so circleUrl "p?x=1" with
                    // resourceId "7" becomes "p?x=1&resourceId=7".
                    if (!TextUtils.isEmpty(mResourceId)){
                        circleUrl = circleUrl + "&resourceId=" + mResourceId;
                    }
                    if(!TextUtils.isEmpty(mRedirect)){
                        circleUrl = circleUrl + "&redirect=" + mRedirect;
                    }
                    ActivityNavigator.openConsultDetailById(this,
                            circleUrl, freshId);
                } else {
                    ActivityNavigator.openConsultDetail(this, freshId);
                }
                finish();
                return;
            } else if(!TextUtils.isEmpty(permissionTips)){
                Dialog dialog = DialogUtils.createFullscreenDialog(this, R.layout.layout_perssion_dialog);
                TextView tvDesc = (TextView) dialog.findViewById(R.id.tv_desc);
                tvDesc.setText(permissionTips);

                // Only the i_know button gets a listener here.
                dialog.findViewById(R.id.i_know).setOnClickListener(
                        new SchemeLoginClickListener3(SchemeActivity.this)
                );
                dialog.show();
                return;
            }else if(!TextUtils.isEmpty(openUrl)){
                MampUrlRouter.routeUrl(this, openUrl);
                finish();
                return;
            }else if(uri.getQuery() != null && uri.getQuery().startsWith("mamp://")){
                //query本身是mamp地址时直接路由
                MampUrlRouter.routeUrl(this, uri.getQuery());
                finish();
                return;
            }else {
                // Fallback when no branch matches; the finish() after the if-else closes this
                // activity.
                startActivity(new Intent(this, HomeActivity.class));
            }
        }else {
            // This is the same login gate as above, but GuideActivity gets no tenantId because
            // there is no link to read it from.
            if(!SystemManager.getInstance().isLogin()){
                TenantInfo dataBean = SystemManager.getInstance().getTenantInfo();
                if(ModuleCommImpl.getInstance().isNeedThirdPartyLogin() || dataBean != null){
                    PageHelper.openLoginPage();
                } else {
                    Intent intent = new Intent(this, GuideActivity.class);
                    intent.putExtra("forwardLogin", true);
                    startActivity(intent);
                }
                finish();
                return;
            }
            startActivity(new Intent(this, HomeActivity.class));
        }

        finish();
    }

}
