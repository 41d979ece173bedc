/*
 * Builds a back-arrow title bar from the holder_base_back_title layout and lets subclasses choose
 * its content through abstract and overridable hooks. initAfterInflate inflates the layout and
 * stores it as the holder root. It then looks up the back icon, title, right text, more icon and
 * split line, and routes clicks to callbackToBack and callbackToRightView. It finishes by calling
 * configView and then setupRootView. configView reads getTitle, getRightNotText, showRightView and
 * showSplit, so those hooks are consulted during inflation. The public view fields are null until
 * initAfterInflate has run.
 */
package com.module.basis.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.basis.R;
import com.module.basis.ui.holder.basis.BaseHolder;

/**
 * @description 其他页面可以继承这个, 带有标题的
 */
public abstract class BaseBackTitleHolder extends BaseHolder<Object> {
    public TextView mTitle;
    /**
     * Clicks on this view always go to callbackToRightView; configView only decides whether it is
     * visible and who fills it.
     */
    public TextView mRightView;
    public View mSplitView;

    @Override
    public void initAfterInflate() {
        // The inflated view becomes mHolderRootView, so configView can append a custom right view
        // to it later.
        final View titleView = inflateView(R.layout.holder_base_back_title);
        mHolderRootView = titleView;
        ImageView backView = (ImageView) titleView.findViewById(R.id.iv_back);
        mTitle = (TextView) titleView.findViewById(R.id.tv_username);
        mRightView = (TextView) titleView.findViewById(R.id.tv_other);
        mSplitView = titleView.findViewById(R.id.split);
        mRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackToRightView(v);
            }
        });

        ImageView moreBtn = (ImageView) titleView.findViewById(R.id.iv_more_btn);
        // The more icon is only ever switched to VISIBLE here; when showMoreBtn is false it keeps
        // the visibility set in the layout.
        if(showMoreBtn()){
            moreBtn.setVisibility(View.VISIBLE);
        }

        // INVISIBLE keeps the icon's space in the layout, and no back listener is attached in that
        // case.
        if (!showBack()) {
            backView.setVisibility(View.INVISIBLE);
        } else {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callbackToBack();
                }
            });
        }

        // configView runs before setupRootView, so a subclass's setupRootView sees the title,
        // right view and split line already configured.
        configView();
        setupRootView(titleView);
    }

    public void setupRootView(View rootView) {
    }

    public boolean showBack(){
        return true;
    }

    public boolean showMoreBtn(){
        return false;
    }

    /**
     * A non-null view takes priority over the text right view: configView hides mRightView and
     * appends this view to the root when the root is a ViewGroup.
     */
    public View getRightNotText(){
        return null;
    }


    public void configView() {
        String mTitleString = getTitle();
        // A null or empty title hides the text view without clearing its text; for example,
        // getTitle returning "" leaves it INVISIBLE.
        if (TextUtils.isEmpty(mTitleString)) {
            mTitle.setVisibility(View.INVISIBLE);
        } else {
            if (mTitle.getVisibility() != View.VISIBLE) {
                mTitle.setVisibility(View.VISIBLE);
            }
            mTitle.setText(mTitleString);
        }

        View rightView = getRightNotText();
        // Priority order: a custom right view first, then setRightView when showRightView is true,
        // otherwise the text view is hidden.
        if(rightView != null){
            mRightView.setVisibility(View.INVISIBLE);
            View rootView = mHolderRootView;
            if(rootView instanceof ViewGroup){
                ((ViewGroup)rootView).addView(rightView);
            }
        }else if (showRightView()) {
            setRightView(mRightView);
        } else {
            mRightView.setVisibility(View.INVISIBLE);
        }

        if (showSplit()) {
            mSplitView.setVisibility(View.VISIBLE);
        } else {
            mSplitView.setVisibility(View.INVISIBLE);
        }
    }

    public TextView getTitleView() {
        return mTitle;
    }

    public abstract void setRightView(TextView rightView);

    /**
     * 是否显示分割线
     *
     * @return
     */
    public abstract boolean showSplit();


    public abstract boolean showRightView();

    public abstract void callbackToBack();

    public abstract void callbackToRightView(View rightView);

    public abstract String getTitle();

    @Override
    public void refreshView() {
    }

    @Override
    public int getViewLayoutResId() {
        // Same layout that initAfterInflate inflates directly.
        return R.layout.holder_base_back_title;
    }
}
