/*
 * Fills each blacklist_item row from a UserComplete: display name, round avatar, a media flag or a
 * gender icon, a role-based grade or department line, an optional signature and a capped name
 * width. isForViewType accepts every item, so this delegate draws all rows of its adapter. For a
 * non-null user each view that can be hidden is set both ways on every bind, so a recycled row
 * keeps nothing from its last user.
 */
package com.belnevia.solrifen.campus.activity.adatper.recyclerview;

import android.widget.TextView;

import com.module.basis.util.string.StringUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class BlackListDelegate implements ItemViewDelegate<UserComplete> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.blacklist_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public boolean isForViewType(UserComplete item, int position) {
        return true;
    }

    @Override
    public void convert(final ViewHolder holder, final UserComplete userComplete, int position) {
        if (userComplete != null){
            holder.setText(R.id.name_tv, userComplete.getDisplayName());
            holder.loadRoundImage(userComplete.getImg(), R.id.user_head_icon, userComplete.getUserRole(),userComplete.getGender());
            if("MEDIA".equals(userComplete.getUserRole())){
                holder.setVisible(R.id.media_flag, true);
                holder.setVisible(R.id.user_gender_icon, false);
            } else {
                holder.setVisible(R.id.media_flag, false);
                holder.setVisible(R.id.user_gender_icon, true);
                // Any gender other than "FEMALE", null included, gets the man icon.
                if ("FEMALE".equals(userComplete.getGender())){
                    holder.setBackgroundRes(R.id.user_gender_icon, R.drawable.woman_logo);
                } else {
                    holder.setBackgroundRes(R.id.user_gender_icon, R.drawable.man_logo);
                }
            }

            // Roles other than STUDENT and TEACHER, MEDIA included, always hide the grade line.
            if("STUDENT".equals(userComplete.getUserRole())){
                if(StringUtil.isNotEmpty(userComplete.getGrade())){
                    // A four-character grade keeps its last two characters, e.g. "2019" becomes
                    // "19" and shows as "19级 " plus academy; the trim is written back to the
                    // model, and a two-character grade is not trimmed again.
                    if(userComplete.getGrade().length() == 4){
                        userComplete.setGrade(userComplete.getGrade().substring(2));
                    }
                    holder.setVisible(R.id.grade_tv, true);
                    holder.setText(R.id.grade_tv, userComplete.getGrade() + "级 " + userComplete.getAcademy() );
                }else {
                    holder.setVisible(R.id.grade_tv, false);
                }
            } else if("TEACHER".equals(userComplete.getUserRole())){
                if(StringUtil.isNotEmpty(userComplete.getDepart())){
                    holder.setVisible(R.id.grade_tv, true);
                    holder.setText(R.id.grade_tv, userComplete.getDepart() );
                }else {
                    holder.setVisible(R.id.grade_tv, false);
                }
            } else {
                holder.setVisible(R.id.grade_tv, false);
            }
            if(StringUtil.isNotEmpty(userComplete.getSignature())){
                holder.setVisible(R.id.signature_tv,true);
                holder.setText(R.id.signature_tv, userComplete.getSignature());
            }else{
                holder.setVisible(R.id.signature_tv,false);
            }

            //设置昵称最大宽度
            TextView tv = (TextView) holder.getView(R.id.name_tv);
            tv.setMaxWidth(UIUtils.getScreenWidth() - UIUtils.dip2px( 115));
        }
    }
}
