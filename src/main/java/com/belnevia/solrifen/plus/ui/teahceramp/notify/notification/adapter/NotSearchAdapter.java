/*
 * Drives a RecyclerView of notice search results that shows one kind of item at a time: received
 * notices, sent notices, contacts or groups, chosen by the category string "0" to "3".
 * setNotesData loads or appends results into the single _noteBean store and records the keyword.
 * getItemCount, getItemViewType and onCreateViewHolder all follow that category, so every row in
 * the list has the same holder type. Binding highlights keyword matches, greys out processed or
 * fully confirmed notices, and tags each row view with its data object and the category.
 * updateReceiveNotice and updateSendNotice change one loaded notice in place and redraw only its
 * row.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.module.basis.util.time.DateUtil;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.model.NoteBean;
import com.belnevia.solrifen.plus.model.TeacherNotice.InformationEntity;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.util.List;

import unnamed.FileAttachmentUtils;
import unnamed.TextSpanUtils;

public class NotSearchAdapter extends ItemClickAdapter<NotSearchAdapter.ViewHolder> {

    /**
     * The one store for all four result lists; setNotesData clears and refills its lists in place
     * instead of replacing the bean.
     */
    public NoteBean _noteBean = new NoteBean();
    /**
     * "0" received, "1" sent, "2" contacts, "3" groups; any other value gives a count of zero and
     * view type 0.
     */
    public String category = "";
    /**
     * Used both for span highlighting and for plain String.contains matching of attachment file
     * names and group member names.
     */
    public String keyWord = "";

    /**
     * Indexes the contact list directly, so position must be within the contact rows; it returns
     * null only when that list itself is null.
     */
    public Contact getContact(int position) {
        if (_noteBean.contacts != null) {
            return _noteBean.contacts.get(position);
        }
        return null;
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made by a caller change what
     * the adapter shows.
     */
    public List<Group> getGroup() {
        return _noteBean.groups;
    }

    /**
     * 0:收 1:发 2:人 3:组
     */
    @Override
    public int getItemCount() {
        // Only the list for the current category counts. For example, category "2" with 4 contacts
        // and 10 received notices gives 4 rows.
        int count = 0;
        switch (category) {
            case "0"://收
                count = _noteBean.receiveNotices.size();
                break;
            case "1"://发
                count = _noteBean.sendNotices.size();
                break;
            case "2"://人
                count = _noteBean.contacts.size();
                break;
            case "3"://组
                count = _noteBean.groups.size();
                break;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored: the type is simply the category digit, so a list never mixes holder
        // kinds.
        int type = 0;
        switch (category) {
            case "0"://收
                type = 0;
                break;
            case "1"://发
                type = 1;
                break;
            case "2"://人
                type = 2;
                break;
            case "3"://组
                type = 3;
                break;
        }
        return type;
    }

    /**
     * With loadMore false, all four lists are emptied before the new page is added, so an earlier
     * search's results never mix in. With true, the page is appended to what is already there. The
     * category comes from the incoming bean when there is one.
     */
    public void setNotesData(NoteBean noteBean, String keyWord, boolean loadMore) {
        // A null bean keeps the previous category. With loadMore false, a null bean also leaves
        // all four lists empty.
        category = null != noteBean ? noteBean.getCategory() : category;
        this.keyWord = keyWord;
        if (!loadMore) {
            _noteBean.receiveNotices.clear();
            _noteBean.sendNotices.clear();
            _noteBean.contacts.clear();
            _noteBean.groups.clear();
        }
        if (null != noteBean) {
            if (null != noteBean.receiveNotices) {
                _noteBean.receiveNotices.addAll(noteBean.receiveNotices);
            }
            if (null != noteBean.sendNotices) {
                _noteBean.sendNotices.addAll(noteBean.sendNotices);
            }
            if (null != noteBean.contacts) {
                _noteBean.contacts.addAll(noteBean.contacts);
            }
            if (null != noteBean.groups) {
                _noteBean.groups.addAll(noteBean.groups);
            }
        }
        // The whole list is redrawn because both the category and the row count may have changed.
        notifyDataSetChanged();
    }

    /**
     * Marks the first loaded received notice with this informId as processed (status 1). That
     * makes binding switch the row to the grey style; nothing happens unless received notices are
     * being shown.
     */
    public void updateReceiveNotice(int informId) {
        if (TextUtils.equals(category, "0")) {
            int i = 0;
            for (int len = _noteBean.receiveNotices.size(); i < len; i++) {
                InformationEntity informationEntity = _noteBean.receiveNotices.get(i);
                if (informationEntity.getInformId() == informId) {
                    informationEntity.setProcessStatus(1);
                    break;
                }
            }
            // After the loop, i is the matched index, or the list size when nothing matched. With
            // 3 notices and no match, i is 3 and no row is refreshed.
            if (i < _noteBean.receiveNotices.size()) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Stores the new isIgnore value on the first sent notice with this informId and redraws that
     * row; it does nothing outside category "1".
     */
    public void updateSendNotice(int informId, int isIgnore) {
        if (TextUtils.equals(category, "1")) {
            int i = 0;
            for (int len = _noteBean.sendNotices.size(); i < len; i++) {
                InformationEntity informationEntity = _noteBean.sendNotices.get(i);
                if (informationEntity.getInformId() == informId) {
                    informationEntity.setIsIgnore(isIgnore);
                    break;
                }
            }
            // Same found-or-not test as for received notices: i equals the size only when the loop
            // ran to the end.
            if (i < _noteBean.sendNotices.size()) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Chooses the branch from the category-based view type and then checks the holder class, so a
     * holder of another kind is left untouched. Each branch reads the list of its own category at
     * this position.
     */
    @Override
    public void onAdapterBindViewHolder(ViewHolder vh, int position) {
        // With no holder or no data store, nothing is bound and no tags are set.
        if (vh == null || _noteBean == null) return;

        int viewHolderType = getItemViewType(position);

        switch (viewHolderType) {
            case 0: { // 收
                if (vh instanceof ReceiveHolder) {
                    ReceiveHolder holder = (ReceiveHolder) vh;
                    InformationEntity information = _noteBean.receiveNotices.get(position);
                    if (information != null) {
                        String senderName = information.getSenderName();
                        holder.reShort.setText(FileAttachmentUtils.lastChars(senderName, 2));
                        holder.reName.setText(TextSpanUtils.highlightKeyword(senderName, keyWord, Color.parseColor("#4593FF")));
                        holder.reTime.setText(DateUtil.getAmpTaskTimeFormat(information.getSendTimestamp()));
                        // Any processStatus other than 1 counts as pending and gets the blue and
                        // dark colours. Status 1, as set by updateReceiveNotice, greys every text
                        // and the attachment icon.
                        if (information.getProcessStatus() != 1) {
                            //待处理
                            holder.reShort.setBackgroundResource(R.drawable.shap_strok_4593ff_corner_30dp);
                            holder.reShort.setTextColor(holder.itemView.getResources().getColor(R.color.color_4593FF));
                            holder.reName.setTextColor(holder.itemView.getResources().getColor(R.color.color_28303D));
                            holder.reTime.setTextColor(holder.itemView.getResources().getColor(R.color.color_56606F));
                            holder.reContent.setTextColor(holder.itemView.getResources().getColor(R.color.color_737D8C));
                            holder.reAttachInfo.setTextColor(holder.itemView.getResources().getColor(R.color.color_737D8C));
                            holder.reAttach.setImageResource(R.drawable.ic_attach_normal);
                        } else {
                            holder.reShort.setBackgroundResource(R.drawable.shap_strok_a5b0bf_corner_20dp);
                            holder.reShort.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
                            holder.reName.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
                            holder.reTime.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
                            holder.reContent.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
                            holder.reAttachInfo.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
                            holder.reAttach.setImageResource(R.drawable.icon_attach_gray);
                        }

                        // Newlines become spaces so the content shows as one run of text; null or
                        // empty content becomes "" before highlighting.
                        String content = !TextUtils.isEmpty(information.getContent()) ? information.getContent().replace("\n", " ") : "";
                        holder.reContent.setText(TextSpanUtils.highlightKeyword(content, keyWord, Color.parseColor("#4593FF")));
                        // The attachment icon shows only when the attachment list is non-null and
                        // non-empty.
                        if (null != information.getAttachments() && information.getAttachments().size() > 0) {
                            holder.reAttach.setVisibility(View.VISIBLE);
                        } else {
                            holder.reAttach.setVisibility(View.GONE);
                        }
                        // Hidden first so that a recycled row never keeps the previous item's
                        // attachment text; it reappears only when a file name matches.
                        holder.reAttachInfo.setVisibility(View.GONE);
                        if (information.getAttachments() != null && information.getAttachments() != null && !information.getAttachments().isEmpty()) {
                            String text = "";
                            for (InformationEntity.AttachmentEntity attachment : information.getAttachments()) {
                                // The first non-empty file name containing the keyword wins. With
                                // an empty keyword, contains("") is true, so the first named
                                // attachment is shown.
                                if (!TextUtils.isEmpty(attachment.getFileName()) && attachment.getFileName().contains(keyWord)) {
                                    text = "包含附件：" + attachment.getFileName();
                                    break;
                                }
                            }
                            if (!TextUtils.isEmpty(text)) {
                                holder.reAttachInfo.setVisibility(View.VISIBLE);
                                // 5 is the length of the "包含附件：" prefix and 0 the suffix length,
                                // in the same way as the 2 and 3 used for the sent title.
                                holder.reAttachInfo.setText(TextSpanUtils.highlightKeywordRange(text, keyWord, 5, 0, Color.parseColor("#4593FF")));
                            }
                        }
                    }

                    // Stored even when the entity is null, so the tag never keeps a value from an
                    // earlier binding of this row.
                    holder.itemView.setTag(R.id.id_cache_data, information);
                }
                break;
            }
            case 1: { // 发
                if (vh instanceof SendHolder) {
                    SendHolder holder = (SendHolder) vh;
                    InformationEntity information = _noteBean.sendNotices.get(position);
                    if (information != null) {
                        // 2 equals the length of "发给". 3 equals the length of "的通知". With a count,
                        // the suffix length is 7 plus the count's digits, e.g. "的通知等(5人)" is 3 + 2
                        // + 1 + 2 = 8.
                        holder.seTitle.setText(TextSpanUtils.highlightKeywordRange(String.format("发给%s的通知", information.getReceiverName()) + (information.getTotalUserCount() > 1 ? "等(" + information.getTotalUserCount() + "人)" : ""), keyWord, 2, information.getTotalUserCount() > 1 ? 7 + String.valueOf(information.getTotalUserCount()).length() : 3, Color.parseColor("#4593FF")));
                        holder.seTime.setText(DateUtil.getAmpTaskTimeFormat(information.getSendTimestamp()));
                        // Checked before isIgnore, so a fully confirmed notice is grey and shows
                        // the all-confirmed icon whatever its ignore flag. For example, 5 of 5
                        // confirmed shows the icon, and 0 of 0 also counts.
                        if (information.getConfirmUserCount() == information.getTotalUserCount()) {
                            holder.seTitle.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
                            holder.seContent.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
                            holder.seAttachInfo.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
                            holder.seTime.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
                            holder.seAttachFlag.setImageResource(R.drawable.icon_attach_gray);
                            holder.all.setVisibility(View.VISIBLE);
                        } else {
                            // An ignored notice (isIgnore 1, as set by updateSendNotice) is greyed
                            // without the icon; otherwise the normal colours apply.
                            if (information.getIsIgnore() == 1) {
                                holder.seTitle.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
                                holder.seContent.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
                                holder.seAttachInfo.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
                                holder.seTime.setTextColor(holder.itemView.getResources().getColor(R.color.color_A5B0BF));
                                holder.seAttachFlag.setImageResource(R.drawable.icon_attach_gray);
                                // INVISIBLE rather than GONE keeps the icon's space, so the row
                                // layout does not shift between states.
                                holder.all.setVisibility(View.INVISIBLE);
                            } else {
                                holder.seTitle.setTextColor(holder.itemView.getResources().getColor(R.color.color_56606F));
                                holder.seContent.setTextColor(holder.itemView.getResources().getColor(R.color.color_28303D));
                                holder.seAttachInfo.setTextColor(holder.itemView.getResources().getColor(R.color.color_737D8C));
                                holder.seTime.setTextColor(holder.itemView.getResources().getColor(R.color.color_737D8C));
                                holder.seAttachFlag.setImageResource(R.drawable.ic_attach_normal);
                                holder.all.setVisibility(View.INVISIBLE);
                            }
                        }

                        String content = !TextUtils.isEmpty(information.getContent()) ? information.getContent().replace("\n", " ") : "";
                        holder.seContent.setText(TextSpanUtils.highlightKeyword(content, keyWord, Color.parseColor("#4593FF")));
                        if (null != information.getAttachments() && information.getAttachments().size() > 0) {
                            holder.seAttachFlag.setVisibility(View.VISIBLE);
                        } else {
                            holder.seAttachFlag.setVisibility(View.GONE);
                        }
                        // Reset on every bind for recycled rows, then shown only when an
                        // attachment name contains the keyword, exactly as for received notices.
                        holder.seAttachInfo.setVisibility(View.GONE);
                        if (information.getAttachments() != null && information.getAttachments() != null && !information.getAttachments().isEmpty()) {
                            String text = "";
                            for (InformationEntity.AttachmentEntity attachment : information.getAttachments()) {
                                if (!TextUtils.isEmpty(attachment.getFileName()) && attachment.getFileName().contains(keyWord)) {
                                    text = "包含附件：" + attachment.getFileName();
                                    break;
                                }
                            }
                            if (!TextUtils.isEmpty(text)) {
                                holder.seAttachInfo.setVisibility(View.VISIBLE);
                                holder.seAttachInfo.setText(TextSpanUtils.highlightKeywordRange(text, keyWord, 5, 0, Color.parseColor("#4593FF")));
                            }
                        }
                    }

                    holder.itemView.setTag(R.id.id_cache_data, information);
                }
                break;
            }
            case 2: {
                if (vh instanceof ContactHolder) {
                    ContactHolder holder = (ContactHolder) vh;
                    Contact contact = _noteBean.contacts.get(position);
                    if (contact != null) {
                        // The department line is shown without highlighting; only the user name
                        // gets keyword spans.
                        holder.ctShort.setText(FileAttachmentUtils.lastChars(contact.getUserName(), 2));
                        holder.ctName.setText(TextSpanUtils.highlightKeyword(contact.getUserName(), keyWord, Color.parseColor("#4593FF")));
                        holder.ctDesc.setText(contact.getDeptName());
                        // Hidden by default. The four status checks run in order and the first
                        // true one sets the label and its icon; if none is true the label stays
                        // invisible but keeps its space.
                        holder.ctAuth.setVisibility(View.INVISIBLE);
                        if (contact.needApply()) {
                            holder.ctAuth.setVisibility(View.VISIBLE);
                            holder.ctAuth.setText(R.string.str_unauthorized);
                            holder.ctAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unauthorized_tip, 0, 0, 0);
                        } else if (contact.otherNeedApply()) {
                            holder.ctAuth.setVisibility(View.VISIBLE);
                            holder.ctAuth.setText(R.string.str_other_need_apply);
                            holder.ctAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unauthorized_tip, 0, 0, 0);
                        } else if (contact.otherApplied()) {
                            holder.ctAuth.setVisibility(View.VISIBLE);
                            holder.ctAuth.setText(R.string.str_other_applied);
                            holder.ctAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_auth_get, 0, 0, 0);
                        } else if (contact.agreedApply()) {
                            holder.ctAuth.setVisibility(View.VISIBLE);
                            holder.ctAuth.setText(R.string.str_agreed_apply);
                            holder.ctAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_auth_get, 0, 0, 0);
                        }
                    }
                    holder.itemView.setTag(R.id.id_cache_data, contact);
                }
                break;
            }
            case 3: {
                if (vh instanceof GroupHolder) {
                    GroupHolder holder = (GroupHolder) vh;
                    Group group = _noteBean.groups.get(position);
                    if (group != null) {
                        holder.gpName.setText(TextSpanUtils.highlightKeyword(group.getGroupName(), keyWord, Color.parseColor("#4593FF")));
                        List<String> includeName = group.getIncludeName();
                        String text = "";
                        // Finds the first member name containing the keyword and shows it after
                        // the "包含：" prefix. The 3 passed below is that prefix's length.
                        if (null != includeName && !includeName.isEmpty()) {
                            for (String name : includeName) {
                                if (!TextUtils.isEmpty(name) && name.contains(keyWord)) {
                                    text = "包含：" + name;
                                    break;
                                }
                            }
                        }
                        // Without a match the line is hidden, which also clears a value left over
                        // from a recycled row.
                        if (!TextUtils.isEmpty(text)) {
                            holder.gpContain.setVisibility(View.VISIBLE);
                            holder.gpContain.setText(TextSpanUtils.highlightKeywordRange(text, keyWord, 3, 0, Color.parseColor("#4593FF")));
                        } else {
                            holder.gpContain.setVisibility(View.GONE);
                        }
                    }
                    holder.itemView.setTag(R.id.id_cache_data, group);
                }
                break;
            }
        }

        // Set for every holder, whichever branch ran, so the row view always carries the category
        // it was bound under.
        vh.itemView.setTag(R.id.id_cache_category, category);
    }

    /**
     * viewType comes from getItemViewType, so it is 0 to 3; any other value falls back to the
     * received-notice layout, so a holder is always returned.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewHolder viewHolder = null;

        switch (viewType) {
            case 0: // 收
                viewHolder = new ReceiveHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_search_receive_item, parent, false));
                break;
            case 1: // 发
                viewHolder = new SendHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_search_send_item, parent, false));
                break;
            case 2: // 人
                viewHolder = new ContactHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_search_contact_item, parent, false));
                break;
            case 3: // 组
                viewHolder = new GroupHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_search_group_item, parent, false));
                break;
            default:
                viewHolder = new ReceiveHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_search_receive_item, parent, false));
                break;
        }

        return viewHolder;
    }

    /**
     * ButterKnife.bind in this constructor fills the subclass's view fields through its
     * _ViewBinding class before the subclass constructor body runs. Those fields have no
     * initializers, so the bound values are not overwritten afterwards.
     */
    public static abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Group row: the group name plus an optional line naming a matching member.
     */
    public static class GroupHolder extends NotSearchAdapter.ViewHolder {

        public TextView gpName;

        public TextView gpContain;

        public GroupHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Contact row: initials, highlighted name, authorization label and department.
     */
    public static class ContactHolder extends NotSearchAdapter.ViewHolder {

        public TextView ctShort;
        public TextView ctName;
        public TextView ctAuth;
        public TextView ctDesc;

        public ContactHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Received-notice row; its colours switch on processStatus.
     */
    public static class ReceiveHolder extends NotSearchAdapter.ViewHolder {

        public TextView reShort;
        public TextView reName;
        public TextView reTime;
        public TextView reContent;
        public TextView reAttachInfo;
        public ImageView reAttach;

        public ReceiveHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Sent-notice row; its colours and the all-confirmed icon depend on the confirm counts and
     * isIgnore.
     */
    public static class SendHolder extends NotSearchAdapter.ViewHolder {

        public TextView seTitle;
        public TextView seTime;
        public TextView seContent;
        public TextView seAttachInfo;
        public ImageView seAttachFlag;
        /**
         * Visible only when the confirmed count equals the total receiver count.
         */
        public ImageView all;

        public SendHolder(View itemView) {
            super(itemView);
        }
    }

}
