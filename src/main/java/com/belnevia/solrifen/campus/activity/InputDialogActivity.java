/*
 * Presents the shared input dialog layout on behalf of a Cordova CallbackContext. initView reads
 * the reply, id and placeholder extras. Each onResume schedules showInput to run 200 ms later with
 * the static callback, after which mInputHolder is marked as belonging to an activity. Touches,
 * and Back or Menu while the input shows, close the activity, and onDestroy drops the static
 * callback.
 */
package com.belnevia.solrifen.campus.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.base.BaseCommActivity;
import com.belnevia.solrifen.campus.mvp.presenter.app.BackGroundWallPresenter;

import org.apache.cordova.CallbackContext;

public class InputDialogActivity extends BaseCommActivity<BackGroundWallPresenter> {
    public View rootView;
    public boolean reply;
    public String id;
    public String hint;
    /**
     * Static, so it must be set through setCallBackContent before launch, and it stays shared
     * across instances until onDestroy clears it.
     */
    public static CallbackContext callBackContent;

    @Override
    public int getContentViewId() {
        return R.layout.activity_input_dialog;
    }

    @Override
    public Class getPresenterClass() {
        return BackGroundWallPresenter.class;
    }

    @Override
    public void initView() {
        Window window = getWindow();
        // The window uses full width and wraps its height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        rootView = findViewById(R.id.root_view);
        Intent intent = getIntent();
        if (intent != null) {
            // These extra keys differ from CommentDialogActivity's: the id and hint come from "id"
            // and "placeHolder".
            reply = intent.getBooleanExtra("isCommentReply", false);
            id = intent.getStringExtra("id");
            hint = intent.getStringExtra("placeHolder");
        }
    }

    public static CallbackContext getCallBackContent() {
        return callBackContent;
    }

    public static void setCallBackContent(CallbackContext callBackContent) {
        InputDialogActivity.callBackContent = callBackContent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        UIUtils.hideIME(rootView);
        finish();
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            if (mInputHolder != null && mInputHolder.isShow()) {
                mInputHolder.hide(true);
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so returning to the activity shows the input again after the 200
        // ms delay.
        sendMessageDelay();
    }

    private void sendMessageDelay() {
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput(reply, hint, id, callBackContent);
                mInputHolder.setActivity(true);
            }
        }, 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the super call, leaving the next launch to supply a fresh callback.
        callBackContent = null;
    }
}
