package com.belnevia.solrifen.plus.ui.rongcloud.rongcustom;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * Shows a CustomSystemMsg in the chat as a centred grey notice line with its title.
 */
@ProviderTag(messageContent = CustomSystemMsg.class)
public class CustomSystemMsgProvider extends IContainerItemProvider.MessageProvider<CustomSystemMsg> {

    @Override
    public View newView(Context context, ViewGroup group) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xFF999999);
        return textView;
    }

    @Override
    public void bindView(View view, int position, CustomSystemMsg content, UIMessage message) {
        ((TextView) view).setText(content.getTitle());
    }

    @Override
    public Spannable getContentSummary(CustomSystemMsg content) {
        return new SpannableString(content.getTitle() == null ? "" : content.getTitle());
    }

    @Override
    public void onItemClick(View view, int position, CustomSystemMsg content, UIMessage message) {
    }
}
