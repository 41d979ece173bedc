/*
 * Lists HeadlineBean news items and marks each one by its source and by whether it has been read.
 * onAdapterBindViewHolder asks the instance from ReadStateManager.getInstance() for the read state
 * of the item's wid. That single flag then picks both the dot drawable and all three text colours.
 * The source string chooses the dot drawable from five known values or a default.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HeadlineBean;

import java.util.List;

import unnamed.ReadStateManager;

public class TeacherNewsAdapter extends ItemClickAdapter<TeacherNewsAdapter.ViewHolder> {

    /**
     * Stored as given, not copied. A null list counts as zero items.
     */
    public List<HeadlineBean> list;

    public TeacherNewsAdapter(List<HeadlineBean> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        HeadlineBean data = list.get(position);
        if (holder == null || data == null) {
            return;
        }

        if (data == null) return;

        // Read once per bind. The same flag drives every choice below, so all parts of the row
        // agree.
        boolean read = ReadStateManager.getInstance().isRead(data.getWid());
        String source = data.getHeadlineSource();
        // A null source is mapped to an empty string because a switch on a null String throws. It
        // then falls to the default case.
        switch (source == null ? "" : source) {
            // Each known source selects its own pair of drawables, and the first operand of the
            // ternary is taken when read is true.
            case "校园新闻":
                holder.point.setBackgroundResource(read ? R.drawable.shap_solid_4d3badff_3dp : R.drawable.shap_solid_3badff_3dp);
                break;
            case "学术报告":
                holder.point.setBackgroundResource(read ? R.drawable.shap_solid_4d5bc7a8_3dp : R.drawable.shap_solid_5bc7a8_3dp);
                break;
            case "部门新闻":
                holder.point.setBackgroundResource(read ? R.drawable.shap_solid_4d9069f6_3dp : R.drawable.shap_solid_9069f6_3dp);
                break;
            case "通知公告":
                holder.point.setBackgroundResource(read ? R.drawable.shap_solid_4dff980b_3dp : R.drawable.shap_solid_ff980b_3dp);
                break;
            case "OA文件":
                holder.point.setBackgroundResource(read ? R.drawable.shap_solid_4d83dedf_3dp : R.drawable.shap_solid_83dedf_3dp);
                break;
            default:
                // Any source not listed, including null or empty, uses this pair.
                holder.point.setBackgroundResource(read ? R.drawable.shap_solid_4dd9e0e9_3dp : R.drawable.shap_solid_d9e0e9_3dp);
                break;
        }
        holder.tvTitle.setText(data.getHeadlineTitle());
        // When read, the title, type and time all use the same colour resource. When unread, each
        // uses a different one.
        holder.tvTitle.setTextColor(holder.itemView.getResources().getColor(read ? R.color.color_A5B0BF : R.color.color_384457));
        // Shows the raw source value, not the switch key.
        holder.tvType.setText(data.getHeadlineSource());
        holder.tvType.setTextColor(holder.itemView.getResources().getColor(read ? R.color.color_A5B0BF : R.color.color_56606F));
        // Keeps at most the first 10 characters. For example, a 19-character timestamp shows only
        // its first 10, and a string of 10 or fewer is shown unchanged. getPublishTime must not be
        // null here, because length() is called on it.
        if (data.getPublishTime().length() > 10) {
            holder.tvTime.setText(data.getPublishTime().substring(0, 10));
        } else {
            holder.tvTime.setText(data.getPublishTime());
        }
        holder.tvTime.setTextColor(holder.itemView.getResources().getColor(read ? R.color.color_A5B0BF : R.color.color_737D8C));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_home_news, parent, false));
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvType;
        public TextView tvTime;
        public View point;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
