/*
 * A RecyclerView adapter that lists chosen groups, each with its name, member count and a remove
 * view. The adapter is the click listener for every remove view. That view carries its Group as a
 * tag under id_cache_data. A click removes that group from ContactManager2, drops it from the
 * list, refreshes the list and posts a GroupDelEvent on the default EventBus. Rows are filled
 * through ItemClickAdapter's onAdapterBindViewHolder. The click handler reports to an analytics
 * aspect through an AspectJ join point.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.model.GroupDelEvent;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

import unnamed.ContactManager2;
import unnamed.AspectFactory;
import unnamed.ContactManager;

public class GpNormalAdapter extends ItemClickAdapter<GpNormalAdapter.ViewHolder> {

    /**
     * Created by the static initializer before any click can be handled.
     */
    public static JoinPoint.StaticPart onClickJoinPoint = null;
    public List<Group> dataList;

    static {
        initJoinPoints();
    }

    public GpNormalAdapter() {
        dataList = new ArrayList<>();
    }

    // Static join point reported to the analytics aspect
    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("GpNormalAdapter.java", GpNormalAdapter.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.adapter.GpNormalAdapter",
                "android.view.View", "v", "", "void"), 55);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                // The Group that onAdapterBindViewHolder tagged on this remove view.
                Group group = (Group) v.getTag(R.id.id_cache_data);
                if (group != null) {
                    // The group is removed from ContactManager2 before the local list changes.
                    // Subscribers to the event below then see the updated state.
                    ContactManager2.getInstance().removeGroup(group);
                    // The search compares references with ==, not equals, so only the exact
                    // instance bound to the row matches. Example: with [A,B,C] and tag B, the loop
                    // stops at i=1 and B is removed. If there is no match, i ends equal to the
                    // size and nothing is removed.
                    int i = 0;
                    for (; i < dataList.size(); i++) {
                        if (dataList.get(i) == group)
                            break;
                    }
                    if (i < dataList.size())
                        dataList.remove(i);
                    // The refresh and the event happen even when the group was not found in the
                    // list.
                    notifyDataSetChanged();
                    // The event carries only the group id, not the Group.
                    EventBus.getDefault().post(new GroupDelEvent(group.getGroupId()));
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * When fromStart is false the list is replaced; when true the new groups are appended. A null
     * data with false empties the list.
     */
    public void setDataList(Collection<Group> data, boolean fromStart) {
        if (!fromStart) {
            this.dataList.clear();
        }
        if (data != null) {
            this.dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        Group group = dataList.get(position);
        holder.name.setText(group.getGroupName());
        holder.desc.setText(String.format("%d人", group.getUserCount()));
        holder.remove.setOnClickListener(this);
        // The tag is rewritten on every bind, so a recycled remove view always points at its
        // current row's group.
        holder.remove.setTag(R.id.id_cache_data, group);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ViewHolder(LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.layout_group_normal_item, viewGroup, false));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable is thrown as it is.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView desc;
        public TextView remove;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
