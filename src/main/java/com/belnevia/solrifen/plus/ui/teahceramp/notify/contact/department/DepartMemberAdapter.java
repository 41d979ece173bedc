/*
 * Lists the members of a department. Each row shows a short label and the full name from the user
 * name, the office name, and at most one authorization badge. setDataList either replaces or
 * appends contacts and redraws. ItemClickAdapter calls onAdapterBindViewHolder, which also stores
 * the Contact on the row for click handling.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileAttachmentUtils;

public class DepartMemberAdapter extends ItemClickAdapter<DepartMemberAdapter.ViewHolder> {

    /**
     * Backs every row; getData returns this same list, so changes made through it show only after
     * the next notify.
     */
    public List<Contact> dataList = new ArrayList<>();

    public List<Contact> getData() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * isLoadMore false clears first, true appends; a null data changes nothing but still triggers
     * a full redraw.
     */
    public void setDataList(List<Contact> data, boolean isLoadMore) {

        if (!isLoadMore)
            dataList.clear();

        if (data != null)
            dataList.addAll(data);

        notifyDataSetChanged();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {

        Contact contact = dataList.get(position);

        holder.dptShort.setText(FileAttachmentUtils.lastChars(contact.getUserName(), 2));
        holder.dptName.setText(contact.getUserName());
        holder.dptNO.setText(contact.getOfficeName());
        // Hidden on each bind first so a reused row does not keep the previous member's badge;
        // with none of the four states the badge stays hidden.
        holder.dptAuth.setVisibility(View.INVISIBLE);
        // Only the first true state is shown, in order needApply, otherNeedApply, otherApplied,
        // agreedApply. The first two use the unauthorized icon and the last two the granted icon.
        if (contact.needApply()) {
            holder.dptAuth.setVisibility(View.VISIBLE);
            holder.dptAuth.setText(R.string.str_unauthorized);
            holder.dptAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unauthorized_tip, 0, 0, 0);

        } else if (contact.otherNeedApply()) {
            holder.dptAuth.setVisibility(View.VISIBLE);
            holder.dptAuth.setText(R.string.str_other_need_apply);
            holder.dptAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unauthorized_tip, 0, 0, 0);

        } else if (contact.otherApplied()) {
            holder.dptAuth.setVisibility(View.VISIBLE);
            holder.dptAuth.setText(R.string.str_other_applied);
            holder.dptAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_auth_get, 0, 0, 0);

        } else if (contact.agreedApply()) {
            holder.dptAuth.setVisibility(View.VISIBLE);
            holder.dptAuth.setText(R.string.str_agreed_apply);
            holder.dptAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_auth_get, 0, 0, 0);

        }

        // Replaced on every bind because rows are reused; click code reading id_cache_data then
        // gets the member currently shown.
        holder.itemView.setTag(R.id.id_cache_data,contact);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_depart_member_item, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView dptShort;

        public TextView dptName;

        public TextView dptNO;

        public TextView dptAuth;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}
