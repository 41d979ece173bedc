/*
 * Shows contact search results as rows, each with a checkbox whose state comes from which screen
 * opened the search. setDataList replaces or appends results and stores the search keyword.
 * onBindViewHolder reads that keyword to highlight names. Binding also attaches the Contact to the
 * checkbox as a tag and registers the adapter as its listener. When a box is toggled,
 * onCheckedChanged reads the tag back and passes the contact and new state to the
 * OnChooseActionListener. It then reports the event through an AspectJ analytics hook.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.adapter;

import android.graphics.Color;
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
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.OnChooseActionListener;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectFactory;
import unnamed.BoxingUtils;
import unnamed.FileAttachmentUtils;
import unnamed.TextSpanUtils;
import unnamed.ContactManager;
import unnamed.ContactManager2;

public class SelSearchAdapter extends RecyclerView.Adapter<SelSearchAdapter.ViewHolder> implements CompoundButton.OnCheckedChangeListener{

    /**
     * Filled once by preClinit from the static initializer, and read on every checkbox change to
     * build the analytics join point.
     */
    public static JoinPoint.StaticPart onCheckedChangedStaticPart = null;

    /**
     * The one list backing the rows: getItemCount, onBindViewHolder and setDataList all use it,
     * and getData hands out this same instance.
     */
    public List<Contact> dataList = new ArrayList<>();
    public OnChooseActionListener actionListener;
    /**
     * Chooses the checkbox rules in onBindViewHolder. It must be non-null, because a switch on a
     * null String throws NullPointerException.
     */
    public String from;
    /**
     * Set on each setDataList call and used at bind time to highlight matches in the user name.
     */
    public String keyWord;

    static {
        // Runs when the class is first loaded, so the static part is ready before any adapter can
        // exist or get a checkbox event.
        preClinit();
    }

    public SelSearchAdapter(String from) {
        this.from = from;
    }

    /**
     * Must run before any onCheckedChanged call, because that method reads onCheckedChangedStaticPart.
     */
    public static void preClinit() {
        // Describes onCheckedChanged, with its parameter types and names and its void return, as a
        // method-execution join point. The analytics aspect uses this to identify the event.
        AspectFactory factory = new AspectFactory("SelSearchAdapter.java", SelSearchAdapter.class);
        onCheckedChangedStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onCheckedChanged",
                        "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.adapter.SelSearchAdapter",
                        "android.widget.CompoundButton:boolean", "buttonView:isChecked", "", "void"), 112);
    }

    public List<Contact> getData() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return  dataList.size();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The user code runs inside try/finally so the analytics hook fires even when the listener
        // returns early or throws.
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onCheckedChangedStaticPart, this, this, buttonView, org.aspectj.runtime.internal.Conversions.booleanObject(isChecked));
            try {
                // Rows whose checkbox has no Contact tag are ignored; the listener is only told
                // about toggles that map to a bound contact.
                Contact contact = (Contact) buttonView.getTag(R.id.id_cache_data);
                if (contact == null)
                    return;

                if(actionListener != null)
                    actionListener.onDptMemberCheck(contact,isChecked);
            } finally {
                // Runs after the return above as well, so every toggle is reported, tagged or not.
                CheckBoxOnCheckedChangedAspectj.aspectOf().onCheckedChangedAOP(point);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged; rethrow's RuntimeException return
            // type only lets this line be written as a throw.
            throw rethrow(throwable);
        }
    }

    /**
     * Inner class holding the five row views. ButterKnife.bind fills the fields through
     * SelSearchAdapter$ViewHolder_ViewBinding, which expects each listed id to be present in
     * layout_sel_search_item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public CheckBox check;

        public TextView seShort;

        public TextView seName;

        public TextView seDept;

        public TextView seAuth;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * With isLoadMore false the old results are cleared first; with true the new page is appended.
     * A null data only updates the keyword and redraws. For example, 10 rows plus a 5-item
     * load-more gives 15 rows.
     */
    public void setDataList(List<Contact> data, String keyWord, boolean isLoadMore) {

        this.keyWord = keyWord;

        if (!isLoadMore)
            dataList.clear();

        if(data != null)
            dataList.addAll(data);

        notifyDataSetChanged();
    }

    public void setOnChooseActionListener(OnChooseActionListener listener){
        this.actionListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Contact contact = dataList.get(position);

        // The tag must be replaced on every bind because holders are reused; otherwise a toggle
        // would report the contact this row showed before.
        holder.check.setTag(R.id.id_cache_data,contact);
        holder.check.setOnCheckedChangeListener(this);

        // For group building, a contact already confirmed in ContactManager shows checked and
        // locked. A pending one is checked but can be changed. Anyone else is unchecked. Notice
        // building checks ContactManager2's map for key 3, and matches show checked. Lookups
        // compare by getUserWid.
        switch (from) {
            case "for_group_build":
                Map<Long,Contact> confirmContacts = ContactManager.getInstance().getConfirmedContacts();
                if(confirmContacts.keySet().contains(contact.getUserWid())){
                    holder.check.setChecked(true);
                    holder.check.setEnabled(false);
                }else {
                    Map<Long,Contact> pendingContacts = ContactManager.getInstance().getPendingContacts();
                    if(pendingContacts.keySet().contains(contact.getUserWid())){
                        holder.check.setEnabled(true);
                        holder.check.setChecked(true);
                    }else {
                        holder.check.setEnabled(true);
                        holder.check.setChecked(false);
                    }
                }
                break;
            case "for_notice_build":
                Map<Long,Contact> confirmNoticeContacts = ContactManager2.getInstance().getContact(3);
                if(confirmNoticeContacts.keySet().contains(contact.getUserWid())){
                    holder.check.setEnabled(true);
                    holder.check.setChecked(true);
                }else {
                    holder.check.setEnabled(true);
                    holder.check.setChecked(false);
                }
                break;
            default:
                break;
        }

            // The same user name feeds both the short label and the full name. The full name is
            // styled by TextSpanUtils using the stored keyword and a fixed colour.
            holder.seShort.setText(FileAttachmentUtils.lastChars(contact.getUserName(), 2));
            holder.seName.setText(TextSpanUtils.highlightKeyword(contact.getUserName(), keyWord, Color.parseColor("#4593FF")));
            holder.seDept.setText(contact.getDeptName());

            // Reset to invisible on each bind so a reused row does not keep the previous contact's
            // badge. If none of the four states holds, the badge stays hidden.
            holder.seAuth.setVisibility(View.INVISIBLE);
            // Only the first true check sets the badge, so needApply wins over the three states
            // after it. The first two use the unauthorized icon and the last two use the granted
            // icon.
            if (contact.needApply()) {
                holder.seAuth.setVisibility(View.VISIBLE);
                holder.seAuth.setText(R.string.str_unauthorized);
                holder.seAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unauthorized_tip, 0, 0, 0);

            } else if (contact.otherNeedApply()) {
                holder.seAuth.setVisibility(View.VISIBLE);
                holder.seAuth.setText(R.string.str_other_need_apply);
                holder.seAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unauthorized_tip, 0, 0, 0);

            } else if (contact.otherApplied()) {
                holder.seAuth.setVisibility(View.VISIBLE);
                holder.seAuth.setText(R.string.str_other_applied);
                holder.seAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_auth_get, 0, 0, 0);

            } else if (contact.agreedApply()) {
                holder.seAuth.setVisibility(View.VISIBLE);
                holder.seAuth.setText(R.string.str_agreed_apply);
                holder.seAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_auth_get, 0, 0, 0);

            }
        }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because the RecyclerView adds the row itself; the
        // ViewHolder constructor then binds the views.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sel_search_item,parent,false));
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
