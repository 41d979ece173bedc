/*
 * Backs a list of group member rows with a mutable contact list. setDataList replaces or extends
 * that list and refreshes the whole view. Each bound row shows a short label, the user name, the
 * department name and at most one authorization badge chosen from the contact's state, and the row
 * view carries its contact as a tag.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group;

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

public class AmpGpMemberAdapter extends ItemClickAdapter<AmpGpMemberAdapter.ViewHolder>{

    /**
     * The only data source: getItemCount and binding read it, and getData returns this same list,
     * so callers that change it share the adapter's state.
     */
    public List<Contact> dataList = new ArrayList<>();

    public List<Contact> getData() {
        return dataList;
    }

    /**
     * With isAppend false the list is cleared first; a null list then leaves it empty, and with
     * isAppend true a null list changes nothing.
     */
    public void setDataList(List<Contact> list, boolean isAppend)
    {
        if (!isAppend) {
            dataList.clear();
        }
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new AmpGpMemberAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_group_member, parent, false));
    }

    @Override
    public void onAdapterBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        Contact contact = dataList.get(position);
        holder.ctShort.setText(FileAttachmentUtils.lastChars(contact.getUserName(), 2));
        holder.ctName.setText(contact.getUserName());
        holder.ctDesc.setText(contact.getDeptName());
        // The badge is hidden first because holders are reused; otherwise a recycled row could
        // keep the previous contact's badge.
        holder.ctAuth.setVisibility(View.INVISIBLE);
        // The checks run in order and the first true one sets the badge, so a contact matching
        // several states shows only the earliest.
        if(contact.needApply())
        {
            holder.ctAuth.setVisibility(View.VISIBLE);
            holder.ctAuth.setText(R.string.str_unauthorized);
            holder.ctAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unauthorized_tip,0,0,0);
        }
        else if(contact.otherNeedApply())
        {
            holder.ctAuth.setVisibility(View.VISIBLE);
            holder.ctAuth.setText(R.string.str_other_need_apply);
            holder.ctAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unauthorized_tip,0,0,0);
        }
        else if(contact.otherApplied())
        {
            holder.ctAuth.setVisibility(View.VISIBLE);
            holder.ctAuth.setText(R.string.str_other_applied);
            holder.ctAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_auth_get,0,0,0);
        }
        else if(contact.agreedApply())
        {
            holder.ctAuth.setVisibility(View.VISIBLE);
            holder.ctAuth.setText(R.string.str_agreed_apply);
            holder.ctAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_auth_get,0,0,0);
        }
        // The contact is stored under id_cache_data so code holding only the row view can read the
        // bound contact back.
        holder.itemView.setTag(R.id.id_cache_data, contact);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView ctShort;
        public TextView ctName;
        public TextView ctAuth;
        public TextView ctDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
