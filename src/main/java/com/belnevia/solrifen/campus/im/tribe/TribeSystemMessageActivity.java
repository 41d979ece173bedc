package com.belnevia.solrifen.campus.im.tribe;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The group system messages (the custom conversation "sysTribe" of the group list): their texts,
 * newest first.
 */
public class TribeSystemMessageActivity extends Activity {
    public static final String SYSTEM_CONVERSATION_ID = "sysTribe";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("群系统消息");
        List<String> contents = new ArrayList<>();
        YWIMKit imKit = BaiChuanIMHelper.getIMKit();
        YWConversation conversation = imKit == null ? null
                : imKit.getConversationService().getConversationByConversationId(SYSTEM_CONVERSATION_ID);
        if (conversation != null) {
            for (YWMessage message : conversation.getMessageLoader().getLoadedList()) {
                contents.add(0, message.getContent());
            }
        }
        if (contents.isEmpty()) {
            contents.add("暂无群系统消息");
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, contents));
        setContentView(listView);
    }
}
