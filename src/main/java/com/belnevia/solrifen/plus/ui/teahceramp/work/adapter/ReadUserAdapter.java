package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserSimpleBean;

import java.util.List;

import unnamed.FileAttachmentUtils;

/**
 * The users who have (or have not) confirmed a flow: a name badge with the last two characters of
 * the name, and the name under it.
 */
public class ReadUserAdapter extends ItemClickAdapter<ReadUserAdapter.ViewHolder> {

    public List<UserSimpleBean> list;

    public ReadUserAdapter(List<UserSimpleBean> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_noti_comfirm_read_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        UserSimpleBean user = list.get(position);
        holder.tvHeader.setText(FileAttachmentUtils.lastChars(user.getUserName(), 2));
        holder.tvName.setText(user.getUserName());
        holder.tvTime.setVisibility(View.GONE);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvHeader;
        public TextView tvName;
        public TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            tvHeader = view.findViewById(R.id.tv_header);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
