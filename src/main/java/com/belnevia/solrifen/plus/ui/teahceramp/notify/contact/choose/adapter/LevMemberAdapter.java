/*
 * Lists department members as checkable rows for choosing contacts, and reports check changes to
 * an onMemberCheckListener. Each row's checked and enabled state comes from shared selection
 * stores: ContactManager's confirmed and pending maps, keyed by user wid, or ContactManager2's
 * contacts, depending on the from value given at construction. setDataList refreshes the rows and
 * then tells the listener whether every listed member is already selected, so the listener must be
 * set before loading data to get that report. Rows also show a short name and, where it applies,
 * an authorization label.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.onMemberCheckListener;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileAttachmentUtils;
import unnamed.ContactManager;
import unnamed.ContactManager2;

public class LevMemberAdapter extends ItemClickAdapter<LevMemberAdapter.ViewHolder> implements CompoundButton.OnCheckedChangeListener {

    public List<Contact> dataList = new ArrayList<>();
    public onMemberCheckListener memberCheckListener;
    /**
     * Chooses which selection store binding consults; it must be non-null, since a switch on a
     * null String throws NullPointerException.
     */
    public String _from;

    public LevMemberAdapter(String from) {
        this._from = from;
    }

    public List<Contact> getData(){
        return dataList;
    }

    public void setonDptMemberCheckListener(onMemberCheckListener memberCheckListener) {
        this.memberCheckListener = memberCheckListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;

        public TextView selShort;

        public TextView selName;

        public TextView selAuth;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // The Contact comes from the tag written in onAdapterBindViewHolder; with no tag or no
        // listener, nothing is reported.
        Contact tag = (Contact) buttonView.getTag(R.id.id_cache_data);

        if (tag != null && memberCheckListener != null)
            memberCheckListener.onDptMemberCheck(tag, isChecked);

    }

    public void setDataList(List<Contact> data, boolean append) {

        if (!append) dataList.clear();

        if (data != null) dataList.addAll(data);

        notifyDataSetChanged();

        // Every listed member is either confirmed or pending
        boolean isAllSelected = true;

        // A member counts as selected when its user wid is a key in the confirmed or the pending
        // map; the first member in neither ends the scan with false. Three members, two confirmed
        // and one pending, give true, and an empty list also leaves it true.
        for (Contact contact: dataList) {
            if (ContactManager.getInstance().getConfirmedContacts().keySet().contains(contact.getUserWid())) {
                continue;
            } else if (ContactManager.getInstance().getPendingContacts().keySet().contains(contact.getUserWid())) {
                continue;
            }
            isAllSelected = false;
            break;
        }

        // Sent after every call, appends included, and covers the whole list, not only the added
        // items.
        if (memberCheckListener != null) memberCheckListener.onDptMemberAllCheck(isAllSelected);

    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {

        Contact item = dataList.get(position);

        // The tag is replaced before the listener is attached, so a check callback from a reused
        // row names the contact now bound to it.
        holder.checkBox.setTag(R.id.id_cache_data, item);
        holder.checkBox.setOnCheckedChangeListener(this);

        // Any from value other than for_notice_build, for_group_build included, uses the
        // ContactManager maps.
        switch (_from) {
            case "for_group_build":
            default:
                // Confirmed contacts stay checked and cannot be unchecked
                if (ContactManager.getInstance().getConfirmedContacts().keySet().contains(item.getUserWid())) {
                    holder.checkBox.setChecked(true);
                    holder.checkBox.setEnabled(false);
                } else if (ContactManager.getInstance().getPendingContacts().keySet().contains(item.getUserWid())) {
                    holder.checkBox.setEnabled(true);
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setEnabled(true);
                    holder.checkBox.setChecked(false);
                }
                break;

            case "for_notice_build":
                // Membership here relies on Contact's equals through values().contains, not on the
                // user wid lookup of the other branch.
                boolean haveAddedMem = ContactManager2.getInstance().getContact(3).values().contains(item);

                if (haveAddedMem) {
                    holder.checkBox.setEnabled(true);
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setEnabled(true);
                    holder.checkBox.setChecked(false);
                }
                break;
        }

        holder.selShort.setText(FileAttachmentUtils.lastChars(item.getUserName(), 2));

        holder.selName.setText(item.getUserName());

        // Reset first because holders are reused; without it a label from an earlier row would
        // stay visible on a row with no status.
        holder.selAuth.setVisibility(View.INVISIBLE);

        // The checks run in order and the first true one picks the label, so a contact that needs
        // apply shows only the unauthorized text even if later flags also hold.
        if (item.needApply()) {
            holder.selAuth.setVisibility(View.VISIBLE);
            holder.selAuth.setText(R.string.str_unauthorized);
            holder.selAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unauthorized_tip, 0, 0, 0);
        } else if (item.otherNeedApply()) {
            holder.selAuth.setVisibility(View.VISIBLE);
            holder.selAuth.setText(R.string.str_other_need_apply);
            holder.selAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unauthorized_tip, 0, 0, 0);
        } else if (item.otherApplied()) {
            holder.selAuth.setVisibility(View.VISIBLE);
            holder.selAuth.setText(R.string.str_other_applied);
            holder.selAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_auth_get, 0, 0, 0);
        } else if ((item.agreedApply())) {
            holder.selAuth.setVisibility(View.VISIBLE);
            holder.selAuth.setText(R.string.str_agreed_apply);
            holder.selAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_auth_get, 0, 0, 0);
        }

    }

    @NonNull
    @Override
    public LevMemberAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflate = inflater.inflate(R.layout.layout_lev_member_item, parent, false);
        return new LevMemberAdapter.ViewHolder(inflate);
    }
}
