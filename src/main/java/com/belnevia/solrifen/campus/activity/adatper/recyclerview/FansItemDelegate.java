/*
 * Binds each fans_item row from a UserComplete and sends follow toggles to the user API. convert
 * fills the avatar, optional headwear, media or gender icon, new-fan mark, a role-based detail
 * line, the real name when tenant aliases are enabled, and the follow button, whose click calls
 * focus. focus picks DO or UNDO from the user's current focused flag and, only after the request
 * succeeds, flips that flag and redraws the button. The new-fan set is shared by reference with
 * the caller and must be non-null when convert runs.
 */
package com.belnevia.solrifen.campus.activity.adatper.recyclerview;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.basis.comm.publicclazz.TopknotVo;
import com.module.basis.util.string.StringUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.ApiClient2;
import unnamed.ApiErrorSubscriber;
import unnamed.BasePresenter2;
import unnamed.CircleVisibilityUtils;
import unnamed.ImageLoader4;

public class FansItemDelegate implements ItemViewDelegate<UserComplete> {
    public Set<String> newFansIdSet;
    public FansItemDelegate(Set<String> newFansIdSet) {
        this.newFansIdSet = newFansIdSet;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.fans_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public boolean isForViewType(UserComplete item, int position) {
        return true;
    }

    /**
     * Sends one toggle request per call; the model is not changed until the response arrives, so
     * the button keeps its old state while the request is in flight.
     */
    public void focus(final UserComplete userComplete, final ViewHolder holder){
        if (userComplete != null){
            final String userId = userComplete.getId();
            // A focused user is unfollowed (UNDO), any other is followed (DO).
            final String type = userComplete.isFocused() ? "UNDO" : "DO";
            // No request is made for a null or empty id.
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            Map<String, String> params = new HashMap<>(2);
            params.put("userId", userId);
            params.put("toggle", type);
            ApiClient2.getInstance().makeRequest(
                    BasePresenter2.mBaseUserApi.focus(params), new ApiErrorSubscriber<Object>() {
                        @Override
                        public void onNextDo(Object o) {
                            // The type captured at send time decides the new flag, not the flag's
                            // value now; setFollowVisible then redraws the button from the updated
                            // flag.
                            if ("UNDO".equals(type)) {
                                userComplete.setFocused(false);
                            } else if ("DO".equals(type)) {
                                userComplete.setFocused(true);
                            }
                            holder.setFollowVisible(R.id.follow, userComplete.isFocused(),userId);
                        }

                    }
            );
        }
    }

    @Override
    public void convert(final ViewHolder holder, final UserComplete userComplete, int position) {
        if (userComplete != null){

            // 昵称
            holder.setText(R.id.name_tv, userComplete.getDisplayName());

            holder.loadRoundImage(userComplete.getImg(), R.id.user_head_icon, userComplete.getUserRole(),userComplete.getGender());


            ImageView headwear_imageView = (ImageView) holder.getView(R.id.user_head_icon_head_swear);
            // A null topknot hides the headwear view; otherwise its icon loads with no
            // placeholder.
            TopknotVo topknot = userComplete.getTopknot();
            if(topknot != null){
                headwear_imageView.setVisibility(View.VISIBLE);
                ImageLoader4.loadImageNoPlaceholder(topknot.getIcon(), headwear_imageView);
            }else {
                headwear_imageView.setVisibility(View.GONE);
            }


            if("MEDIA".equals(userComplete.getUserRole())){
                holder.setVisible(R.id.media_flag, true);
                holder.setVisible(R.id.user_gender_icon, false);
            } else {
                holder.setVisible(R.id.media_flag, false);
                holder.setVisible(R.id.user_gender_icon, true);
                // Any gender but FEMALE, null included, gets the man icon.
                if ("FEMALE".equals(userComplete.getGender())){
                    holder.setBackgroundRes(R.id.user_gender_icon, R.drawable.woman_logo);
                } else {
                    holder.setBackgroundRes(R.id.user_gender_icon, R.drawable.man_logo);
                }
            }

            // 如果在新增粉丝列表里显示
            if(newFansIdSet.contains(userComplete.getId())){
                holder.setVisible(R.id.new_fans_flag, true);
            } else {
                holder.setVisible(R.id.new_fans_flag, false);
            }

            if("STUDENT".equals(userComplete.getUserRole())){
                if(StringUtil.isNotEmpty(userComplete.getGrade())){
                    // E.g. "2019" becomes "19" and shows as "19级 " plus academy; the trimmed value
                    // is stored back in the model.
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
                // Roles other than STUDENT and TEACHER, MEDIA included, show the signature in the
                // same line, hidden when it is empty.
                if(TextUtils.isEmpty(userComplete.getSignature())){
                    holder.setVisible(R.id.grade_tv, false);
                } else {
                    holder.setVisible(R.id.grade_tv, true);
                    holder.setText(R.id.grade_tv, userComplete.getSignature());
                }
            }

            // The real-name line appears only when aliases are enabled and isRealNameEqualNickName
            // is false; every other case hides it.
            if (CircleVisibilityUtils.isTenantAliasEnabled()) {
                // 真实姓名
                if (userComplete.isRealNameEqualNickName()) {

                    holder.setVisible(R.id.fans_real_name_tv, false);
                } else {

                    holder.setVisible(R.id.fans_real_name_tv, true);

                    holder.setText(R.id.fans_real_name_tv, userComplete.getName());
                }
            } else {

                holder.setVisible(R.id.fans_real_name_tv, false);
            }

            //是否关注过
            holder.setFollowVisible(R.id.follow, userComplete.isFocused(),userComplete.getId());

            // The listener is set on every bind and captures this bind's user and holder.
            holder.setOnClickListener(R.id.follow, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    focus(userComplete, holder);
                }
            });

            //设置昵称最大宽度
            TextView tv = (TextView) holder.getView(R.id.name_tv);
            // Example: if dip2px gives 585 for 195 and 81 for 27, a 1080px screen caps the name at
            // 495px, or 414px when the new-fan mark shows.
            int base = UIUtils.getScreenWidth() - UIUtils.dip2px( 195);
            //如果需要展示new标志
            if (newFansIdSet.contains(userComplete.getId())) {
                base = base - UIUtils.dip2px( 27);
            }
            tv.setMaxWidth(base);

        }
    }
}
