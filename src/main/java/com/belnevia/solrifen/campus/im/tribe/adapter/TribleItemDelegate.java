/*
 * Binds a `TribeInfo` to a group list row. The row shows the group's name, its icon and its notice
 * text. The icon URL passes through `ImageLoader4.appendMiddleSuffix` before loading, with
 * `R.drawable.icon_tribe` also supplied. Tapping the message icon opens a RongIM group
 * conversation keyed by `tribeId`.
 */
package com.belnevia.solrifen.campus.im.tribe.adapter;

import android.view.View;
import android.widget.ImageView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.TribeInfo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import unnamed.ImageLoader4;

public class TribleItemDelegate implements ItemViewDelegate<TribeInfo> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.im_tribe_item;
    }

    @Override
    public boolean isForViewType(TribeInfo item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, TribeInfo tribleInfo, int position) {
        holder.setText(R.id.select_name,tribleInfo.tribeName);
        ImageView imageView = holder.getView(R.id.head);
        ImageLoader4.loadImageWithResource(ImageLoader4.appendMiddleSuffix(tribleInfo.icon),imageView,R.drawable.icon_tribe);
        // Concatenating with an empty string turns any notice value into text; a null notice shows
        // as the text "null".
        holder.setText(R.id.tv_notice,tribleInfo.notice+"");
        ImageView msg = holder.getView(R.id.iv_msg);
        // A new listener is set on every bind, so a recycled row always opens the group it
        // currently shows.
        msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // `tribeId` is the target id of the GROUP conversation, and the group name is its
                // title.
                RongIM.getInstance().startConversation(msg.getContext(), Conversation.ConversationType.GROUP, tribleInfo.tribeId, tribleInfo.tribeName + "");
            }
        });
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
