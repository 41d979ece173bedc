/*
 * MVP fragment base. The constructor reads getPage, creates the presenter from getPresenterClass
 * and binds it to this view. createShowView gets the content view, calls firstShow on the
 * presenter, and optionally wraps the content in fragment_base_write_bg with a title bar.
 * initViewConfig is called only when there is no presenter. BaseFragment's loading pager is off by
 * default and load always reports success. When isBindEventBus is true, the fragment is registered
 * on the default EventBus in onCreate and unregistered in onDestroy.
 */
package com.module.basis.ui.fragment.impl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.R;
import com.module.basis.ui.fragment.BaseBackTitleHolder;
import com.module.basis.ui.fragment.BaseFragment;
import com.module.basis.ui.loading.LoadingPager;
import com.module.basis.ui.mvp.BaseCommPresenter;
import com.module.basis.ui.mvp.IBaseCommView;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * @description Fragment
 */
public abstract class BaseMVPFragment<P extends BaseCommPresenter> extends BaseFragment implements IBaseCommView{
    public FragmentPageConfig mFragmentPageConfig;
    public P mPresenter;

    /**
     * Runs before subclass field initializers, so overrides of getPage and getPresenterClass must
     * not depend on subclass fields.
     */
    public BaseMVPFragment(){
        mFragmentPageConfig = getPage();
        try {
            Class<P> classPresenter = getPresenterClass();
            if(classPresenter != null){
                // newInstance needs an accessible no-argument constructor; any failure is logged
                // in debug mode and leaves mPresenter null.
                mPresenter = classPresenter.newInstance();
                mPresenter.setView(this);
            }
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE)
                LogUtil.i(e.getMessage(), e);
        }
    }

    /**
     * 页面配置（序号、标签、标题），子类按需返回
     */
    protected FragmentPageConfig getPage() {
        return null;
    }

    @Override
    public LoadingPager.LoadResult load(){
        return LoadingPager.LoadResult.SUCCESSED;
    }

    @Override
    public boolean needPageLoadingStatus() {
        // Returning false makes BaseFragment.onCreateView return createShowView directly, so load
        // is not called by default.
        return false;
    }

    /**
     * 是否需要标题栏
     * @return
     */
    public boolean needTitleBar(){
        return true;
    }

    public P getPresenter(){
        return mPresenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public View createShowView() {
        View contentView = getContentView();
        if (mPresenter != null) {
            // firstShow is called after getContentView and before any title bar wrapping.
            mPresenter.firstShow();
        }

        if(needTitleBar()){
            contentView = addTitleBar(contentView);
        }

        // View configuration is left to the presenter when one exists; only presenter-less
        // fragments get initViewConfig here.
        if (mPresenter == null) {
            initViewConfig();//配置viewconfig
        }
        return contentView;
    }

    /**
     * 添加标题栏
     * @return
     */
    private View addTitleBar(View mainContent) {
        View rootView = View.inflate(UIUtils.getContext(), R.layout.fragment_base_write_bg, null);
        if (isClearRootBgColor()) {
            rootView.setBackgroundDrawable(null); //清除背景
        }

        //标题栏
        RelativeLayout title_container = (RelativeLayout) rootView.findViewById(R.id.rl_title_container);
        // A new title holder is requested on each call; the default one comes from getTitleHolder
        // below.
        title_container.addView(getTitleHolder().getRootView());
        //内容区域
        RelativeLayout contentView = (RelativeLayout) rootView.findViewById(R.id.rl_content);
        // The content is stretched to fill the content container, editing existing params or
        // setting new ones.
        if (mainContent.getLayoutParams() == null) {
            mainContent.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            mainContent.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            mainContent.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        contentView.addView(mainContent);
        return rootView;
    }

    /**
     * 是否需要绑定EventBus
     * @return
     */
    public boolean isBindEventBus(){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration follows BaseFragment.onCreate, which swallows its own exceptions, so this
        // still runs when the host check fails.
        if(isBindEventBus()){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check skips unregister when registration never happened.
        if (isBindEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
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
    public abstract View getContentView();

    /**
     * Presenter 类型
     *
     * @return
     */
    public abstract Class<P> getPresenterClass();

    /**
     * 标题
     *
     * @return
     */
    public BaseBackTitleHolder getTitleHolder() {
        // The default bar has an empty title, so configView hides the title text. The split line
        // is always shown, back finishes the activity, and the right view is delegated to this
        // fragment's hooks.
        return new BaseBackTitleHolder() {
            @Override
            public boolean showSplit() {
                return true;
            }

            @Override
            public void setRightView(TextView rightView) {
                BaseMVPFragment.this.setRightView(rightView);
            }

            @Override
            public boolean showRightView() {
                return BaseMVPFragment.this.showRightView();
            }


            @Override
            public void callbackToBack() {
                // Uses getNonNullActivity so the back button still reaches an activity when the
                // fragment is detached.
                getNonNullActivity().finish();
            }

            @Override
            public void callbackToRightView(View rightView) {
                BaseMVPFragment.this.callbackToRightView(rightView);
            }

            @Override
            public String getTitle() {
                return "";
            }
        };
    }

    public void callbackToRightView(View v){
    }

    public void setRightView(TextView rightView) {

    }

    /**
     * 是否显示右边按钮
     *
     * @return
     */
    public boolean showRightView() {
        // False by default, so the default title bar hides its right text view unless a subclass
        // overrides this.
        return false;
    }



}
