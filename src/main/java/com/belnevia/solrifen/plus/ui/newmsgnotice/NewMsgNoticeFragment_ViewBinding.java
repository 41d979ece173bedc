/*
 * Binds the fourteen view fields of NewMsgNoticeFragment from an inflated view and clears them
 * again. The constructor looks up each view by resource id as a required view of the expected type
 * and stores it on the target. unbind nulls the same fields and drops the target. No listeners are
 * wired here; the fragment attaches its own.
 */
package com.belnevia.solrifen.plus.ui.newmsgnotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class NewMsgNoticeFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment being bound; it becomes null after unbind, which is how a second unbind
     * is detected.
     */
    public NewMsgNoticeFragment target;

    @UiThread
    public NewMsgNoticeFragment_ViewBinding(NewMsgNoticeFragment target, View source) {
        this.target = target;

        // Each field is assigned in turn from source; every lookup goes through ViewFinder2 with
        // the id, a field description and the expected class.
        target.tvNotificationInfo = ViewFinder2.findRequiredViewAsType(source, R.id.tv_notification_info, "field 'tvNotificationInfo'", TextView.class);
        target.rlNotification = ViewFinder2.findRequiredViewAsType(source, R.id.rl_notification, "field 'rlNotification'", RelativeLayout.class);
        target.swReceiveStrangeMsg = ViewFinder2.findRequiredViewAsType(source, R.id.sw_receive_strange_msg, "field 'swReceiveStrangeMsg'", SwitchCompat.class);
        target.rlMsg = ViewFinder2.findRequiredViewAsType(source, R.id.rl_msg, "field 'rlMsg'", RelativeLayout.class);
        target.swFollowMsg = ViewFinder2.findRequiredViewAsType(source, R.id.sw_follow_msg, "field 'swFollowMsg'", SwitchCompat.class);
        target.swStrangerMsg = ViewFinder2.findRequiredViewAsType(source, R.id.sw_stranger_msg, "field 'swStrangerMsg'", SwitchCompat.class);
        target.swTribeMsg = ViewFinder2.findRequiredViewAsType(source, R.id.sw_tribe_msg, "field 'swTribeMsg'", SwitchCompat.class);
        target.swVoice = ViewFinder2.findRequiredViewAsType(source, R.id.sw_voice, "field 'swVoice'", SwitchCompat.class);
        target.swVoiceTribe = ViewFinder2.findRequiredViewAsType(source, R.id.sw_voice_tribe, "field 'swVoiceTribe'", SwitchCompat.class);
        target.rlVoiceTribe = ViewFinder2.findRequiredViewAsType(source, R.id.rl_voice_tribe, "field 'rlVoiceTribe'", RelativeLayout.class);
        target.rlFollowMsg = ViewFinder2.findRequiredViewAsType(source, R.id.rl_follow_msg, "field 'rlFollowMsg'", RelativeLayout.class);
        target.rlStrangerMsg = ViewFinder2.findRequiredViewAsType(source, R.id.rl_stranger_msg, "field 'rlStrangerMsg'", RelativeLayout.class);
        target.rlTribeMsg = ViewFinder2.findRequiredViewAsType(source, R.id.rl_tribe_msg, "field 'rlTribeMsg'", RelativeLayout.class);
        target.rlVoice = ViewFinder2.findRequiredViewAsType(source, R.id.rl_voice, "field 'rlVoice'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMsgNoticeFragment target = this.target;
        // A second unbind throws IllegalStateException instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so this binder no longer refers to
        // the fragment.
        this.target = null;

        // After this every view field on the fragment is null, so fragment code that touches these
        // views must not run once unbind has been called.
        target.tvNotificationInfo = null;
        target.rlNotification = null;
        target.swReceiveStrangeMsg = null;
        target.rlMsg = null;
        target.swFollowMsg = null;
        target.swStrangerMsg = null;
        target.swTribeMsg = null;
        target.swVoice = null;
        target.swVoiceTribe = null;
        target.rlVoiceTribe = null;
        target.rlFollowMsg = null;
        target.rlStrangerMsg = null;
        target.rlTribeMsg = null;
        target.rlVoice = null;
    }
}
