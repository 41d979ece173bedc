// Stand-in for RongCloud IMKit's ConversationFragment, the chat page an app's conversation layout
// holds: the conversation its Uri names (rong://<package>/conversation/<type>?targetId=.., by
// default the host activity's intent data) as a message list over the local store, each message
// drawn by the provider registered for its class (else its summary), your own to the right, and
// the RongExtension input bar below it, bound to that conversation. Touching a row's sender line
// hands RongIM's conversation click listener onUserPortraitClick with the sender's UserInfo (the
// user info cache's, else the message content's, else one holding the sender's id).
package io.rong.imkit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends UriFragment {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private ListView listView;
    private RongExtension extension;
    private final List<Message> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private final Runnable storeListener = new Runnable() {
        @Override
        public void run() {
            if (listView != null) listView.post(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getUri() == null && getActivity() != null && getActivity().getIntent().getData() != null) {
            setUri(getActivity().getIntent().getData());
        }
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(context);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listView.setDivider(null);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        extension = new RongExtension(context);
        root.addView(extension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RongIMClient.getInstance().addStoreListener(storeListener);
        return root;
    }

    @Override
    protected void initFragment(android.net.Uri uri) {
        conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        targetId = uri.getQueryParameter("targetId");
        extension.setConversation(conversationType, targetId);
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeStoreListener(storeListener);
        super.onDestroyView();
    }

    public ListView getListView() { return listView; }

    public RongExtension getRongExtension() { return extension; }

    private void refresh() {
        if (conversationType == null) return;
        messages.clear();
        messages.addAll(RongIMClient.getInstance().getHistoryMessages(conversationType, targetId));
        adapter.notifyDataSetChanged();
    }

    private static UserInfo senderInfo(Message message) {
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        if (info == null) info = message.getContent().getUserInfo();
        return info != null ? info : new UserInfo(message.getSenderUserId(), null, null);
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() { return messages.size(); }

        @Override
        public Message getItem(int position) { return messages.get(position); }

        @Override
        public long getItemId(int position) { return messages.get(position).getMessageId(); }

        @SuppressWarnings("unchecked")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Message message = getItem(position);
            Context context = parent.getContext();
            boolean mine = message.getMessageDirection() == Message.MessageDirection.SEND;
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setGravity(mine ? Gravity.END : Gravity.START);
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            TextView sender = new TextView(context);
            sender.setTextSize(12);
            sender.setTextColor(0xff666666);
            sender.setPadding(0, padding / 2, 0, padding / 2);
            String name = mine ? "我" : message.getSenderUserId();
            if (message.getSentStatus() == Message.SentStatus.FAILED) name += " (未发出)";
            sender.setText(name);
            sender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                    if (listener != null) listener.onUserPortraitClick(v.getContext(), conversationType, senderInfo(message), targetId);
                }
            });
            row.addView(sender);
            IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(message.getContent().getClass());
            View content;
            if (provider != null) {
                content = provider.newView(context, row);
                provider.bindView(content, position, UIMessage.obtain(message));
            } else {
                TextView text = new TextView(context);
                text.setText(RongIM.getContentSummary(message.getContent()));
                content = text;
            }
            content.setBackgroundColor(mine ? 0xffd6f0ff : 0xffeeeeee);
            content.setPadding(padding, padding / 2, padding, padding / 2);
            row.addView(content);
            return row;
        }
    }
}
