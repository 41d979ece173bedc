/*
 * A RecyclerView adapter that lists contacts, each with a checkbox, two name labels and an
 * authorization status label. Each checkbox carries its Contact as a tag under id_cache_data. The
 * adapter is the checkbox listener and passes changes on to OnContactCheckListener, if one is set.
 * On bind, the checked state comes from whether the contact is among the values of a
 * ContactManager2 contact map. The status label comes from the first authorization test the
 * contact passes. The check handler reports to an analytics aspect through an AspectJ join point.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.runtime.CheckBoxOnCheckedChangedAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.OnContactCheckListener;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.aspectj.lang.JoinPoint;

import unnamed.ContactManager2;
import unnamed.AspectFactory;
import unnamed.BoxingUtils;
import unnamed.ContactManager;
import unnamed.FileAttachmentUtils;

public class MemberAdapter extends ItemClickAdapter<MemberAdapter.ViewHolder>
        implements CompoundButton.OnCheckedChangeListener {
    /**
     * Created by the static initializer before any check event can be handled.
     */
    public static JoinPoint.StaticPart onCheckedChangedJoinPoint = null;

    public List<Contact> dataList;

    public OnContactCheckListener contactCheckListener;

    static {
        initJoinPoints();
    }

    public MemberAdapter() {
        this.dataList = new ArrayList<>();
    }

    // Static join point reported to the analytics aspect
    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("MemberAdapter.java", MemberAdapter.class);
        onCheckedChangedJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onCheckedChanged",
                "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.adapter.MemberAdapter",
                "android.widget.CompoundButton:boolean", "buttonView:isChecked", "", "void"), 102);
    }

    /**
     * Returns the live list the adapter shows, not a copy.
     */
    public List<Contact> getData() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            // Built before the listener runs, so the aspect in the finally block can report this
            // call however it ends.
            JoinPoint point = AspectFactory.makeJoinPoint(onCheckedChangedJoinPoint, this, this,
                    buttonView, BoxingUtils.boxBoolean(isChecked));
            try {
                Contact contact = (Contact) buttonView.getTag(R.id.id_cache_data);
                // A checkbox with no tagged contact is ignored, and no listener is called.
                if (contact != null) {
                    if (contactCheckListener != null) {
                        contactCheckListener.onContactCheck(contact, isChecked);
                    }
                }
            } finally {
                CheckBoxOnCheckedChangedAspectj.aspectOf().onCheckedChangedAOP(point);
            }
        } catch (Throwable thrown) {
            // Any Throwable goes out unchanged, so this override, which declares no exceptions,
            // can still pass it on.
            throw rethrow(thrown);
        }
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

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ViewHolder(LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.layout_lev_member_item, viewGroup, false));
    }

    public void setOnContactCheckListener(OnContactCheckListener onContactCheckListener) {
        this.contactCheckListener = onContactCheckListener;
    }

    /**
     * With addToLast false the list is replaced, with true it is appended. Example: with [A],
     * setDataList([B], true) gives [A,B]. A null members with false empties the list.
     */
    public void setDataList(Collection<Contact> members, boolean addToLast) {
        if (!addToLast) {
            this.dataList.clear();
        }
        if (members != null) {
            this.dataList.addAll(members);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        Contact contact = dataList.get(position);
        // The tag is set first, so any check event during this bind already sees this row's
        // contact.
        holder.checkBox.setTag(R.id.id_cache_data, contact);
        holder.checkBox.setOnCheckedChangeListener(this);
        // contains compares with equals against every value of the map, so the check takes longer
        // as the map grows.
        if (ContactManager2.getInstance().getContact(2).values().contains(contact)) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        holder.selShort.setText(FileAttachmentUtils.lastChars(contact.getUserName(), 2));
        holder.selName.setText(contact.getUserName());
        // The label starts as INVISIBLE. A recycled row then drops the previous contact's status
        // but keeps its space in the layout.
        holder.selAuth.setVisibility(View.INVISIBLE);
        // The first test that passes wins. Example: a contact for which both needApply and
        // otherApplied are true shows the unauthorized text and icon.
        if (contact.needApply()) {
            holder.selAuth.setVisibility(View.VISIBLE);
            holder.selAuth.setText(R.string.str_unauthorized);
            // The icon goes on the left side only. Zeros for top, right and bottom mean no
            // drawable there.
            holder.selAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unauthorized_tip, 0, 0, 0);
        } else if (contact.otherNeedApply()) {
            holder.selAuth.setVisibility(View.VISIBLE);
            holder.selAuth.setText(R.string.str_other_need_apply);
            holder.selAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unauthorized_tip, 0, 0, 0);
        } else if (contact.otherApplied()) {
            holder.selAuth.setVisibility(View.VISIBLE);
            holder.selAuth.setText(R.string.str_other_applied);
            holder.selAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_auth_get, 0, 0, 0);
        } else if (contact.agreedApply()) {
            holder.selAuth.setVisibility(View.VISIBLE);
            holder.selAuth.setText(R.string.str_agreed_apply);
            holder.selAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_auth_get, 0, 0, 0);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable is thrown as it is.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
