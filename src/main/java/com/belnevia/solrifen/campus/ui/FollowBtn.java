/*
 * Compound control holding a follow view and a cancel-follow view, where config shows exactly one
 * of them based on the follow state. The whole control hides itself when the given user id equals
 * the id cached under "user_id" in shared preferences.
 */
package com.belnevia.solrifen.campus.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.CacheFactory;

public class FollowBtn extends RelativeLayout {

    public View mFollowBtn;
    public View mCancelBtn;
    public String mUserId;

    public FollowBtn(Context context) {
        super(context);
        init(context, null);
    }

    public FollowBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FollowBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflates ui_follow_btn directly into this layout, so the two children are looked up on it;
     * attrs is accepted but never read.
     */
    private void init(Context context, AttributeSet attrs) {
        View root = View.inflate(context, R.layout.ui_follow_btn, this);
        mFollowBtn = root.findViewById(R.id.tv_follow);
        mCancelBtn = root.findViewById(R.id.tv_cancle_follow);
    }

    /**
     * With an empty cached id the control's own visibility is left as it was, so an earlier GONE
     * persists. With a cached "42" and userId "42" it becomes GONE and returns before the children
     * change; any other userId makes it VISIBLE.
     */
    public void config(String userId, boolean followed) {
        String authId = CacheFactory.loadSpCache("user_id", String.class, "");
        if (!TextUtils.isEmpty(authId)) {
            if (authId.equals(userId)) {
                setVisibility(View.GONE);
                return;
            }
            setVisibility(View.VISIBLE);
        }
        // followed=true shows the cancel view and hides the follow view; false does the opposite.
        mFollowBtn.setVisibility(followed ? View.GONE : View.VISIBLE);
        mCancelBtn.setVisibility(followed ? View.VISIBLE : View.GONE);
    }


}
