package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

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
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserBean;

import java.util.List;

public class MyColleaguesAdapter extends ItemClickAdapter<MyColleaguesAdapter.ViewHolder> {
    public List<UserBean> list;

    public MyColleaguesAdapter(List<UserBean> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        UserBean userBean = list.get(position);
        if (holder == null || userBean == null) {
            return;
        }
        // The header shows at most the last two characters. "ABCD" gives "CD", while a one- or
        // two-character name is shown whole.
        if (!TextUtils.isEmpty(userBean.getUserName())) {
            holder.tvName.setText(userBean.getUserName());
            if (userBean.getUserName().length() > 2) {
                holder.tvHeader.setText(userBean.getUserName().substring(userBean.getUserName().length() - 2, userBean.getUserName().length()));
            } else {
                holder.tvHeader.setText(userBean.getUserName());
            }
        } else {
            holder.tvName.setText("");
            holder.tvHeader.setText("");
        }
        holder.tvUserId.setText(userBean.getUserId());
        // Gender 1 and 2 map to the two labels; any other value, including 0, gets the fallback
        // label.
        String sex = userBean.getGender() == 1 ? "男" : userBean.getGender() == 2 ? "女" : "未知性别";
        // The title segment and its separator are dropped when empty. The text is then
        // "Dept·Title·sex" or just "Dept·sex".
        String title = TextUtils.isEmpty(userBean.getAcademicTitle()) ? "" : "·" + userBean.getAcademicTitle();
        holder.tvInfo.setText(userBean.getDeptName() + title + "·" + sex);
        // Only the exact code "01" shows the icon; null or other codes hide it.
        if (TextUtils.equals("01", userBean.getPoliticalStatusCode())) {
            holder.ivDangyuan.setVisibility(View.VISIBLE);
        } else {
            holder.ivDangyuan.setVisibility(View.GONE);
        }
        // This counts every row in the whole list with the same dept id on each bind. Three rows
        // with id "d1" label the group as the dept name followed by 3, with no separator.
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(userBean.getDeptId(), list.get(i).getDeptId())) {
                count++;
            }
        }
        holder.tvGroupName.setText(userBean.getDeptName() + count);
        // A group header shows on the first row and wherever the dept id differs from the previous
        // row. The list must be ordered by dept, or one dept split into two runs gets two headers,
        // each with the full count.
        if (position == 0) {
            holder.llGroup.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.equals(userBean.getDeptId(), list.get(position - 1).getDeptId())) {
                holder.llGroup.setVisibility(View.VISIBLE);
            } else {
                holder.llGroup.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.amp_contact_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvHeader;
        public TextView tvName;
        public TextView tvUserId;
        public TextView tvInfo;
        public TextView tvGroupName;
        public ImageView ivDangyuan;
        public LinearLayout llGroup;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
