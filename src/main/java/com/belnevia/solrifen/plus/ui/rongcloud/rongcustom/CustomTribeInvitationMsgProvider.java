package com.belnevia.solrifen.plus.ui.rongcloud.rongcustom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.tribe.TribeInfoActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * Shows a CustomTribeInvitationMsg in a private chat as an invitation card (title and content,
 * which arrive URL-encoded). A tap opens the group's page in invitation mode.
 */
@ProviderTag(messageContent = CustomTribeInvitationMsg.class)
public class CustomTribeInvitationMsgProvider extends IContainerItemProvider.MessageProvider<CustomTribeInvitationMsg> {

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = View.inflate(context, R.layout.custom_invite_msg, null);
        view.setTag(new ViewHolder(view));
        return view;
    }

    @Override
    public void bindView(View view, int position, CustomTribeInvitationMsg content, UIMessage message) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.tvTitle.getPaint().setFakeBoldText(true);
        holder.tvTitle.setText(Uri.decode(content.getTitle()));
        holder.tvContent.setText(Uri.decode(content.getContent()));
    }

    @Override
    public Spannable getContentSummary(CustomTribeInvitationMsg content) {
        return new SpannableString("[群邀请]" + (content.getTitle() == null ? "" : Uri.decode(content.getTitle())));
    }

    @Override
    public void onItemClick(View view, int position, CustomTribeInvitationMsg content, UIMessage message) {
        // Opening the tribe page requires a logged-in user.
        if (SystemManager.getInstance().getLoginUserInfo() == null) {
            return;
        }
        Intent intent = new Intent(view.getContext(), TribeInfoActivity.class);
        intent.putExtra("tribe_id", content.getTribeId());
        intent.putExtra("tribe_invite_type", true);
        intent.putExtra("invite_is_me", message.getMessageDirection() == Message.MessageDirection.SEND);
        view.getContext().startActivity(intent);
    }

    public static class ViewHolder {
        public final TextView tvTitle;
        public final TextView tvContent;

        public ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.invite_msg_title);
            tvContent = (TextView) view.findViewById(R.id.invite_msg_content);
        }
    }
}
