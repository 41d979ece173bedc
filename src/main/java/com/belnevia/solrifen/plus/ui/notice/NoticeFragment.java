package com.belnevia.solrifen.plus.ui.notice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.belnevia.solrifen.plus.model.ThemeBean;
import com.belnevia.solrifen.plus.ui.rongcloud.rongconlist.RongConListFragment;
import com.belnevia.solrifen.plus.ui.transaction.trans.TransFragment;

import unnamed.TaskUtils;
import unnamed.TransPresenter;
import unnamed.TransTodoCountView;

/**
 * The "提醒" tab of a teacher whose tenant has a task server: the chat conversations ("消息") and
 * the to-do transactions ("事务") under two tabs.
 */
public class NoticeFragment extends Fragment implements TabLayout.OnTabSelectedListener {
    public RongConListFragment conListFragment;
    public TransFragment transFragment;
    public ThemeBean themeBean;
    public int containerId;

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    /**
     * Loads the number of to-do transactions into TransFragment.Trans_Todo_Num, which the unread
     * count of the app adds up.
     */
    public static void getTotalTodoTaskNum() {
        if (TaskUtils.hasTaskUrl()) {
            new TransPresenter(new TransTodoCountView()).getTodoTask(1, 20);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabLayout = new TabLayout(getContext());
        tabLayout.addTab(tabLayout.newTab().setText("消息"));
        tabLayout.addTab(tabLayout.newTab().setText("事务"));
        tabLayout.addOnTabSelectedListener(this);
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(getContext());
        containerId = View.generateViewId();
        content.setId(containerId);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        conListFragment = RongConListFragment.newInstance();
        if (themeBean != null) {
            conListFragment.setThemeBean(themeBean);
        }
        transFragment = TransFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .add(containerId, conListFragment)
                .add(containerId, transFragment)
                .hide(transFragment)
                .commit();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        boolean showMsg = tab.getPosition() == 0;
        getChildFragmentManager().beginTransaction()
                .show(showMsg ? conListFragment : transFragment)
                .hide(showMsg ? transFragment : conListFragment)
                .commit();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * New chat messages arrived: the conversation list reloads.
     */
    public void showMsg() {
        refreshWxConversation();
    }

    public void refreshWxConversation() {
        if (conListFragment != null && conListFragment.isAdded()) {
            conListFragment.refreshImConversationList();
        }
    }

    public void setThemeBean(ThemeBean themeBean) {
        this.themeBean = themeBean;
        if (conListFragment != null) {
            conListFragment.setThemeBean(themeBean);
        }
    }
}
