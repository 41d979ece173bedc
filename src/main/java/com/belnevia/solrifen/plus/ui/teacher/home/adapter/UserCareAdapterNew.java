/*
 * Turns a list of UserCareData into rows of the user care list. Every bind goes through showData,
 * which fills the title, icon, info, subtitle and arrow from one item and attaches a click
 * listener that carries the item and holder. For items flagged as needing data, showData also
 * sends a request through the shared API client, and a subscriber holding this adapter and the
 * row's holder receives the reply. The list is kept by reference, and the API object is fetched
 * once in the constructor.
 */
package com.belnevia.solrifen.plus.ui.teacher.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.model.UserCareData;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GlideFacade;
import unnamed.ItemHolderOwner;
import unnamed.ApiClient2;
import unnamed.UserCareIconTarget;
import unnamed.UserCareSubscriber;

public class UserCareAdapterNew extends ItemClickAdapter<UserCareAdapterNew.ViewHolder> {

    public List<UserCareData> mUserCareDataList;
    public Amp3Api mAmp3Api;

    public UserCareAdapterNew(List<UserCareData> userCareDataList) {
        this.mUserCareDataList = userCareDataList;
        // This may be null. In that case showData skips the live data request for every item.
        mAmp3Api = TeacherVersionUtils.getAmp3Api();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are ever bound from it.
        return mUserCareDataList == null ? 0 : mUserCareDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_user_care, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        // This is only reached for positions below getItemCount, so the list is non-null and the
        // index is in range.
        UserCareData data = mUserCareDataList.get(position);
        showData(holder, data);

    }

    public final void showData(final ViewHolder holder, final UserCareData data) {
        holder.tvTitle.setText(data.getTitle());
        if (!TextUtils.isEmpty(data.getIconUrl())) {
            GlideFacade.with(holder.itemView)
                    .load(data.getIconUrl())
                    .into(new UserCareIconTarget(this, holder));
        } else {
            holder.ivIcon.setVisibility(View.GONE);
        }
        holder.tvInfo.setText(data.getImportantInfo());
        // Holders are reused, so both branches set visibility; otherwise the subtitle state of a
        // previous item could carry over.
        if (!TextUtils.isEmpty(data.getSubTitle())) {
            holder.tvSubTitle.setVisibility(View.VISIBLE);
            holder.tvSubTitle.setText(data.getSubTitle());
        } else {
            holder.tvSubTitle.setVisibility(View.GONE);
        }
        // Only the value 1 shows the arrow; 0 or any other value hides it.
        if (data.getCanOpen() == 1) {
            holder.ivArrow.setVisibility(View.VISIBLE);
        } else {
            holder.ivArrow.setVisibility(View.GONE);
        }
        // A new listener is made on each bind, so a click always refers to the item now shown in
        // this holder.
        holder.itemView.setOnClickListener(new ItemHolderOwner(this, data, holder));
        // For example, an item with isNeedData 1 sends its wid and extraInfo as the two request
        // parameters. With 0, or with no API, the row keeps only the values set above.
        if (data.getIsNeedData() == 1 && mAmp3Api != null) {
            Map<String, String> map = new HashMap<>(1);
            map.put("wid", data.getWid());
            map.put("extraInfo", data.getExtraInfo());
            ApiClient2.getInstance().makeAmpRequest(mAmp3Api.getUserCareRealData(map),
                    new UserCareSubscriber(this, holder));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout llContent;
        public ImageView ivIcon;
        public TextView tvTitle;
        public TextView tvSubTitle;
        public TextView tvInfo;
        public ImageView ivArrow;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
