/*
 * Shows a popup list of quick-menu entries passed in the launching intent. Each entry becomes a
 * row with an icon, a name and a divider, and tapping a row sends its URL to handleItemClick.
 * handleItemClick records a click event, picks a route by the URL's scheme prefix, then closes the
 * popup unless the entry is a scan link. Tapping the shadow area also closes it, and both opening
 * and closing play the same fade animation pair.
 */
package com.belnevia.solrifen.campus.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.base.track.shence.QuickMenuEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.HomeDisplayItemInfo;
import com.belnevia.solrifen.user.activity.BasePermissionActivity;

import java.util.List;

import unnamed.MampUrlRouter;
import unnamed.GlideFacade;

public class ScanPopActivity extends BasePermissionActivity implements View.OnClickListener {

    public static final String DISPLAY_INFO = "HomeDisplayItemInfo";
    private LinearLayout menuLinear;


    public static void handleItemClick(Activity context, String title, String url) {

        //神策埋点
        ShenCeHelper.track(ShenCeEvent.CLICK_SELECT_QUICK_MENU.getActionName(), new QuickMenuEventProperty(title).toJsonObject());

        // Only the scan branch clears this flag, and the context is closed only when it is this
        // popup, so other callers are never finished here.
        boolean finish = true;
        if (url.toLowerCase().startsWith("mamp://qrcoder")) {
            MampUrlRouter.routeUrl(context, url.toLowerCase());
        } else if (url.toLowerCase().startsWith("mamp://scan")) {
            MampUrlRouter.routeUrl(context, url.toLowerCase());
            finish = false;
        } else if (url.toLowerCase().startsWith("mamp://payment_code")
                || url.toLowerCase().startsWith("mamp://quancun")) {
            MampUrlRouter.routeWebLink(context, url.toLowerCase(), title);
        } else {
            com.belnevia.solrifen.campus.activity.BrowsePageActivity.open(title, url);
        }
        if (context instanceof ScanPopActivity && finish)
            context.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the fade pair applies to the popup's entrance.
        overridePendingTransition(R.anim.scan_fade_in, R.anim.scan_fade_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_home_scan);
        menuLinear = (LinearLayout) findViewById(R.id.menuLinear);
        findViewById(R.id.shadow).setOnClickListener(this);
        // Rows come only from the DISPLAY_INFO extra; without it configMenuItem gets null and the
        // layout stays as inflated.
        configMenuItem(getIntent().getParcelableArrayListExtra(DISPLAY_INFO));
    }

    public void configMenuItem(List<HomeDisplayItemInfo> homeDisplayItemInfos) {
        if (homeDisplayItemInfos == null) return;
        // Clearing first makes a repeat call replace the rows instead of appending to them.
        menuLinear.removeAllViews();
        for (int i = 0; i < homeDisplayItemInfos.size(); i++) {
            final HomeDisplayItemInfo homeDisplayItem = homeDisplayItemInfos.get(i);
            final View itemView = LayoutInflater.from(UIUtils.getContext()).inflate(R.layout.menu_home_scan_item, null);
            ImageView menuItemIcon = (ImageView) itemView.findViewById(R.id.menuItemIcon);
            TextView menuItemTv = (TextView) itemView.findViewById(R.id.menuItemTv);
            View menuItemSplit = itemView.findViewById(R.id.menuItemSplit);
            // Only the last row hides its divider, so with three items rows 0 and 1 show one and
            // row 2 does not.
            if (i == homeDisplayItemInfos.size()-1) {
                menuItemSplit.setVisibility(View.GONE);
            }
            GlideFacade.with(this).load(homeDisplayItem.icon).into(menuItemIcon);
            menuItemTv.setText(homeDisplayItem.name);
            // Each listener captures its own final item, so every row routes its own name and URL.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleItemClick(ScanPopActivity.this, homeDisplayItem.name, homeDisplayItem.openUrl);
                }
            });
            menuLinear.addView(itemView);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shadow:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.scan_fade_in, R.anim.scan_fade_out);
    }
}
