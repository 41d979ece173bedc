/*
 * Screen for writing a leave message or a reply, with a word count watcher on the text field and a
 * send action in the title bar. One newInstance overload sets only media_id; the other also sets a
 * message id and a reply user id. onViewCreated reads these into mediaid, msgId and replyUserId,
 * then wires the listeners. enableSendBtn keeps the send action's color and clickability in line
 * with whether the trimmed text is empty.
 */
package com.belnevia.solrifen.user.homepage.publish;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.NestLinearLayout;

import unnamed.WordCountWatcher;
import unnamed.PublishRightActionListener;

public class PublishMsgFragment extends MvpFragment {

    /**
     * Argument keys written by both newInstance overloads and read back in onViewCreated.
     */
    public static final String MEDIA_ID = "media_id";
    public static final String MSG_ID = "msg_id";
    public static final String REPLY_USER_ID = "reply_user_id";

    public TitleBar titleBar;
    public EditText publishContent;
    public TextView tvWordsCount;
    public NestLinearLayout textNestLinear;
    public ScrollView nestScrollView;

    public String mediaid;
    /**
     * Stays 0 with the one-argument newInstance, because Bundle.getLong returns 0 for a missing
     * key.
     */
    public long msgId = 0;
    /**
     * The empty default is overwritten in onViewCreated by getString. That yields null when
     * REPLY_USER_ID was never put, as with the one-argument newInstance.
     */
    public String replyUserId = "";

    public static PublishMsgFragment newInstance(String media_id) {
        PublishMsgFragment fragment = new PublishMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MEDIA_ID, media_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PublishMsgFragment newInstance(String media_id, long msgId, String replyUserId) {
        PublishMsgFragment fragment = new PublishMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MEDIA_ID, media_id);
        bundle.putLong(MSG_ID, msgId);
        bundle.putString(REPLY_USER_ID, replyUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initListener() {
        publishContent.addTextChangedListener(new WordCountWatcher(this));
        titleBar.setRightActionClickListener(new PublishRightActionListener(this));
        // Send starts disabled; the watcher enables it once there is text.
        enableSendBtn();
    }

    public final void enableSendBtn() {
        // Trimming makes text of only spaces or newlines count as empty. For example, "  " leaves
        // send grey and unclickable.
        if (!TextUtils.isEmpty(publishContent.getText().toString().trim())) {
            titleBar.setRightTextColor(UIUtils.getColor(R.color.photo_wall_save));
            titleBar.setRightClick(true);
        } else {
            titleBar.setRightTextColor(UIUtils.getColor(R.color.publish_send_grey));
            titleBar.setRightClick(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_leave_msg;
    }

    @Override
    public void inject() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mediaid = getArguments().getString(MEDIA_ID);
            msgId = getArguments().getLong(MSG_ID);
            replyUserId = getArguments().getString(REPLY_USER_ID);
        }
        // Runs after the arguments are read. The enableSendBtn call inside needs publishContent
        // and titleBar already set.
        initListener();
    }
}
