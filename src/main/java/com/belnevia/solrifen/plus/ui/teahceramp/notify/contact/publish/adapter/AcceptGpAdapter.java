/*
 * A RecyclerView adapter that shows selectable groups, each with a checkbox, a name and a member
 * count. The adapter itself listens to every row's checkbox and member view. Each of those views
 * carries its Group as a tag under id_cache_data, so the one shared listener knows which row
 * fired. Check events and member clicks are passed on to OnGroupCheckListener, if one is set. Each
 * row's checked state is read back from ContactManager2 on bind, using the map chosen by the from
 * mode. Both handlers report to analytics aspects through AspectJ join points. The aspect is told
 * even if the forwarded call throws.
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
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.OnGroupCheckListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectFactory;
import unnamed.BoxingUtils;
import unnamed.ContactManager;
import unnamed.ContactManager2;

public class AcceptGpAdapter extends RecyclerView.Adapter<AcceptGpAdapter.ViewHolder>
        implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Built once by the static initializer, so they exist before any instance handler runs. Each
     * handler pairs its static part with the actual arguments to build a JoinPoint.
     */
    public static JoinPoint.StaticPart onCheckedChangedJoinPoint = null;
    public static JoinPoint.StaticPart onClickJoinPoint = null;
    public List<Group> dataList;
    public OnGroupCheckListener groupCheckListener;
    /**
     * Picks which ContactManager2 map decides the checked state in onBindViewHolder. Only
     * "from_new" and "from_temp" are handled there.
     */
    public String from;

    static {
        initJoinPoints();
    }

    public AcceptGpAdapter(String from) {
        this.from = from;
        dataList = new ArrayList<>();
    }

    // Static join points reported to the analytics aspects
    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("AcceptGpAdapter.java", AcceptGpAdapter.class);
        onCheckedChangedJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onCheckedChanged",
                "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.adapter.AcceptGpAdapter",
                "android.widget.CompoundButton:boolean", "buttonView:isChecked", "", "void"), 96);
        onClickJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.adapter.AcceptGpAdapter",
                "android.view.View", "v", "", "void"), 104);
    }

    /**
     * Returns the live list the adapter shows, not a copy. Changes made through it appear on
     * screen only after a notify call.
     */
    public List<Group> getData() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            // The join point is built before the listener runs, so the aspect in the finally block
            // can report this call however it ends.
            JoinPoint point = AspectFactory.makeJoinPoint(onCheckedChangedJoinPoint, this, this,
                    buttonView, BoxingUtils.boxBoolean(isChecked));
            try {
                // The tag was set in onBindViewHolder. The listener gets whatever Group the
                // recycled checkbox was last bound to.
                Group group = (Group) buttonView.getTag(R.id.id_cache_data);
                if (groupCheckListener != null) {
                    groupCheckListener.onGroupCheck(group, isChecked);
                }
            } finally {
                CheckBoxOnCheckedChangedAspectj.aspectOf().onCheckedChangedAOP(point);
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, goes out unchanged through rethrow. That lets this
            // override, which declares no exceptions, pass it on.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                // Only the member view has this adapter as its click listener. A click here asks
                // for the group's member detail rather than toggling the selection.
                Group group = (Group) v.getTag(R.id.id_cache_data);
                if (groupCheckListener != null) {
                    groupCheckListener.showGroupMemberDetail(group);
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * With addToLast false the list is replaced, with true it is appended. Example: with [A,B],
     * setData([C], true) gives [A,B,C] and setData([C], false) gives [C]. A null data with false
     * just empties the list.
     */
    public void setData(Collection<Group> data, boolean addToLast) {
        if (!addToLast) {
            this.dataList.clear();
        }
        if (data != null) {
            this.dataList.addAll(data);
        }
        // A full refresh, because the change can touch any position.
        notifyDataSetChanged();
    }

    public void setonGroupCheckListener(OnGroupCheckListener groupCheckListener) {
        this.groupCheckListener = groupCheckListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox check;
        public TextView name;
        public TextView count;
        public TextView member;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AcceptGpAdapter.ViewHolder holder, int position) {
        Group group = dataList.get(position);
        // Both views carry the same Group, so either handler can find its row.
        holder.check.setTag(R.id.id_cache_data, group);
        holder.member.setTag(R.id.id_cache_data, group);
        // The listener is removed while the checked state is restored. Otherwise setChecked on a
        // recycled row would fire onGroupCheck as if the user had tapped it. It is attached again
        // after the switch.
        holder.check.setOnCheckedChangeListener(null);
        // A switch on a String throws NullPointerException when from is null. For any value other
        // than the two cases, the checkbox keeps whatever state it already had.
        switch (from) {
            case "from_new":
                // The box is checked exactly when the group's id is a key in the map
                // ContactManager2 returns for this mode.
                if (ContactManager2.getInstance().getGroup(3).containsKey(group.getGroupId())) {
                    holder.check.setChecked(true);
                } else {
                    holder.check.setChecked(false);
                }
                break;

            case "from_temp":
                if (ContactManager2.getInstance().getGroup(2).containsKey(group.getGroupId())){
                    holder.check.setChecked(true);
                } else {
                    holder.check.setChecked(false);
                }
                break;
        }
        holder.check.setOnCheckedChangeListener(this);
        holder.name.setText(group.getGroupName());
        // Example: a user count of 12 shows as "12人". %d needs getUserCount to return an integer
        // type.
        holder.count.setText(String.format("%d人", group.getUserCount()));
        holder.member.setOnClickListener(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ViewHolder(LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.layout_accept_gp_item, viewGroup, false));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable is thrown as it is.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
