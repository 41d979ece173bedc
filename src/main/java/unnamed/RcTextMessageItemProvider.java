package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AutoLinkTextView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.message.TextMessage;

/**
 * The app's template for Rong text messages: the text (links clickable) in an AutoLinkTextView,
 * set on the view's own thread turn by TextMessageSetter; a long press copies it.
 */
@ProviderTag(messageContent = TextMessage.class)
public class RcTextMessageItemProvider extends IContainerItemProvider.MessageProvider<TextMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        AutoLinkTextView textView = new AutoLinkTextView(context);
        textView.setTextSize(16);
        textView.setTextColor(0xff333333);
        textView.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels * 2 / 3);
        return textView;
    }

    @Override
    public void bindView(View view, int position, TextMessage content, UIMessage message) {
        final AutoLinkTextView textView = (AutoLinkTextView) view;
        if (message.getTextMessageContent() == null && content != null) {
            message.setTextMessageContent(content.getContent());
        }
        textView.post(new TextMessageSetter(this, textView, message));
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CharSequence text = textView.getText();
                if (TextUtils.isEmpty(text)) {
                    return false;
                }
                AppUtils.copyToClipboard(v.getContext(), text.toString());
                ToastUtil.show(v.getContext(), "已复制");
                return true;
            }
        });
    }

    @Override
    public Spannable getContentSummary(TextMessage content) {
        String text = content == null || content.getContent() == null ? "" : content.getContent();
        return new SpannableString(text);
    }

    @Override
    public void onItemClick(View view, int position, TextMessage content, UIMessage message) {
    }
}
