package com.belnevia.solrifen.plus.ui.rongcloud.rongcustom;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.solrifen.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import unnamed.ApiClient2;
import unnamed.BasePresenter2;
import unnamed.TribeNoticeSubscriber;

/**
 * Shows a CustomTribeNoticeMsg in the group chat as a notice card (title and content). The first
 * time a received notice is shown in this app run, its reading is reported to the server.
 */
@ProviderTag(messageContent = CustomTribeNoticeMsg.class)
public class CustomTribeNoticeMsgProvider extends IContainerItemProvider.MessageProvider<CustomTribeNoticeMsg> {

    /** Notice ids already reported as read. */
    public static final java.util.Set<String> reportedNotices = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = View.inflate(context, R.layout.custom_tribe_notice_msg, null);
        view.setTag(new ViewHolder(view));
        return view;
    }

    @Override
    public void bindView(View view, int position, CustomTribeNoticeMsg content, UIMessage message) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.tvTitle.setText(content.getTitle());
        holder.tvContent.setText(content.getContent());
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE
                && !TextUtils.isEmpty(content.getNoticeId()) && reportedNotices.add(content.getNoticeId())) {
            ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.reportTribeNoticeRead(content.getNoticeId()),
                    new TribeNoticeSubscriber(this));
        }
    }

    @Override
    public Spannable getContentSummary(CustomTribeNoticeMsg content) {
        return new SpannableString("[群通告]" + (content.getTitle() == null ? "" : content.getTitle()));
    }

    @Override
    public void onItemClick(View view, int position, CustomTribeNoticeMsg content, UIMessage message) {
    }

    public static class ViewHolder {
        public final TextView tvTitle;
        public final TextView tvContent;

        public ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
