/*
 * Keeps two edit fields in step: text typed in the IM reply field is copied into the BQMM edit
 * box, edits in the box are copied back, and the ignore flag stops the echo. When the BQMM send
 * button fires, the shared BQMM instance calls back with a sticker, a mixed message or plain text.
 * The panel turns that into a custom or a text message on the conversation. Custom messages carry
 * the sticker codes as JSON and the readable text as their summary. The IM-field watcher is added
 * when the view is built and removed when the view is destroyed.
 */
package com.belnevia.solrifen.campus.fragment.app;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWCustomMessageBody;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.alibaba.mobileim.kit.chat.widget.IYWChattingReplyBar;
import com.alibaba.mobileim.lib.presenter.conversation.P2PConversation;
import com.alibaba.mobileim.lib.presenter.conversation.TribeConversation;
import com.alibaba.mobileim.ui.common.clipboard.ClipboardEditText;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMMMessageHelper;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.IBqmmSendMessageListener;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.BQMMKeyboard;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMEditView;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMSendButton;
import com.module.basis.util.log.LogUtil;
import com.belnevia.solrifen.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DebugLog;

/**
 * Emoji and sticker input panel that mirrors the IM text field into a BQMM edit box and sends the
 * result into the given conversation. It is built through newInstance; the no-argument constructor
 * leaves the reply bar, conversation and text field null, and such a panel has no view.
 */
@SuppressLint("ValidFragment")
public class ImBqmmFragment extends Fragment {

    private IYWChattingReplyBar mChattingReplayBar;
    /**
     * The chat's own input field. It is read once to seed the box and then watched for typing; it
     * is null when the panel is built with no arguments.
     */
    private ClipboardEditText aliwxChatEdit;
    /**
     * Every send goes to this conversation, which is passed explicitly into sendText and
     * sendFaceText.
     */
    private YWConversation conversation;

    private BQMMSendButton bqmmSendButton;
    private BQMMEditView bqmmEditText;
    private BQMMKeyboard bqmmKeyboard;
    private TextWatcher aliwxChatWatcher;
    /**
     * Set by the IM-field watcher just before it copies text into bqmmEditText, so the box's
     * watcher skips that one change instead of writing it back. Trace: typing "a" in the IM field
     * sets ignore, and the copy into the box fires the box watcher, which clears ignore and stops.
     * Typing in the box copies the text to the IM field, whose watcher sets ignore and writes the
     * same text back once; the box watcher then clears the flag, so each edit settles after one
     * round trip.
     */
    boolean ignore = false;

    public ImBqmmFragment(){

    }

    /**
     * Non-default fragment constructors are what the ValidFragment lint check, suppressed on the
     * class, warns about. When the system recreates the fragment it uses the empty constructor, so
     * these three values are lost.
     */
    public ImBqmmFragment(IYWChattingReplyBar mChattingReplayBar, YWConversation conversation,ClipboardEditText ywInputEditTextField){
        this.mChattingReplayBar = mChattingReplayBar;
        this.conversation = conversation;
        this.aliwxChatEdit = ywInputEditTextField;
    }

    public static ImBqmmFragment newInstance(IYWChattingReplyBar mChattingReplayBar, YWConversation conversation , ClipboardEditText ywInputEditTextField){
        return new ImBqmmFragment(mChattingReplayBar,conversation,ywInputEditTextField);
    }

    public YWConversation getConversation() {
        return conversation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rebuilt by the system through the no-argument constructor, the panel has no IM field or
        // conversation to serve, so it shows nothing until the chat builds a new one.
        if (aliwxChatEdit == null) {
            return null;
        }
        // The layout is inflated without a parent, so layout_ attributes on its root are not
        // applied.
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.demo_smiley_layout, null);
        bqmmSendButton = view.findViewById(R.id.chatbox_send);
        bqmmEditText = view.findViewById(R.id.chatbox_message);
        bqmmKeyboard = view.findViewById(R.id.chat_msg_input_box);
        // initView runs only after the three lookups, because it hands those views to BQMM.
        initView();

        return view;
    }

    @Override
    public void onDestroyView() {
        // initView adds a new watcher every time a view is created. Removing it here stops the IM
        // field from keeping watchers that write into a destroyed box, and stops watchers from
        // piling up across view recreations.
        if (aliwxChatEdit != null && aliwxChatWatcher != null) {
            aliwxChatEdit.removeTextChangedListener(aliwxChatWatcher);
            aliwxChatWatcher = null;
        }
        super.onDestroyView();
    }

    private void initView(){
        // The BQMM instance is shared. This panel's edit box, keyboard and send button are handed
        // to it before load, and its send listener routes output into this panel's conversation.
        BQMM bqmm = BQMM.getInstance();
        bqmm.setEditView(bqmmEditText);
        bqmm.setKeyboard(bqmmKeyboard, null);
        bqmm.setSendButton(bqmmSendButton);
        bqmm.load();
        bqmm.setBqmmSendMsgListener(new IBqmmSendMessageListener() {
            @Override
            public void onSendFace(Emoji emoji) {
                // 发送大表情
                JSONArray facetype = BQMMMessageHelper.getFaceMessageData(emoji);
                // Stickers are tagged facetype: the codes go into msg_data and the display string
                // becomes the summary.
                sendFaceText(conversation, BQMMMessageHelper.getFaceMessageString(emoji), facetype ,"facetype");
            }

            @Override
            public void onSendMixedMessage(List<Object> list, boolean b) {
                String msgStr = BQMMMessageHelper.getMixedMessageString(list);
                // The flag chooses the format. True sends the emoji codes as a custom message
                // tagged emojitype; false sends the same string as a plain text message.
                if(b){
                    // 混合消息
                    JSONArray msg_code = BQMMMessageHelper.getMixedMessageData(list);
                    ImBqmmFragment.this.sendFaceText(conversation, msgStr, msg_code ,"emojitype");
                }else{
                    // 发送文本
                    ImBqmmFragment.this.sendText(conversation,msgStr);
                }
            }
        });

        // The box is seeded before its watcher is added at the next step, so copying the existing
        // IM text into it does not echo back. The cursor is placed after the last character.
        final String str = aliwxChatEdit.getText().toString();
        if (!TextUtils.isEmpty(str)) {
            bqmmEditText.setText(str);
            bqmmEditText.setSelection(str.length());
        }

        // add listener to bqmmEditText
        bqmmEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ignore){
                    ignore = false;
                }else{
                    aliwxChatEdit.setText(s.toString());
                }
            }
        });
        aliwxChatWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // 监听键盘输入
                String input = s.toString();
                // On every IM-field change, the whole current text is passed to BQMM's shortcut
                // popup, anchored at the send button with no horizontal shift and a 4 dp vertical
                // offset.
                BQMM.getInstance().startShortcutPopupWindowByoffset(input,bqmmSendButton,0,
                        DensityUtils.dip2px(4));

            }

            @Override
            public void afterTextChanged(Editable s) {
                ignore = true;
                String str = s.toString();
                bqmmEditText.setText(str);
                // Moving the selection to the end keeps the box's cursor after the copied text.
                bqmmEditText.setSelection(str.length());
            }
        };
        aliwxChatEdit.addTextChangedListener(aliwxChatWatcher);

    }

    private void sendText(YWConversation conversation, String msgString){
        YWMessage ywMessage = YWMessageChannel.createTextMessage(msgString);
        // The callback does nothing, so neither success nor failure reaches this panel.
        conversation.getMessageSender().sendMessage(ywMessage, 120, new IWxCallback() {

            @Override
            public void onSuccess(Object... arg0) {

            }

            @Override
            public void onProgress(int arg0) {

            }

            @Override
            public void onError(int arg0, String arg1) {

            }
        });
    }

    /**
     * With faceType "facetype", the content becomes
     * {"msg_data":[codes],"customizeMessageType":"facetype"}. If a put fails, the exception is
     * logged only in debug mode, and whatever was already put is still sent.
     */
    private void sendFaceText(YWConversation conversation, String msgString, JSONArray msgCodes, String faceType){
        YWCustomMessageBody yWCustomMessageBody = new YWCustomMessageBody();
        JSONObject customMessageBody = new JSONObject();
        try {
            customMessageBody.put("msg_data", msgCodes);
            customMessageBody.put("customizeMessageType",faceType);
        } catch (JSONException e) {
            if(LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        DebugLog.d("YWCustomMessage", customMessageBody.toString());
        yWCustomMessageBody.setContent(customMessageBody.toString());
        yWCustomMessageBody.setSummary(msgString);

        YWMessage ywMessage = null;
        // Only P2P and tribe conversations get a message. Any other conversation type leaves
        // ywMessage null, so nothing is sent.
        if (conversation instanceof P2PConversation) {
            ywMessage = YWMessageChannel.createCustomMessage(yWCustomMessageBody);
        } else if (conversation instanceof TribeConversation) {
            ywMessage = YWMessageChannel.createTribeCustomMessage(yWCustomMessageBody);
        }

        if (ywMessage != null) {
            conversation.getMessageSender().sendMessage(ywMessage, 120, new IWxCallback() {
                @Override
                public void onSuccess(Object... arg0) {
                }

                @Override
                public void onProgress(int arg0) {

                }

                @Override
                public void onError(int arg0, String arg1) {
                }
            });
        }
    }
}
