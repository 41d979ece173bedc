/*
 * Shows an in-window overlay on an Activity's decor view in one of three forms: a dialog with OK
 * and cancel buttons (type 1), a spinning progress panel (type 2), or an animated single-line
 * message (any other type). show() picks a live Activity, reuses a container already attached to
 * the decor under rl_system_msg_container or inflates and attaches a new one, fills the section
 * for the type, and schedules any auto-close before setting mShow. Buttons, the back key, taps and
 * timers all end in close(), which clears mShow and hides the container on the main thread. A
 * progress caller first calls bootProgress to stop the spin and pick a text format, then pushes
 * values through updateProgress and updateProgressValue.
 */
package com.module.basis.ui.message;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.module.basis.R;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.view.widget.ProgressWheel;
import com.module.basis.ui.view.widget.RippleView;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;

public class MessageView
{
    /**
     * Selects how updateProgressValue prints a value: None makes it do nothing, Number shows the
     * clamped raw progress truncated to an int, and Percent shows the truncated share of rawMax
     * followed by a percent sign.
     */
    public static enum MessageProgressType
    {
        None,
        Percent,
        Number
    }
    
    /**
     * Set to true only at the end of a successful show() and cleared at the start of close();
     * delayed closers test it so that a message closed by the user is not closed again.
     */
    public boolean               mShow;
    /**
     * Built lazily for the single-line type and reused on later shows; close() drops it so the
     * next show builds a fresh set.
     */
    public AnimationSet          mSingleMessageAnimation;
    public LinearLayout          mRlDialog;
    public TextView              mTvProgressValue;
    public ProgressWheel         mProgressWheel;
    public RelativeLayout        mRlMessageContainer;
    public RelativeLayout        mRlProgress;
    public RelativeLayout        mRlSingleMessage;
    
    public MessageParams         mParams;
    public Activity              mActivity;
    /**
     * Set only in the constructor and when show() reuses a container already attached to the
     * decor; initProgress then restarts the wheel, which an earlier bootProgress may have stopped.
     */
    public boolean               mExsit;
    /**
     * Stays None until bootProgress is called for a progress message, so updateProgressValue
     * writes nothing before then.
     */
    public MessageProgressType   mProgressType;
    /**
     * Incremented for each timed show of a dialog or progress message; each delayed close keeps
     * its own number and closes only if no later timed show has happened.
     */
    private int                  mShowId;
    
    /**
     * Stores the parameters only; no view is created or attached until show() is called.
     */
    public MessageView(MessageParams params)
    {
        mShow = false;
        mExsit = false;
        mProgressType = MessageProgressType.None;
        mParams = params;
    }
    
    public static MessageView newInstance(MessageParams params)
    {
        MessageView msg = new MessageView(params);
        return msg;
    }
    
    /**
     * Builds MessageParams from the separate arguments, with slideId becoming the type and
     * isLimitDuration the delay in milliseconds later passed to postDelayed; any empty title,
     * message or button label is replaced with a string resource default.
     */
    public static MessageView newInstance(Activity activity, int slideId, int msgIcon, String title, String message,
            boolean isShowOK, MyRunnable okAction, String okBtnValue, boolean isShowCancle, MyRunnable cancleAction,
            String cancleBtnValue, boolean isLimitScreen, long isLimitDuration,
            int textGravity)
    {
        MessageParams params = new MessageParams();
        params.setActivity(activity);
        params.setType(slideId);
        msgIcon = msgIcon == 0 ? 0 : msgIcon;
        params.setIcon(msgIcon);
        params.setTitle(TextUtils.isEmpty(title) ? UIUtils.getString(R.string.opration_hint) : title);
        params.setMessage(TextUtils.isEmpty(message) ? UIUtils.getString(R.string.opration_confirm) : message);
        params.setEnableOK(isShowOK);
        params.setOkAction(okAction);
        params.setOkBtnValue(TextUtils.isEmpty(okBtnValue) ? UIUtils.getString(R.string.affirm) : okBtnValue);
        params.setEnableCancle(isShowCancle);
        params.setCancleAction(cancleAction);
        params.setCancleBtnValue(TextUtils.isEmpty(cancleBtnValue) ? UIUtils.getString(R.string.cancel) : cancleBtnValue);
        params.setLockScreen(isLimitScreen);
        params.setLimitTime(isLimitDuration);
        params.setTextGravity(textGravity);
        return MessageView.newInstance(params);
    }
    
    /**
     * * @Description: 创建消息view
     * 
     * @return RelativeLayout
     */
    private RelativeLayout createView()
    {
        // Inflates the message layout without a parent and returns its rl_system_msg_container
        // view, or null when inflation returns null.
        View view = View.inflate(UIUtils.getContext(), R.layout.basis_message_dialog, null);
        if (view != null)
        {
            return (RelativeLayout) view.findViewById(R.id.rl_system_msg_container);
        }
        return null;
    }
    
    /** * @Description: 消息关闭 */
    public void close()
    {
        // mShow is cleared before removal so that any pending delayed close sees the message as
        // gone and skips its own close() call.
        mShow = false;
        mSingleMessageAnimation = null;
        // Changing a view's visibility needs the main thread, so calls from other threads are
        // posted there.
        if (UIUtils.isRunInMainThread())
        {
            removeMessageView();
        }
        else
        {
            UIUtils.runInMainThread(new Runnable()
            {
                @Override
                public void run()
                {
                    removeMessageView();
                }
            });
        }
    }
    
    /** * @Description: 关闭单行消息 */
    private void doCloseSingleMessage()
    {
        // Waits the configured limit time and then closes only if the message is still showing;
        // unlike the timer in initShowAction, it does not compare a show id.
        UIUtils.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (mShow)
                {
                    close();
                }
            }
        }, mParams.getLimitTime());
        
    }
    
    /** * @Description: 隐藏消息容器 */
    private void doRemoveMessageView()
    {
        try
        {
            // The container is only set to GONE and stays attached to the decor, so the next
            // show() finds it by id and reuses it; nothing happens if the Activity is finishing,
            // and any Throwable is swallowed.
            if (mActivity != null && !mActivity.isFinishing()
                    && mRlMessageContainer != null)
            {
                mRlMessageContainer.setVisibility(View.GONE);
            }
        }
        catch (Throwable e)
        {
            if (LogUtil.DEBUG_MODE)
            {
                e.printStackTrace();
            }
            
        }
        
    }
    
    /** * @Description: 隐藏/显示对话框按钮 */
    private void ininDialog()
    {
        // Fills the dialog section with title, message and gravity, and shows or hides each button
        // from the params.
        if (mRlDialog.getVisibility() == View.INVISIBLE
                || mRlDialog.getVisibility() == View.GONE)
        {
            mRlDialog.setVisibility(View.VISIBLE);
        }
        // 设置标题
        TextView tvTitleName = (TextView) mRlDialog
                .findViewById(R.id.tv_username);
        tvTitleName.setText(mParams.getTitle());
        // 设置内容
        TextView tvMessage = (TextView) mRlDialog.findViewById(R.id.tv_message);
        tvMessage.setText(mParams.getMessage());
        tvMessage.setGravity(mParams.getTextGravity());
        
        RippleView rvOK = (RippleView) mRlDialog.findViewById(R.id.rv_finish);
        View splitView = mRlDialog.findViewById(R.id.split);
        // The divider starts visible and is hidden whenever either button is hidden, so it only
        // appears between two visible buttons.
        splitView.setVisibility(View.VISIBLE);
        
        // 有无确定按钮
        if (mParams.isEnableOK())
        {
            
            if (rvOK.getVisibility() != View.VISIBLE)
            {
                rvOK.setVisibility(View.VISIBLE);
            }
            // 确定按钮的文字
            rvOK.setText(mParams.getOkBtnValue());
            rvOK.setCallOnClickListener(new RippleView.CallOnClickListener()
            {
                
                @Override
                public void onClick()
                {
                    // The action is read before close() and run after it, so it runs with mShow
                    // already false and may call show() again to reuse the same container.
                    final Runnable okAction = mParams.getOkAction();
                    MessageView.this.close();
                    if (okAction != null)
                    {
                        okAction.run();
                    }
                }
            });
        }
        else
        {
            rvOK.setVisibility(View.GONE);
            splitView.setVisibility(View.GONE);
        }
        // 取消按钮
        RippleView rvCancel = (RippleView) mRlDialog
                .findViewById(R.id.rv_cancel);
        if (mParams.isEnableCancle())
        {
            
            if (rvCancel.getVisibility() != View.VISIBLE)
            {
                rvCancel.setVisibility(View.VISIBLE);
            }
            rvCancel.setText(mParams.getCancleBtnValue());
            rvCancel.setCallOnClickListener(new RippleView.CallOnClickListener()
            {
                
                @Override
                public void onClick()
                {
                    // Same order as the OK button: the dialog is closed first, then the cancel
                    // action, if any, runs.
                    final Runnable cancleAction = mParams.getCancleAction();
                    MessageView.this.close();
                    if (cancleAction != null)
                    {
                        cancleAction.run();
                    }
                }
            });
        }
        else
        {
            rvCancel.setVisibility(View.GONE);
            splitView.setVisibility(View.GONE);
        }
        
    }
    
    /**
     * Fills the single-line section with the message, an optional icon and, when the static flag
     * is off, a top padding.
     */
    private void ininSingleMessage()
    {
        if (mRlSingleMessage.getVisibility() == View.INVISIBLE
                || mRlSingleMessage.getVisibility() == View.GONE)
        {
            mRlSingleMessage.setVisibility(View.VISIBLE);
        }
        TextView tvSignleMessage = (TextView) mRlSingleMessage
                .findViewById(R.id.tv_single_message);
        tvSignleMessage.setText(mParams.getMessage());
        if (mParams.getIcon() != 0)
        {
            ImageView ivIcon = (ImageView) mRlMessageContainer
                    .findViewById(R.id.iv_message_icon);
            try
            {
                // The tag caches the last drawable id set on the icon, so the same id is not set
                // twice; with no tag yet, the image is only set when the icon is not
                // basis_message_warning_tip, leaving the layout's own image in that case. Since &&
                // binds tighter than ||, the two conditions are read as alternatives.
                if (ivIcon.getTag() == null
                        && mParams.getIcon() != R.drawable.basis_message_warning_tip
                        || ivIcon.getTag() != null
                        && ((Integer) ivIcon.getTag()).intValue() != mParams
                                .getIcon())
                {
                    ivIcon.setImageResource(mParams.getIcon());
                    ivIcon.setTag(mParams.getIcon());
                }
            }
            catch (Throwable e)
            {
            }
        }
        if (!MessageManager.mFullScreenDialogOrProgress)
        {
            // Adds a top padding of 2.4 times UIUtils.getDip10() and leaves the other sides at
            // zero.
            mRlMessageContainer.setPadding(0, (int) (UIUtils.getDip10() * 2.4),
                    0, 0);
        }
    }
    
    /** * @Description: 消息窗口的点击事件监听 */
    private void initLimitListener(View rlMsgContainer)
    {
        // Handles the dialog and progress types; the back key is always consumed, which closes the
        // message unless the screen is locked.
        rlMsgContainer.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                switch (keyCode)
                {
                    case KeyEvent.KEYCODE_BACK:
                        if (mParams.isLockScreen())
                        {
                            return true;
                        }
                        else
                        {
                            
                            MessageView.this.close();
                            return true;
                        }
                    default:
                        break;
                }
                return false;
            }
        });
        // With the screen locked, every touch on the full-screen container is consumed, so neither
        // the content underneath nor a click listener receives it.
        if (mParams.isLockScreen())
        {
            // 添加触摸监听
            rlMsgContainer.setOnTouchListener(new View.OnTouchListener()
            {
                
                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    return true;
                }
            });
        }
        else
        {
            // 对话框的点击事件监听
            rlMsgContainer.setOnTouchListener(null);
            rlMsgContainer.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // 进度对话框被点击时执行取消动作
                    if (mParams.getType() == 2
                            && mParams.getCancleAction() != null)
                    {
                        if (UIUtils.isRunInMainThread())
                        {
                            mParams.getCancleAction().run();
                        }
                        else
                        {
                            // When posted to the main thread, the cancel action is looked up again
                            // before running, since it is read again at that later time.
                            UIUtils.runInMainThread(new Runnable()
                            {
                                
                                @Override
                                public void run()
                                {
                                    if (mParams.getCancleAction() != null)
                                    {
                                        mParams.getCancleAction().run();
                                    }
                                }
                            });
                        }
                        
                    }
                    
                    MessageView.this.close();
                }
            });
        }
    }
    
    /** * @Description: 显示或更新进度条窗口 */
    private void initProgress()
    {
        // Shows the progress section and binds the wheel and value fields that bootProgress and
        // the two update methods use later.
        if (mRlProgress.getVisibility() == View.INVISIBLE
                || mRlProgress.getVisibility() == View.GONE)
        {
            mRlProgress.setVisibility(View.VISIBLE);
        }
        
        // 获取进度条内容
        TextView progressMessage = (TextView) mRlProgress
                .findViewById(R.id.tv_progress_message);
        // 初始化进度--确保旋转动画一直执行
        mProgressWheel = (ProgressWheel) mRlProgress
                .findViewById(R.id.progress_wheel);
        mTvProgressValue = (TextView) mRlProgress
                .findViewById(R.id.tv_progress_value);
        // Clears any value text left from an earlier progress message on a reused container.
        mTvProgressValue.setText("");
        if (mExsit)
        {
            mProgressWheel.spin();
        }
        // 设置内容
        progressMessage.setText(mParams.getMessage());
    }
    
    /** * @Description: 初始化出现的动画/消失消息窗口 */
    private void initShowAction()
    {
        // Single-line messages fade in from 0.1 to full alpha and scale from 0 to full size about
        // their centre over 1000 ms; fillAfter keeps the final frame. A reused set is cancelled
        // and restarted, and then the delayed close is scheduled.
        if (mParams.getType() == 3)
        {
            if (mSingleMessageAnimation != null)
            {
                mSingleMessageAnimation.cancel();
            }
            else
            {
                mSingleMessageAnimation = new AnimationSet(false);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f,
                        0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                mSingleMessageAnimation.addAnimation(alphaAnimation);
                mSingleMessageAnimation.addAnimation(scaleAnimation);
                mSingleMessageAnimation.setDuration(1000);
                mSingleMessageAnimation.setFillAfter(true);
            }
            mRlSingleMessage.startAnimation(mSingleMessageAnimation);
            doCloseSingleMessage();
        }
        else
        {
            // Dialog and progress messages close by themselves only when the limit is at least 100
            // ms; for example, a limit of 0 keeps them up until a button, back key, tap or close()
            // call.
            if (mParams.getLimitTime() >= 100)
            {
                // Example: a first timed show takes id 1 with a 3000 ms limit, is closed, and a
                // second show takes id 2; when the first timer fires, 1 no longer equals 2, so the
                // second message stays up.
                final int showId = ++mShowId;
                UIUtils.postDelayed(new Runnable()
                {
                    
                    @Override
                    public void run()
                    {
                        if (mShow && showId == mShowId)
                        {
                            MessageView.this.close();
                        }
                    }
                }, mParams.getLimitTime());
            }
        }
    }
    
    /**
     * Chooses the section by type; any exception here reaches the catch in show(), which then
     * falls back to a Toast.
     */
    private void initViews(View rlMsgContainer) throws Exception
    {
        // 隐藏或显示提醒框
        if (mParams.getType() == 1)
        {
            // 开启对话框
            mRlDialog = (LinearLayout) rlMsgContainer.findViewById(R.id.rl_dialog);
            // 初始化Dialog
            ininDialog();
            // 消息监听事件
            initLimitListener(rlMsgContainer);
        }
        else if (mParams.getType() == 2)
        {
            // 打开进度对话框
            mRlProgress = (RelativeLayout) rlMsgContainer.findViewById(R.id.rl_progress);
            // 初始化进度
            initProgress();
            // 消息监听事件
            initLimitListener(rlMsgContainer);
        }
        else
        {
            mRlSingleMessage = (RelativeLayout) rlMsgContainer
                    .findViewById(R.id.rl_single_message_container);
            // 初始化单行消息内容
            ininSingleMessage();
        }
    }


    
    /**
     * On a reused container an earlier message may have left another section visible, so only the
     * section for the current type is shown and the other two are set to GONE.
     */
    private void initVisibility(RelativeLayout rlMsgContainer)
    {
        View view = rlMsgContainer.findViewById(R.id.rl_dialog);
        view.setVisibility(mParams.getType() == 1 ? View.VISIBLE
                : View.GONE);
        view = rlMsgContainer.findViewById(R.id.rl_progress);
        view.setVisibility(mParams.getType() == 2 ? View.VISIBLE
                : View.GONE);
        view = rlMsgContainer.findViewById(R.id.rl_single_message_container);
        view.setVisibility(mParams.getType() == 1
                || mParams.getType() == 2 ? View.GONE
                : View.VISIBLE);
        
    }

    
    /** * @Description: 消息容器存在时将其隐藏 */
    private void removeMessageView()
    {
        // Nothing to hide if show() never got as far as obtaining a container.
        if (mRlMessageContainer == null)
        {
            return;
        }
        
        doRemoveMessageView();
        
    }
    
    /** * @Description: 显示Toast信息，避免Dialog创建错误或Progress创建错误，影响信息的显示 */
    private void showToast(String message)
    {
        // Used only by show() when building the overlay throws, so the message text still reaches
        // the user; a failure of the Toast itself is swallowed.
        try
        {
            Toast.makeText(UIUtils.getContext(), message, Toast.LENGTH_SHORT)
                    .show();
        }
        catch (Throwable e)
        {
            if (LogUtil.DEBUG_MODE)
            {
                e.printStackTrace();
            }
        }
    }
    
    /*
     * box @Title: bootProgress
     * @Description: 停止旋转，切换为进度显示
     */
    public void bootProgress(final MessageProgressType progressType)
    {
        // Has an effect only for a progress message after show() has bound the wheel; it sets the
        // text format first, then stops the spin on the main thread.
        if (mParams != null
                && mParams.getType() == 2
                && mProgressWheel != null)
        {
            mProgressType = progressType;
            if (UIUtils.isRunInMainThread())
            {
                mProgressWheel.stopSpinning();
            }
            else
            {
                UIUtils.runInMainThread(new Runnable()
                {
                    
                    @Override
                    public void run()
                    {
                        mProgressWheel.stopSpinning();
                    }
                });
            }
            
        }
    }
    
    /*
     * box @Title: isShowing
     * @Description: 判断提示窗口是否正在显示信息
     */
    public boolean isShowing()
    {
        return mShow;
    }
    
    /*
     * box @Title: lockScreen
     * @Description: 是否需要锁屏
     */
    public boolean lockScreen()
    {
        // Returns false when no params are set.
        if (mParams != null)
        {
            return mParams.isLockScreen();
        }
        return false;
    }
    
    /*
     * box @Title: show
     * @Description: 显示提示窗口
     */
    public void show()
    {
        // Uses the Activity from the params when it is usable, otherwise the foreground Activity;
        // when neither is usable it returns without showing anything, and mShow stays false.
        mActivity = mParams.getActivity();
        if (mActivity == null || mActivity.isFinishing())
        {
            
            mActivity = BaseActivity.getForegroundActivity();
        }
        if (mActivity == null || mActivity.isFinishing())
        {
            return;
        }
        try
        {
            FrameLayout decor = (FrameLayout) mActivity.getWindow()
                    .getDecorView();
            // A container attached by an earlier show on this decor is found by id and reused
            // rather than adding a second overlay.
            View ret = decor.findViewById(R.id.rl_system_msg_container);
            boolean reuse = false;
            if (ret != null && ret instanceof RelativeLayout)
            {
                if (LogUtil.DEBUG_MODE)
                {
                    LogUtil.i("复用消息View");
                }
                reuse = true;
                mRlMessageContainer = (RelativeLayout) ret;
            }
            else
            {
                mRlMessageContainer = createView();
            }
            if (mRlMessageContainer == null)
            {
                mRlMessageContainer = createView();
            }
            if (reuse && mRlMessageContainer != null)
            {
                mExsit = true;
                initVisibility(mRlMessageContainer);
            }
            else
            {
                // 平铺到手机屏幕上
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mRlMessageContainer.setClipChildren(true);
                mRlMessageContainer.setLayoutParams(params);
                decor.addView(mRlMessageContainer);
            }
            initViews(mRlMessageContainer);// 显示初始化
            // A reused container may still be GONE from an earlier close, so it is made visible
            // only after its sections have been filled.
            if (reuse && mRlMessageContainer != null)
            {
                mRlMessageContainer.setVisibility(View.VISIBLE);
            }
            // 设置动画效果
            initShowAction();
            // Reached only if everything above succeeded; on any Throwable mShow stays false and
            // the message text is shown as a Toast instead.
            mShow = true;
        }
        catch (Throwable e)
        {
            if (LogUtil.DEBUG_MODE)
            {
                e.printStackTrace();
            }
            showToast(mParams.getMessage());
        }
    }
    
    /** * @Description: 更新进度 */
    public void updateProgress(float rawMax, float rawProgress)
    {
        // 更新进度条
        if (mProgressWheel != null)
        {
            // A rawMax of 0 is ignored to avoid dividing by zero; progress at or below -1 becomes
            // 0 and anything above rawMax becomes rawMax. For example, rawMax 200 with 50 gives
            // 0.25 and 250 gives 1.0, while -0.5 is left as it is.
            if (rawMax == 0)
            {
                return;
            }
            if (rawProgress <= -1)
            {
                rawProgress = 0;
            }
            else if (rawProgress > rawMax)
            {
                rawProgress = rawMax;
            }
            try
            {
                mProgressWheel.setProgress(rawProgress / rawMax);
            }
            catch (Exception e)
            {
                if (LogUtil.DEBUG_MODE)
                {
                    e.printStackTrace();
                }
            }
        }
    }
    
    /** * @Description: 更新进度 */
    public synchronized void updateProgressValue(float rawMax,
            float rawProgress)
    {
        // 更新进度条
        if (mProgressType == MessageProgressType.None)
        {
            return;
        }
        if (mTvProgressValue != null)
        {
            if (rawMax == 0)
            {
                return;
            }
            if (rawProgress <= -1)
            {
                rawProgress = 0;
            }
            else if (rawProgress > rawMax)
            {
                rawProgress = rawMax;
            }
            final String text;
            // Uses the same clamping as updateProgress; for example, Number with 37.9 shows "37",
            // and Percent with 1 of 3 gives 33.33, shown as "33%".
            if (mProgressType == MessageProgressType.Number)
            {
                text = String.valueOf((int) rawProgress);
            }
            else
            {
                try
                {
                    text = (int) (rawProgress / rawMax * 100) + "%";
                }
                catch (Exception e)
                {
                    if (LogUtil.DEBUG_MODE)
                    {
                        e.printStackTrace();
                    }
                    return;
                }
            }
            if (TextUtils.isEmpty(text))
            {
                return;
            }
            // The text is set directly on the main thread, otherwise it is posted there; the
            // posted task checks the field again before using it.
            if (UIUtils.isRunInMainThread())
            {
                try
                {
                    if (mTvProgressValue != null)
                    {
                        mTvProgressValue.setText(text);
                    }
                }
                catch (Throwable e)
                {
                    if (LogUtil.DEBUG_MODE)
                    {
                        e.printStackTrace();
                    }
                }
            }
            else
            {
                UIUtils.runInMainThread(new Runnable()
                {
                    
                    @Override
                    public void run()
                    {
                        try
                        {
                            
                            if (mTvProgressValue != null)
                            {
                                mTvProgressValue.setText(text);
                            }
                        }
                        catch (Throwable e)
                        {
                            if (LogUtil.DEBUG_MODE)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        }
    }
    
}
