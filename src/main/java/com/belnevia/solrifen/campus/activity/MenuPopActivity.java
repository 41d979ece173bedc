package com.belnevia.solrifen.campus.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.HomeDisplayItemInfo;
import com.belnevia.solrifen.user.activity.BasePermissionActivity;
import com.belnevia.solrifen.user.bean.event.TeacherVersionChangeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.GlideFacade;
import unnamed.MampUrlRouter;

/**
 * menu弹出来的pop
 */
public class MenuPopActivity extends BasePermissionActivity implements View.OnClickListener {

    public static final String MAMP_SCAN = "mamp://scan";
    public static final String MAMP_SWITCH_TEACHER_VERSION = "mamp://switch_teacher_version";

    public static final String DISPLAY_INFO = "HomeDisplayItemInfo";
    public LinearLayout menuLinear;

    public static void handleItemClick(Activity activity, String name, String url) {
        boolean shouldFinish = true;
        if(url.toLowerCase().startsWith(MAMP_SCAN)){
            MampUrlRouter.routeUrl(activity, url.toLowerCase());
            shouldFinish = false;
        }else if(url.toLowerCase().startsWith(MAMP_SWITCH_TEACHER_VERSION)){
            EventBus.getDefault().post(new TeacherVersionChangeEvent());
        }else {
            MampUrlRouter.routeWebLink(activity, url, name);
        }
        // Only a MenuPopActivity is closed here, so callers from other activities stay open.
        if(activity instanceof MenuPopActivity && shouldFinish){
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The same fade pair is set on open here and again after finish.
        overridePendingTransition(R.anim.scan_fade_in, R.anim.scan_fade_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_home_scan);
        menuLinear = (LinearLayout) findViewById(R.id.menuLinear);
        findViewById(R.id.shadow).setOnClickListener(this);
        Intent intent = getIntent();
        ArrayList<HomeDisplayItemInfo> list = intent.getParcelableArrayListExtra(DISPLAY_INFO);
        configMenuItem(list);
    }

    public void configMenuItem(List<HomeDisplayItemInfo> list) {

        // A null list leaves the menu empty. Otherwise existing rows are removed first, so a
        // repeat call does not duplicate them.
        if (null != list) {
            menuLinear.removeAllViews();
            for (int i = 0; i < list.size(); i++) {

                final HomeDisplayItemInfo item = list.get(i);
                View view = LayoutInflater.from(UIUtils.getContext()).inflate(R.layout.menu_home_scan_item, null);
                ImageView iconImg = (ImageView) view.findViewById(R.id.menuItemIcon);
                TextView tv = (TextView) view.findViewById(R.id.menuItemTv);
                View split = view.findViewById(R.id.menuItemSplit);
                // The divider is hidden on the last row only.
                if (i == list.size() - 1) {
                    split.setVisibility(View.GONE);
                }
                //如果跳转url匹配上扫一扫,使用本地icon
                if(item.openUrl.toLowerCase().startsWith(MAMP_SCAN)){
                    iconImg.setImageResource(R.drawable.scan_icon);
                }else if(item.openUrl.toLowerCase().startsWith(MAMP_SWITCH_TEACHER_VERSION)){
                    iconImg.setImageResource(R.drawable.icon_teacher_switch_version);
                }else {
                    //普通graph获取远程
                    GlideFacade.with(this)
                            .load(item.icon)
                            .into(iconImg);
                }

                tv.setText(item.name);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleItemClick(MenuPopActivity.this, item.name, item.openUrl);
                    }
                });
                menuLinear.addView(view);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so that closing also uses the fade animations.
        overridePendingTransition(R.anim.scan_fade_in, R.anim.scan_fade_out);
    }

    @Override
    public void onClick(View view) {
        // Only the shadow view registers this listener; menu rows use their own click listeners.
        switch (view.getId()) {
            case R.id.shadow:
                finish();
                break;
            default:
        }
    }
}
