/*
 * Recycler adapter for department members. setDataList replaces or appends UserBean rows. Each
 * bound row shows a short name, the full name, a flag, gender, academic title and a combined
 * status/office line. The bean is also tagged onto the row view under id_cache_data.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileAttachmentUtils;

public class MineDeptAdapter extends ItemClickAdapter<MineDeptAdapter.ViewHolder> {
    public List<UserBean> dataList = new ArrayList<>();

    /**
     * 获取数据源
     */
    public List<UserBean> getData() {
        // Returns the adapter's own list, not a copy, so callers see later changes to it.
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 设置数据源
     *
     * @param dataList   数据源
     * @param isLoadMore 为 false 时先清空已有数据
     */
    public void setDataList(List<UserBean> dataList, boolean isLoadMore) {
        // When isLoadMore is false the old rows are dropped first; a null list then leaves the
        // adapter empty, and notifyDataSetChanged still runs.
        if (!isLoadMore) {
            this.dataList.clear();
        }
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        UserBean detail = dataList.get(position);
        // The short label is the result of FileAttachmentUtils.lastChars on the user name with a
        // count of 2.
        holder.nmShort.setText(FileAttachmentUtils.lastChars(detail.getUserName(), 2));
        holder.name.setText(detail.getUserName());
        // The flag is shown only when the political status code equals "01".
        if (TextUtils.equals("01", detail.getPoliticalStatusCode())) {
            holder.ccpFlag.setVisibility(View.VISIBLE);
        } else {
            holder.ccpFlag.setVisibility(View.GONE);
        }
        // Gender 1 maps to 男, gender 2 maps to 女, and any other value gives an empty string.
        String gender =
                detail.getGender() == 1 ? "男" : (detail.getGender() == 2 ? "女" : "");
        holder.gender.setText(gender);
        String academic = TextUtils.isEmpty(detail.getAcademicTitle()) ? "":detail.getAcademicTitle();
        holder.technical.setText(academic);
        // Joins status and office with ·: status A with office B gives A·B, only A gives A, only B
        // gives B, and neither gives an empty string.
        String depart = "";
        if(!TextUtils.isEmpty(detail.getCurrentStatus())){
            depart = TextUtils.isEmpty(detail.getOfficeName())?detail.getCurrentStatus():String.format("%s·%s",detail.getCurrentStatus(),detail.getOfficeName());
        }else{
            if(!TextUtils.isEmpty(detail.getOfficeName())){
                depart = detail.getOfficeName();
            }
        }
        holder.depart.setText(depart);
        holder.itemView.setTag(R.id.id_cache_data, detail);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent so it gets the right layout params, but not attached; the
        // RecyclerView attaches it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mine_depart_member_item, parent, false);
        return new ViewHolder(inflate);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nmShort;

        public TextView name;

        public ImageView ccpFlag;

        public TextView gender;

        public TextView technical;

        public TextView depart;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the six fields through MineDeptAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
