/*
 * Hosts a comment input panel as a dialog-styled activity. initView reads the launch extras into
 * fields, then showCommentDialog builds a single CommentHolder into the layout and, after a 200 ms
 * delay, opens it in one of four modes chosen from commentType, leaveComment and isExpand. The
 * holder reports back through CommentCallBack. A success is forwarded to the static
 * OnActivityResult listener, and both success and failure close the activity. Touching the
 * activity, or pressing Back or Menu while the panel shows, also hides the input and finishes.
 */
package com.belnevia.solrifen.campus.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.input.CommentHolder;
import com.belnevia.solrifen.campus.mvp.base.BaseCommActivity;
import com.belnevia.solrifen.campus.mvp.presenter.app.BackGroundWallPresenter;
import com.belnevia.solrifen.plus.model.LeaveComment;

/**
 * 提供输入框的界面
 */
public class CommentDialogActivity extends BaseCommActivity<BackGroundWallPresenter> implements CommentHolder.CommentCallBack {
    /**
     * Root view from the layout, used as the target when hiding the soft keyboard on touch.
     */
    public View rootView;
    public boolean reply;
    public String id;
    public String hint;
    public String hostType;
    /**
     * Created once in showCommentDialog and null until then, which is why the touch and key
     * handlers check it before use.
     */
    public CommentHolder commentHolder;

    public static final String HOST_TYPE = "hostType";
    public static final String HT_INFOMATION = "information";
    public static final String HT_TODAYTAO = "today_tao";
    public static final String HT_FRESH = "fresh";
    public static final String PK_TYPE = "PK";

    /**
     * Static, so one listener is shared by every instance; it is set from outside through
     * setOnActivityResult and is not cleared anywhere in this class.
     */
    public static OnActivityResult onActivityResult;
    public String mediaId;
    /**
     * When non-null, the panel opens in leave-message mode and is closed with hideLeaveMsg instead
     * of hiding the keyboard or calling hide.
     */
    public LeaveComment leaveComment;
    public String commentType;

    public static OnActivityResult getOnActivityResult() {
        return onActivityResult;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_input_dialog;
    }

    @Override
    public Class getPresenterClass() {
        return BackGroundWallPresenter.class;
    }

    @Override
    public boolean isNeedFixStatusBar() {
        // Status bar fixing and dark mode are both enabled only above API 23, the same threshold
        // initView uses to switch the window to full screen.
        return Build.VERSION.SDK_INT > 23;
    }

    @Override
    public boolean isNeedStatusBarDarkMode() {
        return Build.VERSION.SDK_INT > 23;
    }

    public static final String HINT = "hint";
    public static final String FRESH_ID = "fresh_id";
    public static final String IS_COMMENT_REPLY = "isCommentReply";
    /**
     * Defaults to true; the IS_SEND_IMG extra can switch off the add-image button.
     */
    public boolean isSendImg = true;
    public boolean isExpand;
    public static final String IS_SEND_IMG = "is_send_img";
    public static final String IS_EXPAND_COMMENT = "is_expand_comment";
    public static final String COMMENT_TYPE = "comment_type";
    public static final String LEAVE_COMMENT = "leave_comment";

    @Override
    public void initView() {
        // Up to API 23 the window fills the width and wraps its height; above that it fills the
        // screen.
        if (Build.VERSION.SDK_INT <= 23) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        rootView = findViewById(R.id.root_view);
        Intent intent = getIntent();
        if (intent != null) {
            // When an extra is missing, reply and isExpand fall back to false, isSendImg falls
            // back to true, and the string and parcelable fields stay null.
            reply = intent.getBooleanExtra(IS_COMMENT_REPLY, false);
            id = intent.getStringExtra(FRESH_ID);
            hint = intent.getStringExtra(HINT);
            hostType = intent.getStringExtra(HOST_TYPE);
            isSendImg = intent.getBooleanExtra(IS_SEND_IMG, true);
            isExpand = intent.getBooleanExtra(IS_EXPAND_COMMENT, false);
            mediaId = intent.getStringExtra("media_id");
            leaveComment = intent.getParcelableExtra(LEAVE_COMMENT);
            commentType = intent.getStringExtra(COMMENT_TYPE);

        }
        // Runs after all extras are read, since the delayed show reads these fields.
        showCommentDialog();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity closes it. For a plain comment the keyboard is
        // hidden; when leaveComment is set, the leave-message panel is hidden instead.
        if (leaveComment == null) {
            UIUtils.hideIME(rootView);
        } else {
            if (commentHolder != null) {
                commentHolder.hideLeaveMsg();
            }
        }
        finish();
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back or Menu close the activity only while the panel is showing; otherwise the key goes
        // to default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            if (commentHolder != null && commentHolder.isShow()) {
                if (leaveComment == null) {
                    commentHolder.hide(true);
                } else {
                    commentHolder.hideLeaveMsg();
                }
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void sendMessageDelay() {
        // The panel opens 200 ms later on the posted runnable, and run reads the mode fields at
        // that moment rather than at the time of the call.
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Mode choice: commentType "PK" is checked first and wins even when a leaveComment
                // is present. Otherwise a leaveComment selects the leave-message panel, isExpand
                // selects the three-argument show, and the default also passes hostType and
                // mediaId. TextUtils.equals accepts a null commentType.
                if (TextUtils.equals(commentType, "PK")) {
                    commentHolder.show(reply, hint, id, commentType);
                } else {
                    if (leaveComment == null) {
                        if (isExpand) {
                            commentHolder.show(reply, hint, id);
                        } else {
                            commentHolder.show(reply, hint, id, hostType, mediaId);
                        }
                    } else {
                        commentHolder.showLeaveComment(leaveComment);
                    }
                }
                // Runs after whichever show call was made, in every mode.
                commentHolder.setActivity(true);
            }
        }, 200);
    }

    public void showCommentDialog() {
        View inputContentView = findViewById(R.id.ll_input_container);
        View inputShadow = findViewById(R.id.rl_input_shadow);
        // If the input container is missing from the layout, nothing is built or shown.
        if (null == inputContentView) {
            return;
        }
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.fl_input);
        // The guard stops a repeat call from adding a second holder view to fl_input. The callback
        // and the image flag are still reapplied on every call.
        if (null == commentHolder) {
            commentHolder = new CommentHolder(this);
            rl.addView(commentHolder.getRootView());
            commentHolder.bindToContentView(inputShadow, this);
            commentHolder.setInputContainer(inputContentView);
        }
        commentHolder.setCommentCallBack(this);
        if (!isSendImg) {
            commentHolder.setAddImgVisible(false);
        }
        sendMessageDelay();
    }

    @Override
    public void commentFail() {
        finish();
    }

    @Override
    public void commentSuccess(String timeStamp, String content, String data) {
        // The listener is optional; the activity finishes whether or not one is set.
        if (null != onActivityResult) {
            onActivityResult.setCommentBackResult(timeStamp, content, data);
        }

        finish();
    }

    /**
     * 回调回去相关数据的接口
     */
    public interface OnActivityResult {
        void setCommentBackResult(String timeStamp, String content, String data);
    }

    public static void setOnActivityResult(OnActivityResult mOnActivityResult) {
        onActivityResult = mOnActivityResult;
    }
}
