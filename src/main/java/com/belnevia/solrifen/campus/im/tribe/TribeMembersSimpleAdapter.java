/*
 * Backs a list of tribe members where each row shows a square avatar, the member's show name, and
 * a host label shown only for user ids in the manager list. The list and the managers are held by
 * reference. refreshData, notifyDataSetChanged(List) and setManagers swap them. Avatars go through
 * one YWContactHeadLoadHelper built with this adapter, and loadAsyncTask starts that helper's
 * loading. setManagers alone redraws nothing, so a notify call must follow it for the host labels
 * to change.
 */
package com.belnevia.solrifen.campus.im.tribe;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.gingko.model.tribe.YWTribeMember;
import com.alibaba.mobileim.kit.common.YWAsyncBaseAdapter;
import com.alibaba.mobileim.kit.contact.YWContactHeadLoadHelper;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;

import java.util.List;

/**
 * 群成员列表adapter
 */
public class TribeMembersSimpleAdapter extends YWAsyncBaseAdapter {
    /**
     * Avatar side in pixels, computed once per adapter as a fifth of the screen width after
     * subtracting 64dp. If dip2px(64) gives 192 on a 1080px screen, the side is (1080 - 192) / 5 =
     * 177 after integer division.
     */
    private int imgWidth = (UIUtils.getScreenWidth() - UIUtils.dip2px(64)) / 5;
    private List<YWTribeMember> mList;
    private LayoutInflater inflater;
    private YWContactHeadLoadHelper mContactHeadLoadHelper;
    /**
     * User ids that get the host label; null or empty hides the label on every row.
     */
    List<String> mManagers;
    public TribeMembersSimpleAdapter(Activity context, List<YWTribeMember> list) {
        mList = list;
        // The loader is tied to this adapter and to the IM kit's user context, so getIMKit() must
        // already return a kit when the adapter is built.
        mContactHeadLoadHelper = new YWContactHeadLoadHelper(context, this, BaiChuanIMHelper.getIMKit().getUserContext());
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setManagers(List<String> managers) {
        this.mManagers = managers;
    }

    /**
     * Like notifyDataSetChanged(List), this swaps the list reference without copying it, but it
     * notifies through notifyDataSetChangedWithAsyncLoad rather than the plain notify.
     */
    public void refreshData(List<YWTribeMember> list){
        mList = list;
        notifyDataSetChangedWithAsyncLoad();
    }

    public void notifyDataSetChanged(List<YWTribeMember> list){
        mList = list;
        notifyDataSetChanged();
    }

    public List<YWTribeMember> getListData(){
        return mList;
    }

    @Override
    public int getCount() {
        // Needs a non-null list; an empty list gives zero rows.
        return mList.size();
    }

    @Override
    public Object getItem(int positioin) {
        // Out-of-range positions return null instead of throwing; for example, position 5 on a
        // 5-item list gives null.
        if(positioin< 0 || positioin >= mList.size()){
            return null;
        }
        return mList.get(positioin);
    }

    @Override
    public long getItemId(int positioin) {
        // The position doubles as the id, so an id follows the slot, not the member, when the list
        // changes.
        return positioin;
    }

    @Override
    public void loadAsyncTask() {
        // Sets the loader's max visible count to 100 before starting the head load.
        mContactHeadLoadHelper.setMaxVisible(100);
        mContactHeadLoadHelper.loadAyncHead();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // With a null parent, the item root's layout params from XML are not applied.
            convertView = inflater.inflate(R.layout.im_tribe_members_item_simple, null);
            holder = new ViewHolder();
            holder.headView = (ImageView) convertView.findViewById(R.id.head);
            // Forces a square imgWidth by imgWidth avatar; the RelativeLayout params assume the
            // head view sits in a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imgWidth, imgWidth);
            holder.headView.setLayoutParams(layoutParams);
            holder.nick = (TextView) convertView.findViewById(R.id.nick);
            holder.tribeHost = (TextView)convertView.findViewById(R.id.tv_tribe_host);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (null != mList) {
            YWTribeMember tribeMember = mList.get(position);
            if (tribeMember != null) {
                // Records this row's position on the avatar under the R.id.head key; a recycled
                // view is re-tagged on each bind.
                holder.headView.setTag(R.id.head, position);
                mContactHeadLoadHelper.setHeadView(holder.headView, tribeMember.getUserId(), tribeMember.getAppKey(),true);

                holder.nick.setText(tribeMember.getTribeMemberShowName(false));
                if(mManagers==null || mManagers.isEmpty()){
                    holder.tribeHost.setVisibility(View.GONE);
                }else{
                    // contains uses equals, so ids must match exactly: with managers ["u1"], only
                    // the row whose user id is "u1" shows the label.
                    holder.tribeHost.setVisibility(mManagers.contains(tribeMember.getUserId())? View.VISIBLE : View.GONE);
                }

            }
        }
        return convertView;
    }

    /**
     * Caches the row's child views on the item's tag so recycled rows skip findViewById.
     */
    private class ViewHolder {
        ImageView headView;
        TextView nick;
        TextView tribeHost;
    }
}
