/*
 * Binds one followed-user row: name, round avatar, optional head ornament, role badge or gender
 * icon, a role-dependent subtitle, an optional real name and a chat button. The role string
 * decides most branches: "MEDIA" swaps the gender icon for a flag, while "STUDENT", "TEACHER" and
 * the rest each fill the subtitle from a different field. focus toggles the follow state on a
 * worker thread through bizProtocol, then refreshes the follow view on the main thread.
 */
package com.belnevia.solrifen.campus.activity.adatper.recyclerview;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.basis.comm.publicclazz.TopknotVo;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.util.string.StringUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.mvp.model.net.BizProtocol;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import unnamed.CircleVisibilityUtils;
import unnamed.ImageLoader4;

public class FocusItemDelegate implements ItemViewDelegate<UserComplete> {

    /**
     * Used only by focus, and called there from the long-task pool rather than the main thread.
     */
    protected BizProtocol bizProtocol = new BizProtocol();

    @Override
    public int getItemViewLayoutId() {
        return R.layout.focus_item;
    }

    @Override
    public boolean isForViewType(UserComplete item, int position) {
        return true;
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public void convert(final ViewHolder holder, final UserComplete userComplete, int position) {
        // A null item returns early, leaving whatever the recycled view last showed.
        if (userComplete == null) {
            return;
        }
        holder.setText(R.id.name_tv, userComplete.getDisplayName());

        holder.loadRoundImage(userComplete.getImg(), R.id.user_head_icon, userComplete.getUserRole(), userComplete.getGender());

        ImageView headSwear = (ImageView) holder.getView(R.id.user_head_icon_head_swear);
        final TopknotVo topknotInfo = userComplete.getTopknot();
        // The ornament image is shown only when a topknot exists and is hidden otherwise, so
        // recycled rows do not keep a stale one.
        if (topknotInfo != null) {
            headSwear.setVisibility(View.VISIBLE);
            ImageLoader4.loadImageNoPlaceholder(topknotInfo.getIcon(), headSwear);
        } else {
            headSwear.setVisibility(View.GONE);
        }

        // Media accounts show the flag instead of a gender icon.
        if ("MEDIA".equals(userComplete.getUserRole())) {
            holder.setVisible(R.id.media_flag, true);
            holder.setVisible(R.id.user_gender_icon, false);
        } else {
            holder.setVisible(R.id.media_flag, false);
            holder.setVisible(R.id.user_gender_icon, true);
            // Any gender other than "FEMALE", null included, gets the second drawable.
            if ("FEMALE".equals(userComplete.getGender())) {
                holder.loadImage("drawable://2130839600", R.id.user_gender_icon);
            } else {
                holder.loadImage("drawable://2130838966", R.id.user_gender_icon);
            }
        }


        if ("STUDENT".equals(userComplete.getUserRole())) {
            if (StringUtil.isNotEmpty(userComplete.getGrade())) {
                // A four-character grade is cut to its last two characters and written back into
                // the model, so "2019" shows "19级 " plus the academy and later binds skip the cut.
                if (userComplete.getGrade().length() == 4) {
                    userComplete.setGrade(userComplete.getGrade().substring(2));
                }
                holder.setVisible(R.id.grade_tv, true);
                holder.setText(R.id.grade_tv, userComplete.getGrade() + "级 " + userComplete.getAcademy());
            } else {
                holder.setVisible(R.id.grade_tv, false);
            }
        } else if ("TEACHER".equals(userComplete.getUserRole())) {
            if (StringUtil.isNotEmpty(userComplete.getDepart())) {
                holder.setVisible(R.id.grade_tv, true);
                holder.setText(R.id.grade_tv, userComplete.getDepart());
            } else {
                holder.setVisible(R.id.grade_tv, false);
            }
        } else {
            // Roles other than student and teacher fall back to the signature, and the subtitle is
            // hidden when it is empty.
            if (TextUtils.isEmpty(userComplete.getSignature())) {
                holder.setVisible(R.id.grade_tv, false);
            } else {
                holder.setVisible(R.id.grade_tv, true);
                holder.setText(R.id.grade_tv, userComplete.getSignature());
            }
        }
        // The real name is shown only when tenant aliasing is on and it differs from the nickname.
        if (CircleVisibilityUtils.isTenantAliasEnabled()) {
            if (userComplete.isRealNameEqualNickName()) {
                holder.setVisible(R.id.focus_real_name_tv, false);
            } else {
                holder.setVisible(R.id.focus_real_name_tv, true);
                holder.setText(R.id.focus_real_name_tv, userComplete.getName());
            }
        } else {
            holder.setVisible(R.id.focus_real_name_tv, false);
        }

        TextView nameTv = (TextView) holder.getView(R.id.name_tv);
        // Caps the name width at the screen width minus 145dp so it leaves room for the rest of
        // the row.
        nameTv.setMaxWidth(UIUtils.getScreenWidth() - UIUtils.dip2px(145));

        holder.setOnClickListener(R.id.im_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a one-to-one chat using the user's id and name.
                BaiChuanIMHelper.openP2pChattingPage(userComplete.getId(), userComplete.getName());
            }
        });
    }

    /**
     * Sends "UNDO" if the user is already followed and "DO" otherwise, and does nothing when the
     * id is empty. The model changes only if the request succeeds, but the follow view is
     * refreshed either way, so a failed request shows the unchanged state.
     */
    protected void focus(final UserComplete userComplete, final ViewHolder holder) {
        if (userComplete == null) {
            return;
        }
        final String userId = userComplete.getId();
        final String type;
        if (userComplete.isFocused()) {
            type = "UNDO";
        } else {
            type = "DO";
        }
        if (!TextUtils.isEmpty(userId)) {
            ThreadManager.getLongPool().execute(new Runnable() {
                @Override
                public void run() {
                    if (bizProtocol.focus(type, userId)) {
                        if ("UNDO".equals(type)) {
                            userComplete.setFocused(false);
                        } else if ("DO".equals(type)) {
                            userComplete.setFocused(true);
                        }
                    }
                    // View updates must run on the main thread, so the refresh is posted there
                    // from the worker.
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            holder.setFollowVisible(R.id.follow, userComplete.isFocused(), userId);
                        }
                    });
                }
            });
        }
    }

}
