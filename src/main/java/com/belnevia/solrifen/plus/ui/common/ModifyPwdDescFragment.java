package com.belnevia.solrifen.plus.ui.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belnevia.solrifen.plus.widget.TitleBar;
import com.module.basis.util.ui.UIUtils;

/**
 * How to change the campus password, as the tenant describes it (extra "desc"); opened from the
 * settings and account binding pages when the tenant gives no web page for it.
 */
public class ModifyPwdDescFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(getContext());
        TextView tvDesc = new TextView(getContext());
        int padding = UIUtils.dip2px(16);
        tvDesc.setPadding(padding, padding, padding, padding);
        Bundle args = getArguments();
        tvDesc.setText(args != null ? args.getString("desc", "") : "");
        scrollView.addView(tvDesc);
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        TitleBar titleBar = new TitleBar(getContext());
        titleBar.setTitleName("修改密码");
        page.addView(titleBar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        page.addView(scrollView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            getActivity().setTitle("修改密码");
        }
    }
}
