// Stand-in for Alibaba OpenIM's WxConversationFragment: the kit's conversation list. It lists the
// conversations of the kit named by the "user_context" argument (pinned first), each with the name
// the app's IMConversationListOperation gives (else the contact's or group's name) and the latest
// message, and hands taps and long presses to that operation class.
package com.alibaba.mobileim.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.PointCutEnum;
import com.alibaba.mobileim.aop.custom.IMConversationListOperation;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.alibaba.mobileim.conversation.YWTribeConversationBody;
import com.alibaba.mobileim.kit.OpenConversationFragment;
import com.alibaba.mobileim.utility.UserContext;

import java.util.ArrayList;
import java.util.List;

public class WxConversationFragment extends OpenConversationFragment {
    private ListView mMessageListView;
    private final List<YWConversation> conversations = new ArrayList<>();
    private IMConversationListOperation operation;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() { return conversations.size(); }

        @Override
        public Object getItem(int position) { return conversations.get(position); }

        @Override
        public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                row.addView(new TextView(parent.getContext()));
                row.addView(new TextView(parent.getContext()));
            }
            YWConversation c = conversations.get(position);
            ((TextView) row.getChildAt(0)).setText(nameOf(c));
            ((TextView) row.getChildAt(1)).setText(c.getLatestContent());
            return row;
        }
    };

    private YWIMKit kit() {
        Bundle args = getArguments();
        UserContext uc = args == null ? null : (UserContext) args.getSerializable("user_context");
        return uc == null ? null : YWAPI.findIMKit(uc.getUserId());
    }

    private String nameOf(YWConversation c) {
        String name = operation == null ? null : operation.getConversationName(this, c);
        if (name != null) return name;
        if (c.getConversationBody() instanceof YWP2PConversationBody) {
            return ((YWP2PConversationBody) c.getConversationBody()).getContact().getShowName();
        }
        if (c.getConversationBody() instanceof YWTribeConversationBody) {
            return ((YWTribeConversationBody) c.getConversationBody()).getTribe().getTribeName();
        }
        return c.getConversationId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        operation = (IMConversationListOperation) AdviceBinder.getAdvice(PointCutEnum.CONVERSATION_FRAGMENT_OPERATION_POINTCUT);
        mMessageListView = new ListView(inflater.getContext());
        mMessageListView.setAdapter(adapter);
        mMessageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (operation != null) operation.onItemClick(WxConversationFragment.this, conversations.get(position));
            }
        });
        mMessageListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return operation != null && operation.onConversationItemLongClick(WxConversationFragment.this, conversations.get(position));
            }
        });
        refreshAdapter();
        return mMessageListView;
    }

    @Override
    public void refreshAdapter() {
        YWIMKit kit = kit();
        conversations.clear();
        if (kit != null) conversations.addAll(kit.getConversationService().getConversationList());
        adapter.notifyDataSetChanged();
    }
}
