/*
 * Draws a group member as just an avatar image in the `im_tribe_member_avatar` layout. The
 * member's `img` and `userRole` are both passed to `ImageLoader4.loadAvatarImage`.
 */
package com.belnevia.solrifen.campus.im.tribe.adapter;

import android.widget.ImageView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.TribeUserVo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import unnamed.ImageLoader4;

public class TribleDelItemDelegate implements ItemViewDelegate<TribeUserVo> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.im_tribe_member_avatar;
    }

    @Override
    public boolean isForViewType(TribeUserVo item, int position) {
        // Returns true for every item, since this is the only delegate its adapter registers.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, TribeUserVo tribleInfo, int position) {
        ImageView imageView = holder.getView(R.id.head);
        ImageLoader4.loadAvatarImage(tribleInfo.img, imageView,tribleInfo.userRole);
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
