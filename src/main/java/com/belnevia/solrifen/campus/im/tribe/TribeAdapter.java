/*
 * Backs a list view of group chats and rooms taken from a TribeAndRoomList. Each row shows the
 * group's name, its notice and a placeholder head icon, and a message icon opens that group's chat
 * screen. Avatar loading goes through a YWContactHeadLoadHelper bound to this adapter, and the
 * base adapter triggers it through loadAsyncTask. Share mode hides the chat icon on rows bound
 * while it is set.
 */
package com.belnevia.solrifen.campus.im.tribe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;
import com.alibaba.mobileim.gingko.model.tribe.YWTribeType;
import com.alibaba.mobileim.kit.common.YWAsyncBaseAdapter;
import com.alibaba.mobileim.kit.contact.YWContactHeadLoadHelper;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;

public class TribeAdapter extends YWAsyncBaseAdapter {
    private static final String TAG = "TribeAdapterSample";

    private LayoutInflater inflater;
    private TribeAndRoomList mList;
    private int max_visible_item_count;
    private YWContactHeadLoadHelper mContactHeadLoadHelper;
    boolean isShareMode;

    public void setShareMode(boolean shareMode) {
        isShareMode = shareMode;
    }

    private Activity activity;

    TribeAdapter(Activity context, TribeAndRoomList list) {
        activity = context;
        mList = list;
        // The helper is bound to this adapter and to the current IM user's context, so it can work
        // against the rows this adapter produces.
        mContactHeadLoadHelper = new YWContactHeadLoadHelper(context, this, BaiChuanIMHelper.getIMKit().getUserContext());
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        int count = mList.size();
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Positions outside 0..size-1 yield null instead of an exception.
        if (position >= 0 && position < mList.size()) {
            return mList.getItem(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift whenever the list contents change.
        return position;
    }

    @Override
    public void loadAsyncTask() {
        // The value last given to setMax_visible_item_count is passed on every load; it stays 0
        // until that setter is called.
        mContactHeadLoadHelper
                .setMaxVisible(max_visible_item_count);
        mContactHeadLoadHelper.loadAyncHead();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A fresh row is inflated only when there is no recycled view; otherwise the cached
        // ViewHolder from its tag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.im_tribe_item, null);
            viewHolder = new ViewHolder();

            viewHolder.tvGroupTitle = (TextView) convertView
                    .findViewById(R.id.group_title);
            viewHolder.tvNotice = (TextView) convertView
                    .findViewById(R.id.tv_notice);
            viewHolder.headView = (ImageView) convertView
                    .findViewById(R.id.head);
            viewHolder.ivMsg = (ImageView) convertView.findViewById(R.id.iv_msg);

            viewHolder.tvTribeName = (TextView) convertView
                    .findViewById(R.id.select_name);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The listener is replaced on every bind so it captures this row's position. The group is
        // looked up when the click happens, so it reflects the list at that moment.
        viewHolder.ivMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YWTribe ywTribe = (YWTribe) mList.getItem(position);
                YWIMKit imKit = BaiChuanIMHelper.getIMKit();
                if(null != imKit) {
                    Intent tribeChattingActivityIntent = imKit.getTribeChattingActivityIntent(ywTribe.getTribeId());
                    BaiChuanIMHelper.openTribeChatting(activity, tribeChattingActivityIntent, ywTribe.getTribeId());
                }
            }
        });

        // Visibility is only ever set to GONE here; nothing in this adapter sets it back to
        // VISIBLE.
        if(isShareMode) {
            viewHolder.ivMsg.setVisibility(View.GONE);
        }

        if (mList != null) {
            YWTribe conv = (YWTribe) mList.getItem(position);
            if (conv != null) {
                // The head view is tagged with its current row position under the R.id.head key,
                // so a recycled view carries the position it now shows.
                viewHolder.headView.setTag(R.id.head, position);
                // The tribe type only selects which default head the helper registers. Both
                // branches then show the same icon_tribe image.
                if(conv.getTribeType() == YWTribeType.CHATTING_TRIBE) {
                    mContactHeadLoadHelper.setTribeDefaultHeadView(viewHolder.headView);
                    viewHolder.headView.setImageResource(R.drawable.icon_tribe);
                }
                else {
                    mContactHeadLoadHelper.setRoomDefaultHeadView(viewHolder.headView);
                    viewHolder.headView.setImageResource(R.drawable.icon_tribe);
                }
                viewHolder.tvTribeName.setText(conv.getTribeName());
                viewHolder.tvNotice.setText(conv.getTribeNotice());

            }
        }
        return convertView;
    }

    void setMax_visible_item_count(int max_visible_item_count) {
        this.max_visible_item_count = max_visible_item_count;
    }

    class ViewHolder {
        TextView tvGroupTitle;
        TextView tvNotice;
        ImageView headView;
        ImageView ivMsg;
        TextView tvTribeName;
    }
}
