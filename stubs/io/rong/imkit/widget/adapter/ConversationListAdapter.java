// Stand-in for RongCloud IMKit's ConversationListAdapter: the rows of a conversation list (title,
// latest-message summary, unread count), kept in order; rows can be found by conversation, added
// at a position and removed.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends BaseAdapter {
    protected final Context mContext;
    private final List<UIConversation> items = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() { return items.size(); }

    @Override
    public UIConversation getItem(int position) { return items.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    public void add(UIConversation item) { items.add(item); }

    public void add(UIConversation item, int position) {
        items.add(Math.min(Math.max(position, 0), items.size()), item);
    }

    public void addCollection(List<UIConversation> list) { items.addAll(list); }

    public void remove(int position) {
        if (position >= 0 && position < items.size()) items.remove(position);
    }

    public void clear() { items.clear(); }

    public int findPosition(Conversation.ConversationType type, String targetId) {
        for (int i = 0; i < items.size(); i++) {
            UIConversation c = items.get(i);
            if (c.getConversationType() == type && c.getConversationTargetId().equals(targetId)) return i;
        }
        return -1;
    }

    public int findGatheredItem(Conversation.ConversationType type) {
        for (int i = 0; i < items.size(); i++) {
            UIConversation c = items.get(i);
            if (c.getConversationType() == type && c.getConversationGatherState()) return i;
        }
        return -1;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.addView(new TextView(context));
        row.addView(new TextView(context));
        return row;
    }

    public void bindView(View v, int position, UIConversation data) {
        LinearLayout row = (LinearLayout) v;
        String title = data.getUIConversationTitle();
        if (data.getUnReadMessageCount() > 0) title += " (" + data.getUnReadMessageCount() + ")";
        ((TextView) row.getChildAt(0)).setText(title);
        ((TextView) row.getChildAt(1)).setText(data.getConversationContent());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null ? convertView : newView(mContext, position, parent);
        bindView(v, position, getItem(position));
        return v;
    }
}
