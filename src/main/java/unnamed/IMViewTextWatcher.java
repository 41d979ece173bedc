/*
 * Watches the chat input view. When characters are added inside a KF5ChatActivity whose IM widget
 * is off, it asks that activity to fetch agents. After every change it updates the send button
 * from the current text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.kf5.sdk.im.keyboard.widgets.IMView;
import com.kf5.sdk.im.ui.BaseChatActivity;
import com.kf5.sdk.im.ui.KF5ChatActivity;

/**
 * 用于检测输入框中的状态。用来改变按钮的状态
 */

public class IMViewTextWatcher implements TextWatcher {
    public final IMView view;

    public IMViewTextWatcher(IMView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text was added: request agents if the IM widget is disabled
        if (before < count && view.getContext() instanceof KF5ChatActivity) {
            BaseChatActivity baseChatActivity = (KF5ChatActivity) view.getContext();
            if (!baseChatActivity.imWidgetEnable()) {
                baseChatActivity.aiToGetAgents();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        //根据输入框的状态改变按钮
        view.changeSendBtnStatus(s);
    }
}
