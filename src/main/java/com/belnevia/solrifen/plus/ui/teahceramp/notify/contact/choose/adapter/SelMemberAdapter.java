/*
 * Lists the already selected contacts, each with a remove control. A tap on remove drops that
 * contact from the list and, depending on the from value, from ContactManager through
 * removePending or from ContactManager2 through removeContact. It then posts a ContactEvent
 * carrying the user wid on the default EventBus.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.ContactEvent;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.FileAttachmentUtils;
import unnamed.ContactManager;
import unnamed.ContactManager2;

public class SelMemberAdapter extends ItemClickAdapter<SelMemberAdapter.ViewHolder> {

    public List<Contact> dataList;
    public String _from;

    public SelMemberAdapter(String from) {
        this._from = from;

        dataList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView selShort;

        public TextView selName;

        public TextView selDept;

        public TextView selRemove;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public void onClick(View v) {

        // Views without a Contact tag are ignored.
        Contact tag = (Contact) v.getTag(R.id.id_cache_data);

        if (tag != null) {

            int position = 0;
            // Matches by reference, not equals, so only the exact Contact object bound to the row
            // is found; if none matches, position reaches the size and nothing is removed or
            // posted.
            while (position < dataList.size() && dataList.get(position) != tag) {
                position++;
            }

            if (position == dataList.size()) return;

            dataList.remove(position);
            notifyDataSetChanged();

            // For any other from value the contact leaves only this list; a null from throws
            // NullPointerException after the removal.
            switch (_from) {
                case "for_group_build":
                    ContactManager.getInstance().removePending(tag);
                    EventBus.getDefault().post(new ContactEvent(1, tag.getUserWid()));
                    break;
                case "for_notice_build":
                    ContactManager2.getInstance().removeContact(tag);
                    EventBus.getDefault().post(new ContactEvent(2, tag.getUserWid()));
                    break;
            }

        }

    }

    public void setDataList(Collection<Contact> data, boolean append) {

        if (!append) dataList.clear();

        // Items are added in the collection's iteration order; with append false and null data the
        // list ends empty.
        if (data != null) dataList.addAll(data);

        notifyDataSetChanged();

    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {

        Contact item = dataList.get(position);

        holder.selShort.setText(FileAttachmentUtils.lastChars(item.getUserName(), 2));
        holder.selName.setText(item.getUserName());
        holder.selDept.setText(item.getDeptName());

        holder.selRemove.setOnClickListener(this);

        // The tag gives onClick the Contact for this row; it is rewritten on every bind so a
        // reused holder removes the right contact.
        holder.selRemove.setTag(R.id.id_cache_data, item);

    }

    @NonNull
    @Override
    public SelMemberAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflate = inflater.inflate(R.layout.layout_sel_member_item, parent, false);
        return new SelMemberAdapter.ViewHolder(inflate);
    }

}
