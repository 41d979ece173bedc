/*
 * Puts a UI message's text content into an AutoLinkTextView when run; because it is a Runnable,
 * the update can be queued and carried out later.
 */
package unnamed;

import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AutoLinkTextView;

/**
 * {@link RcTextMessageItemProvider}
 * 设置文本消息内容
 *
 */

public class TextMessageSetter implements Runnable {
    public final RcTextMessageItemProvider provider;
    public final AutoLinkTextView textView;
    public final UIMessage data;

    public TextMessageSetter(RcTextMessageItemProvider provider, AutoLinkTextView textView, UIMessage data) {
        this.provider = provider;
        this.textView = textView;
        this.data = data;
    }

    @Override
    public void run() {
            textView.setText(data.getTextMessageContent());
    }
}
