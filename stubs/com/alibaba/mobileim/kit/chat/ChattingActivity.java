// Stand-in for Alibaba OpenIM's chatting screen, the one YWIMKit's chatting intents open: a plain
// chat over the kit's local store. It shows one conversation (with a user, or a tribe) of the kit
// the intent names, creating it when absent: a title, the messages it holds (a message not sent
// is marked so) and an input whose "发送" sends a text message through the conversation's sender.
package com.alibaba.mobileim.kit.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.contact.YWContactFactory;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.alibaba.mobileim.conversation.YWMessageType;

public class ChattingActivity extends Activity {
    private static final String EXTRA_KIT_USER = "kitUserId";
    private static final String EXTRA_TARGET = "targetUserId";
    private static final String EXTRA_APP_KEY = "targetAppKey";
    private static final String EXTRA_TRIBE = "tribeId";

    public YWConversation conversation;
    public ListView messageList;
    public EditText input;
    private ArrayAdapter<String> adapter;

    /** The action the app's manifest gives this screen: the kit is made without a context to name the class by. */
    public static final String ACTION = "com.alibaba.mobileim.action.CHATTING";

    /** The intent of the kit's chat with a user (appKey null: the kit's app) or, tribeId not 0, with a tribe. */
    public static Intent intent(YWIMKit kit, String userId, String appKey, long tribeId) {
        return new Intent(ACTION).putExtra(EXTRA_KIT_USER, kit.getUserContext().getUserId())
                .putExtra(EXTRA_TARGET, userId).putExtra(EXTRA_APP_KEY, appKey).putExtra(EXTRA_TRIBE, tribeId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        YWIMKit kit = YWAPI.findIMKit(intent.getStringExtra(EXTRA_KIT_USER));
        long tribeId = intent.getLongExtra(EXTRA_TRIBE, 0);
        String title;
        if (tribeId != 0) {
            conversation = kit.getConversationService().getConversationCreater().createTribeConversation(tribeId);
            title = "群聊 " + tribeId;
        } else {
            String userId = intent.getStringExtra(EXTRA_TARGET);
            String appKey = intent.getStringExtra(EXTRA_APP_KEY);
            conversation = kit.getConversationService().getConversationCreater().createConversationIfNotExist(
                    YWContactFactory.createAPPContact(userId, appKey != null ? appKey : kit.getUserContext().getAppKey()));
            title = userId;
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setPadding(24, 24, 24, 24);
        root.addView(titleView);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        messageList = new ListView(this);
        messageList.setAdapter(adapter);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputRow = new LinearLayout(this);
        input = new EditText(this);
        input.setHint("输入消息");
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty()) return;
            conversation.getMessageSender().sendMessage(YWMessageChannel.createTextMessage(text), 120, null);
            input.setText("");
            refresh();
        });
        inputRow.addView(send);
        root.addView(inputRow);
        setContentView(root);
        refresh();
    }

    private void refresh() {
        adapter.clear();
        for (YWMessage message : conversation.getMessageLoader().getLoadedList()) {
            String text = message.getMessageBody() == null ? "" : message.getMessageBody().getSummary();
            adapter.add(message.getHasSend() == YWMessageType.SendState.failed ? text + " (未发出)" : text);
        }
    }
}
