/*
 * A reusable list row that shows one UserComplete: avatar, display name with a gender or
 * official-account icon, class info and a follow button. initAfterInflate finds the views,
 * connects the button to focus() and prepares the three icons once. refreshView then fills the
 * views from the bound data. focus sends a follow or unfollow request and, on success, updates the
 * item's flag, and updates the button only if the row still shows that item.
 */
package com.belnevia.solrifen.campus.android.holder.follow;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.module.basis.ui.pullrefresh.BaseViewHolder;
import com.module.basis.ui.view.widget.RoundImageView;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.ui.FollowBtn;
import com.belnevia.solrifen.plus.model.UserComplete;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiErrorSubscriber;
import unnamed.ImageLoader4;
import unnamed.BasePresenter2;
import unnamed.ApiClient2;

public class FollowItemHolder extends BaseViewHolder<UserComplete> {
    public RoundImageView mPhoto;
    public TextView mTvNike;
    public TextView mTvClass;
    public FollowBtn mFollow;

    public Drawable female_icon;
    public Drawable male_icon;
    public Drawable school_number_icon;

    @Override
    public void initAfterInflate() {
        mPhoto = (RoundImageView) findViewById(R.id.civ_photo);
        mTvNike = (TextView) findViewById(R.id.tv_nike);
        mTvClass = (TextView) findViewById(R.id.tv_class);
        mFollow = (FollowBtn) findViewById(R.id.follow);

        mFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focus();
            }
        });

        //获取Drawable
        female_icon = UIUtils.getDrawable(R.drawable.female_icon_3x);
        //设置边界
        female_icon.setBounds(0, 0, female_icon.getMinimumWidth(), female_icon.getMinimumHeight());

        male_icon = UIUtils.getDrawable(R.drawable.male_icon_3x);
        //设置边界
        male_icon.setBounds(0, 0, male_icon.getMinimumWidth(), male_icon.getMinimumHeight());

        //获取Drawable
        school_number_icon = UIUtils.getDrawable(R.drawable.school_number_icon_3x);
        //设置边界
        school_number_icon.setBounds(0, 0, school_number_icon.getMinimumWidth(), school_number_icon.getMinimumHeight());
    }

    @Override
    public int getViewLayoutResId() {
        return R.layout.holder_follow_item;
    }

    @Override
    public void refreshView() {
        // The image URL gets the small-size suffix, and a default drawable resource is passed to
        // the loader.
        ImageLoader4.loadImageWithResource(ImageLoader4.appendSmallSuffix(data.getImg())
                , mPhoto, R.drawable.default_app_3x);

        mTvNike.setText(data.getDisplayName());
        // Any gender value other than FEMALE, in any letter case, gets the male icon.
        if (data.getGender().equalsIgnoreCase("FEMALE")) {
            mTvNike.setCompoundDrawables(null, null, female_icon, null);
        } else {
            mTvNike.setCompoundDrawables(null, null, male_icon, null);
        }
        // This runs after the gender icon is set and replaces it, so MEDIA users show only the
        // school-number icon.
        if (data.getUserRole().equalsIgnoreCase("MEDIA")) {  //判断是官方号
            mTvNike.setCompoundDrawables(null, null, school_number_icon, null);
        }

        // Runs on every bind because reused rows would otherwise keep the previous user's button
        // state.
        mFollow.config(data.getId(), data.isFocused());
        mTvClass.setText(SystemManager.getUserClassInfo(data));
    }


    private void focus() {
        // Keeps the item that was clicked, because the reused row may show another user by the
        // time the response comes back.
        final UserComplete item = data;
        final String userid = item.getId();
        // A followed user sends toggle=UNDO and an unfollowed user sends toggle=DO.
        final String type = (data.isFocused()) ? "UNDO" : "DO";
        // With an empty id, no request is sent.
        if (TextUtils.isEmpty(userid)) return;

        Map<String, String> map = new HashMap<>(2);
        map.put("userId", userid);
        map.put("toggle", type);

        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.focus(map), new ApiErrorSubscriber<Object>() {
            @Override
            public void onNextDo(Object o) {

                // The new flag comes from the toggle that was sent. The response body is not read.
                if ("UNDO".equals(type)) {
                    item.setFocused(false);
                } else {
                    item.setFocused(true);
                }
                // Reference check: if the row now shows another user, only the stored item
                // changes, and its next refreshView shows the new state.
                if (data == item) {
                    mFollow.config(item.getId(), item.isFocused());
                }
            }
        });
    }
}
