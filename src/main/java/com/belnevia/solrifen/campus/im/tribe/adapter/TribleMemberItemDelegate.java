/*
 * Draws each group member as a square avatar cell in a five-column grid, with a nickname beneath
 * it. In view mode, tapping an avatar opens that user's page. In edit mode, managers get a host
 * label and no tap action. Other members get a checkbox; tapping the avatar toggles it, updates
 * `isCheck` and reports the change through `OnTribeDel`. `isEditMode` is set only by `notifyItem`,
 * which `TribleMemberAdapter.notifyData` calls before rebinding.
 */
package com.belnevia.solrifen.campus.im.tribe.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.TribeUserVo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.ImageLoader4;

public class TribleMemberItemDelegate implements ItemViewDelegate<TribeUserVo> {

    public int padding;
    public int margin;
    public OnTribeDel onTribeDel;
    public boolean isEditMode;
    public Context context;
    /**
     * Width and height of each square cell, computed once in the constructor.
     */
    public int itemWidth;
    public ArrayList<String> managerList;

    public void notifyItem(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

    public TribleMemberItemDelegate(Context context, ArrayList<String> managerList, OnTribeDel onTribeDel) {
        this.context = context;
        this.managerList = managerList;
        margin = UIUtils.dip2px(15);
        padding = UIUtils.dip2px(20);
        // Six margins are subtracted and the rest is split into five. For example, a 1080 px
        // screen with a 45 px margin gives (1080 - 270) / 5 = 162 px; integer division drops any
        // remainder.
        itemWidth = (UIUtils.getScreenWidth() - margin * 6) / 5;
        this.onTribeDel = onTribeDel;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.im_tribe_members_item_simple;
    }

    @Override
    public boolean isForViewType(TribeUserVo item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, final TribeUserVo tribeUserVo, int position) {
        final RelativeLayout rlItem = holder.getView(R.id.relative_item);
        final CheckBox checkBox = holder.getView(R.id.cb_check);
        final ImageView head = holder.getView(R.id.head);
        // The cast assumes the cell's parent in the item layout is a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlItem.getLayoutParams();
        lp.width = itemWidth;
        lp.height = itemWidth;
        lp.topMargin = margin;
        rlItem.setLayoutParams(lp);
        ImageLoader4.loadAvatarImage(tribeUserVo.img, head,tribeUserVo.userRole);
        if (isEditMode) {
            // Managers cannot be selected for removal in edit mode.
            if (TextUtils.equals(tribeUserVo.tribeRole, "manager")) {
                checkBox.setVisibility(View.GONE);
                // Clears any listener left on a recycled view by an earlier member.
                head.setOnClickListener(null);
                holder.setVisible(R.id.tv_tribe_host, true);
            } else {
                holder.setVisible(R.id.tv_tribe_host, false);
                checkBox.setVisibility(View.VISIBLE);
                // The checkbox is restored from the model, because recycled views may still hold
                // another member's check state.
                if (tribeUserVo.isCheck) checkBox.setChecked(true);
                else checkBox.setChecked(false);
                head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // `isCheck` is set to the inverse of the current state before the box
                        // toggles, so the two end equal. For example, an unchecked box gives
                        // `isCheck` true, checked, then `onDel(..., true)`.
                        tribeUserVo.isCheck = !checkBox.isChecked();
                        checkBox.setChecked(!checkBox.isChecked());
                        if (checkBox.isChecked()) {
                            onTribeDel.onDel(tribeUserVo, true);
                        } else {
                            onTribeDel.onDel(tribeUserVo, false);
                        }
                    }
                });
            }
        } else {
            if (TextUtils.equals(tribeUserVo.tribeRole, "manager")) {
                holder.setVisible(R.id.tv_tribe_host, true);
            } else {
                holder.setVisible(R.id.tv_tribe_host, false);
            }
            checkBox.setVisibility(View.GONE);
            head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.openFreshByRole(context, tribeUserVo.id, tribeUserVo.userRole);

                }
            });

        }
        TextView nick = holder.getView(R.id.nick);
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) nick.getLayoutParams();
        lp2.rightMargin = margin;
        nick.setLayoutParams(lp2);
        // The logged-in user's own cell shows 我 ("me") instead of the display name.
        if (TextUtils.equals(SystemManager.getInstance().getLoginUserInfo().id, tribeUserVo.id))
            nick.setText("我");
        else nick.setText(tribeUserVo.getDisplayName());

    }

    @Override
    public boolean isDefault() {
        return false;
    }

    /**
     * `isAdd` is true when a member becomes checked and false when unchecked.
     */
    public interface OnTribeDel {
        void onDel(TribeUserVo tribeUserVo, boolean isAdd);
    }
}
