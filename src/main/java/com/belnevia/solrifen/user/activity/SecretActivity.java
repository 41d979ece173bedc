/*
 * Shows a static tips screen whose texts are built from the app name constant and the tenant's
 * circle name. onCreate sets the layout, fills the title, description and three tip lines, hides
 * the right title-bar view and binds three click targets. The back icon finishes the screen,
 * go_page opens a page for the logged-in user's id and role, and go_classmate opens home tab 1.
 */
package com.belnevia.solrifen.user.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.config.SolrifenConstants;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.base.MvpActivity;

import org.aspectj.lang.JoinPoint;

import unnamed.ActivityNavigator;
import unnamed.AspectFactory;

public class SecretActivity extends MvpActivity implements View.OnClickListener {

    public ImageView back;
    public TextView title;
    public TextView right;
    public TextView desc;
    public Button goPage;
    public Button goClassMate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret);
        desc = (TextView) findViewById(R.id.desc);
        desc.setText("骚年，揣好你的上榜锦囊，拿起你的尚方宝剑，\n开启你的"+ SolrifenConstants.APP_NAME+"之旅吧！");
        back = (ImageView) findViewById(R.id.left_icon);
        back.setOnClickListener(this);
        title = (TextView) findViewById(R.id.common_title);
        title.setText("小秘密");
        right = (TextView) findViewById(R.id.right_icon);
        right.setVisibility(View.GONE);
        goPage = (Button) findViewById(R.id.go_page);
        goPage.setOnClickListener(this);
        goClassMate = (Button) findViewById(R.id.go_classmate);
        goClassMate.setOnClickListener(this);

        ((TextView) findViewById(R.id.tv0)).setText("勤看"+ TenantInfo.getCircleName());
        ((TextView) findViewById(R.id.tv1)).setText("1.勤发" +TenantInfo.getCircleName());
        ((TextView) findViewById(R.id.tv2)).setText("2.多浏览" +TenantInfo.getCircleName());
    }


    // 点击事件埋点的切入点
    public static JoinPoint.StaticPart onClickStaticPart=null;static{preClinit();}public static void preClinit(){AspectFactory sa=new AspectFactory("SecretActivity.java",SecretActivity.class);onClickStaticPart=sa.makeStaticPart("method-execution",sa.makeMethodSignature("1","onClick","com.belnevia.solrifen.user.activity.SecretActivity","android.view.View","view","","void"),56);}

    @Override
    public void onClick(View view) {
        // Each click is wrapped so the tracking aspect receives its join point in the finally
        // block, whichever branch runs.
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart,this,this,view);
        try{
        if (view.getId() == R.id.left_icon) {
            finish();
        } else if (view.getId() == R.id.go_page) {
            LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
            // Without login info the tap does nothing.
            if (loginUserInfo != null) {
                ActivityNavigator.openFreshByRole(this, loginUserInfo.id, loginUserInfo.userRole);
            }
        } else if (view.getId() == R.id.go_classmate) {
            // Opens the home screen on the tab at index 1.
            ActivityNavigator.openHomeTab(this,1);
        }
        }finally{ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);}
    }


}
