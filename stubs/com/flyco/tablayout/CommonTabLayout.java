/*
 * Stand-in for FlycoTabLayout's CommonTabLayout: equal-width tabs built from CustomTabEntity
 * items (icon and title; the icon follows the selection), with message badges. It switches no
 * pager itself: the OnTabSelectListener does that, unless fragments are given to setTabData, which
 * then shows the selected tab's fragment in the container and hides the others.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayout extends BaseTabLayout {
    /** Folder, under the app's web files, of the downloaded tab theme images. */
    public static final String HOME_TAB_DIR_THEME = "tab/theme/";

    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private int iconWidth;
    private int iconHeight;
    private FragmentActivity fragmentActivity;
    private ArrayList<Fragment> fragments;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawIndicator = false;
        iconWidth = dp(24);
        iconHeight = dp(24);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        tabEntities.clear();
        tabEntities.addAll(tabEntitys);
        tabsContainer.removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            addTab(i, tabEntities.get(i).getTabTitle(), true);
        }
        setIconSize();
        updateTabSelection(Math.min(currentTab, Math.max(0, tabEntities.size() - 1)));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys, FragmentActivity activity, int containerViewId,
                           ArrayList<Fragment> fragments) {
        this.fragmentActivity = activity;
        this.fragments = fragments;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(containerViewId, fragment).hide(fragment);
        }
        transaction.commit();
        setTabData(tabEntitys);
        setCurrentTab(getCurrentTab());
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        if (fragments != null) {
            FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                if (i == currentTab) {
                    transaction.show(fragments.get(i));
                } else {
                    transaction.hide(fragments.get(i));
                }
            }
            transaction.commit();
        }
    }

    @Override
    void updateIcon(int position, boolean selected) {
        CustomTabEntity entity = tabEntities.get(position);
        int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
        ImageView view = iconView(position);
        view.setVisibility(icon == 0 ? GONE : VISIBLE);
        if (icon != 0) {
            view.setImageResource(icon);
        }
    }

    public void setIconWidth(float iconWidth) {
        this.iconWidth = (int) iconWidth;
        setIconSize();
    }

    public void setIconHeight(float iconHeight) {
        this.iconHeight = (int) iconHeight;
        setIconSize();
    }

    private void setIconSize() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ViewGroup.LayoutParams params = iconView(i).getLayoutParams();
            params.width = iconWidth;
            params.height = iconHeight;
            iconView(i).setLayoutParams(params);
        }
    }
}
