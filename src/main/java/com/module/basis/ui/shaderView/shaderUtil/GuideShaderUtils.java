/*
 * Shows a dimmed full-size overlay with highlighted cut-outs and guide images over an activity,
 * then removes it on tap. addGuideImage finds a view by id under the decor view, creates a
 * GuideShaderView, hands it highlights and images through its measure callback, adds it to that
 * view's parent at alpha 0 via initSHaderParams, and starts showGuideAnimator. The single and item
 * entry points reduce their input to one highlight and follow the same path. The static finish
 * listener is shared by every overlay and fires after an overlay has faded out and been removed.
 */
package com.module.basis.ui.shaderView.shaderUtil;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.module.basis.system.boot.BasisApplication;
import com.module.basis.ui.shaderView.ViewAnimationUtils;
import com.module.basis.ui.shaderView.domain.HighlightInfo;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;
import com.nineoldandroids.animation.Animator;

import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * 引导页面工具类
 */

public class GuideShaderUtils {

    public interface OnShaderFinishListener {
        void onFinish();
    }

    public static OnShaderFinishListener mOnShaderFinishListener;

    public static void setOnShaderFinishListener(OnShaderFinishListener mOnShaderFinishListener) {
        // Keeps the first registered listener; later calls are ignored until
        // removeOnShaderFinishListener clears it, and finishing an overlay does not clear it.
        if (GuideShaderUtils.mOnShaderFinishListener == null) {
            GuideShaderUtils.mOnShaderFinishListener = mOnShaderFinishListener;
        }

    }

    public static void removeOnShaderFinishListener() {
        if (GuideShaderUtils.mOnShaderFinishListener != null) {
            GuideShaderUtils.mOnShaderFinishListener = null;
        }
    }

    /**
     * 展示引导蒙板图
     *
     * @param activity
     * @param highlights  需要高亮显示的区域
     * @param guidImages  引导需要的图片
     * @param timeDelay   动画延时展示时间
     * @param parentResId 在该view的父容器上添加蒙板view ，一般为当前activity DecorView的子view
     */
    public static void addGuideImage(Activity activity, int parentResId, final HighlightInfo[] highlights, final int[] guidImages, long timeDelay) {
        // Nothing is shown if the id is not found under the decor view.
        View parentView = activity.getWindow().getDecorView().findViewById(parentResId);
        if (parentView == null) {
            return;
        }
        //获取需要添加蒙板View的父view

        ViewParent vp = parentView.getParent();
        // The overlay goes into the found view's parent, not the view itself, so it also covers
        // that view's siblings; a parent that is not a ViewGroup only logs in debug mode.
        if (vp instanceof ViewGroup) {
            final ViewGroup view = (ViewGroup) vp;
            if (highlights == null || highlights.length == 0) {
                return;
            }
            //生成蒙板View
            final GuideShaderView shaderView = new GuideShaderView(UIUtils.getContext());
            //等蒙板View布局完成后，动态传入高亮区域及引导图片
            shaderView.setOnGuideNoticeShow(new GuideShaderView.OnGuideNoticeShow() {
                @Override
                public void onGuideNoticeShow(HighlightInfo[] highlightInfos) {
                    // Runs on every measure pass of the overlay; the callback argument is ignored
                    // and the captured arrays are set again, which decodes the image resources
                    // anew each time.
                    shaderView.setHighlights(highlights);
                    shaderView.setGuidImages(guidImages);
                }
            });

            //设置蒙版View的布局参数
            initSHaderParams(view, shaderView);
            //播放动画
            showGuideAnimator(timeDelay, view, shaderView);
        } else {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.i("容器不为满足要求！");
            }
        }
    }

    /**
     * 单个引导
     *
     * @param activity
     * @param bgParentId    添加蒙板的父容器
     * @param highlightInfo 高亮区域矩形配置
     * @param guidImageId   引导图像id
     * @param delayTime     动画延迟时间
     */
    public static void addGuideWithSingle(Activity activity, int bgParentId, HighlightInfo highlightInfo, int guidImageId, long delayTime) {
        // RectF.isEmpty is true for zero or negative width or height, so such rects show nothing.
        if (highlightInfo == null || highlightInfo.isEmpty()) {
            return;
        }
        // One-element arrays keep the image at the same index as its highlight, which
        // drawGuideImage relies on.
        GuideShaderUtils.addGuideImage(activity, bgParentId, new HighlightInfo[]{highlightInfo}, new int[]{guidImageId}, delayTime);

    }

    /**
     * 通过指定的view设置蒙板高亮区域
     *
     * @param activity
     * @param bgParentId          再父容器view上添加蒙版
     * @param highlightTargetView 需要高亮展示的view
     * @param isItem              高亮区域为item，如过是，则高亮区域为item下方100dp高的区域
     * @param offsetY             高亮区域向下偏移的值,单位dp
     * @param guidImageId         引导图片资源id
     * @param delayTime           动画延时时间
     */
    public static void addItenGuideView(Activity activity, int bgParentId, View highlightTargetView, boolean isItem, int offsetY, int guidImageId, long delayTime) {
        if (highlightTargetView != null) {
            Rect highlightRect = new Rect();
            //取得view在屏幕的位置
            highlightTargetView.getGlobalVisibleRect(highlightRect);
            //下移100dp
            if (isItem) {
                // For an item the highlight becomes a 100dp band starting at the target's bottom,
                // moved up by the system bar height and down by offsetY dp; bottom 500, bar 60,
                // dip2px(offsetY) 30 and dip2px(100) 300 give top 470 and bottom 770. Otherwise
                // the visible rect is used with no bar adjustment.
                int addY = UIUtils.dip2px(100);
                int startY = highlightRect.bottom - BasisApplication.SYSTEM_BAR_HEIGHT + UIUtils.dip2px(offsetY);
                highlightRect = new Rect(highlightRect.left, startY, highlightRect.right, highlightRect.bottom + addY - BasisApplication.SYSTEM_BAR_HEIGHT + UIUtils.dip2px(offsetY));
            }

            RectF highlight = new RectF(highlightRect);
            addGuideWithSingle(activity, bgParentId, new HighlightInfo(highlight), guidImageId, delayTime);
        }
    }


    /**
     * 显示冒泡引导层动画
     */
    public static void showGuideAnimator(long timeDelay, final ViewGroup view, final GuideShaderView shaderView) {
        //开启蒙版透明度动画
        ViewAnimationUtils.beginAlphaAnimation(shaderView, 1.0f, timeDelay, 400, new AccelerateDecelerateInterpolator(), new AnimatorListenerAdapter() {
            // The tap-to-close listener is attached only once the 400ms fade-in ends, so the
            // overlay cannot be dismissed while it is still appearing.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (LogUtil.DEBUG_MODE) {
                    LogUtil.i("引导显示");
                }
                //设置点击关闭事件
                shaderView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the listener first stops further taps from starting a second
                        // fade-out and a second removal.
                        shaderView.setOnClickListener(null);
                        ViewAnimationUtils.beginAlphaAnimation(shaderView, 0f, 0, 400, new DecelerateInterpolator(1.25f), new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Removal waits for the fade-out to end; the shared finish
                                // listener is notified only after the overlay has left the parent.
                                view.removeView(shaderView);

                                if (mOnShaderFinishListener != null) {
                                    mOnShaderFinishListener.onFinish();
                                }
                            }
                        });
                    }
                });
            }
        });


    }

    /**
     * 为蒙版创建对应的绘制空间
     *
     * @param view
     */
    public static void initSHaderParams(ViewGroup view, GuideShaderView shaderView) {
        // The overlay covers the whole parent.
        shaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Starts fully transparent so showGuideAnimator's fade to 1.0 reveals it.
        shaderView.setAlpha(0);
        shaderView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Added as the last child, so it is drawn above the parent's existing children.
        view.addView(shaderView);
    }

}
