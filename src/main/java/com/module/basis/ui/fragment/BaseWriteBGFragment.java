/*
 * Fragment base that puts a title bar and a content view into the fragment_base_write_bg layout.
 * createShowView, reached through BaseFragment, adds the root of getTitleHolder to the title
 * container and the view from getContentHolder to the content area. The content view is stretched
 * to fill that area. Back presses are never consumed.
 */
package com.module.basis.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.module.basis.R;
import com.module.basis.ui.loading.LoadingPager;
import com.module.basis.util.ui.UIUtils;

/**
 * @description 加入标题栏的Fragment
 */
public abstract class BaseWriteBGFragment extends BaseFragment {

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public abstract LoadingPager.LoadResult load();

    @Override
    public View createShowView() {
        View rootView = View.inflate(UIUtils.getContext(), R.layout.fragment_base_write_bg, null);
        // With the background cleared, whatever lies behind the fragment shows through.
        if (isClearRootBgColor()) {
            rootView.setBackgroundDrawable(null); //清除背景
        }

        //标题栏
        RelativeLayout title_container = (RelativeLayout) rootView.findViewById(R.id.rl_title_container);
        // getTitleHolder is called once per createShowView, so each view creation gets a new title
        // holder if the subclass builds one per call.
        title_container.addView(getTitleHolder().getRootView());
        //内容区域
        RelativeLayout contentView = (RelativeLayout) rootView.findViewById(R.id.rl_content);
        View view = getContentHolder();
        // Content is forced to MATCH_PARENT in both directions: existing layout params are edited
        // in place, otherwise new ones are set.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        contentView.addView(view);
        return rootView;
    }


    /**
     * 是否清除底色
     *
     * @return
     */
    public boolean isClearRootBgColor() {
        return false;
    }

    /**
     * 内容区域
     *
     * @return
     */
    public abstract View getContentHolder();

    /**
     * 标题
     *
     * @return
     */
    public abstract BaseBackTitleHolder getTitleHolder();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
