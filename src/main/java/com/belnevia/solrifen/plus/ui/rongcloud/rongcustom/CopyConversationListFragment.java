package com.belnevia.solrifen.plus.ui.rongcloud.rongcustom;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.IHistoryDataResultCallback;
import io.rong.imkit.fragment.UriFragment;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 * The app's own copy of the RongCloud conversation list: the Uri names the conversation types to
 * show (one query parameter each), getConversationList loads them and mCallback puts them into
 * the list. Subclasses load the list their own way by overriding getConversationList.
 */
public class CopyConversationListFragment extends UriFragment {
    public ListView mList;
    public ConversationListAdapter mAdapter;
    public Conversation.ConversationType[] mConversationTypes;

    public IHistoryDataResultCallback<List<Conversation>> mCallback = new IHistoryDataResultCallback<List<Conversation>>() {
        @Override
        public void onResult(List<Conversation> data) {
            if (mAdapter == null || getContext() == null) {
                return;
            }
            mAdapter.clear();
            if (data != null) {
                for (Conversation conversation : data) {
                    mAdapter.add(UIConversation.obtain(getContext(), conversation, false));
                }
            }
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError() {
        }
    };

    /** A user's name that arrives after the rows were drawn retitles that user's rows, as the SDK's list does. */
    public RongIM.UserInfoObserver mUserInfoObserver = new RongIM.UserInfoObserver() {
        @Override
        public void onUserInfoUpdated(final UserInfo userInfo) {
            if (mList != null) mList.post(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < mAdapter.getCount(); i++) {
                        UIConversation row = mAdapter.getItem(i);
                        if (row.getConversationType() != Conversation.ConversationType.GROUP
                                && row.getConversationTargetId().equals(userInfo.getUserId())) {
                            row.setUIConversationTitle(userInfo.getName());
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mList = new ListView(getContext());
        mAdapter = new ConversationListAdapter(getContext());
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // As the SDK's list: the behaviour listener first, and the conversation opens unless it handled the tap.
                UIConversation conversation = (UIConversation) parent.getItemAtPosition(position);
                RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
                if (listener == null || !listener.onConversationClick(getContext(), view, conversation)) {
                    RongIM.getInstance().startConversation(getContext(), conversation.getConversationType(),
                            conversation.getConversationTargetId(), conversation.getUIConversationTitle());
                }
            }
        });
        RongIM.getInstance().addUserInfoObserver(mUserInfoObserver);
        return mList;
    }

    @Override
    public void onDestroyView() {
        RongIM.getInstance().removeUserInfoObserver(mUserInfoObserver);
        super.onDestroyView();
    }

    @Override
    protected void initFragment(Uri uri) {
        List<Conversation.ConversationType> types = new ArrayList<>();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (uri.getQueryParameter(type.getName()) != null) {
                types.add(type);
            }
        }
        mConversationTypes = types.toArray(new Conversation.ConversationType[0]);
        getConversationList(mConversationTypes, mCallback);
    }

    public void getConversationList(Conversation.ConversationType[] conversationType, final IHistoryDataResultCallback<List<Conversation>> callback) {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                callback.onResult(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError();
            }
        }, conversationType);
    }
}
