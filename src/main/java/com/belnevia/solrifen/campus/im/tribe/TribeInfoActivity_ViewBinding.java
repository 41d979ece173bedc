/*
 * Looks up each view of the tribe info screen under a root view and stores it in the matching
 * field of the activity. unbind later sets every one of those fields back to null. The
 * one-argument constructor uses the window's decor view as the root, so it has to run after the
 * activity's content view is set. unbind works once per binding; a second call finds the target
 * already cleared and throws.
 */
package com.belnevia.solrifen.campus.im.tribe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

public class TribeInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind nulls it, and that null is how a repeated
     * unbind is detected.
     */
    public TribeInfoActivity target;

    @UiThread
    public TribeInfoActivity_ViewBinding(TribeInfoActivity target) {
        // Searches the whole window. Views from the layout are only reachable here once
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TribeInfoActivity_ViewBinding(TribeInfoActivity target, View source) {
        // Kept so that unbind knows which activity's fields to clear.
        this.target = target;

        // Each lookup passes the id to find under source, a text naming the target field, and the
        // view class the field expects. The result is stored straight into that field.
        target.head = ViewFinder2.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
        target.tribeName = ViewFinder2.findRequiredViewAsType(source, R.id.tribe_name, "field 'tribeName'", TextView.class);
        target.tribeDescription = ViewFinder2.findRequiredViewAsType(source, R.id.tribe_description, "field 'tribeDescription'", TextView.class);
        target.RelativeTribeInfo = ViewFinder2.findRequiredViewAsType(source, R.id.tribe_info, "field 'RelativeTribeInfo'", RelativeLayout.class);
        target.linearTop = ViewFinder2.findRequiredViewAsType(source, R.id.linear_top, "field 'linearTop'", LinearLayout.class);
        target.manageTribeMembers = ViewFinder2.findRequiredViewAsType(source, R.id.manage_tribe_members, "field 'manageTribeMembers'", TextView.class);
        target.memberCount = ViewFinder2.findRequiredViewAsType(source, R.id.member_count, "field 'memberCount'", TextView.class);
        target.manageTribeMembersLayout = ViewFinder2.findRequiredViewAsType(source, R.id.manage_tribe_members_layout, "field 'manageTribeMembersLayout'", RelativeLayout.class);
        target.tvTribeNotice = ViewFinder2.findRequiredViewAsType(source, R.id.tv_tribe_notice, "field 'tvTribeNotice'", TextView.class);
        target.rlTribeNotice = ViewFinder2.findRequiredViewAsType(source, R.id.rl_tribe_notice, "field 'rlTribeNotice'", RelativeLayout.class);
        target.relativeTribeInvite = ViewFinder2.findRequiredViewAsType(source, R.id.relative_tribe_invite, "field 'relativeTribeInvite'", RelativeLayout.class);
        target.linearBottom = ViewFinder2.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
        target.newMemberCount = ViewFinder2.findRequiredViewAsType(source, R.id.new_member_count, "field 'newMemberCount'", TextView.class);
        target.relativeMemberCount = ViewFinder2.findRequiredViewAsType(source, R.id.relative_member_count, "field 'relativeMemberCount'", RelativeLayout.class);
        target.inviteIsSent = ViewFinder2.findRequiredViewAsType(source, R.id.invite_is_sent, "field 'inviteIsSent'", LinearLayout.class);
        target.linearNewTribeSetting = ViewFinder2.findRequiredViewAsType(source, R.id.linear_new_tribe_setting, "field 'linearNewTribeSetting'", LinearLayout.class);
        target.quitTribe = ViewFinder2.findRequiredViewAsType(source, R.id.quit_tribe, "field 'quitTribe'", TextView.class);
        target.addTribe = ViewFinder2.findRequiredViewAsType(source, R.id.add_tribe, "field 'addTribe'", TextView.class);
        target.tribeMsgRecType = ViewFinder2.findRequiredViewAsType(source, R.id.tribe_msg_rec_type, "field 'tribeMsgRecType'", TextView.class);
        target.tribeMsgRecTypeLayout = ViewFinder2.findRequiredViewAsType(source, R.id.tribe_msg_rec_type_layout, "field 'tribeMsgRecTypeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local first, so the field resets below still reach the activity
        // after this.target is nulled.
        TribeInfoActivity target = this.target;
        // Guards against a second unbind. Clearing the fields twice would hide a lifecycle
        // mistake, so it fails loudly instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call sees the binding as gone.
        this.target = null;

        // Every field set in the constructor is reset here, so the activity no longer holds these
        // views. A field added to the constructor must also be added to this list.
        target.head = null;
        target.tribeName = null;
        target.tribeDescription = null;
        target.RelativeTribeInfo = null;
        target.linearTop = null;
        target.manageTribeMembers = null;
        target.memberCount = null;
        target.manageTribeMembersLayout = null;
        target.tvTribeNotice = null;
        target.rlTribeNotice = null;
        target.relativeTribeInvite = null;
        target.linearBottom = null;
        target.newMemberCount = null;
        target.relativeMemberCount = null;
        target.inviteIsSent = null;
        target.linearNewTribeSetting = null;
        target.quitTribe = null;
        target.addTribe = null;
        target.tribeMsgRecType = null;
        target.tribeMsgRecTypeLayout = null;
    }
}
