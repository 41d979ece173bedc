/*
 * Handles the outcome of a chat room join request for a TopicDetailFragment. Success opens the
 * chat room conversation with the stored id and the fragment's title. An error either switches the
 * fragment to its not-open panel or shows a generic API error message.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class ChatRoomJoinSubscriber extends ApiErrorSubscriber<Object> {

    public final TopicDetailFragment fragment;
    public final String id;

    public ChatRoomJoinSubscriber(TopicDetailFragment fragment, String id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // An error message containing "2006" is handled separately: the marker is stripped before
        // the warning is shown, and the join panel is swapped for the not-open panel with the
        // start and end times filled in, e.g. 每天08:00~22:00开放.
        if (e != null) {
            String value = e.getMessage();
            if (!TextUtils.isEmpty(value) && value.contains("2006")) {
                value = value.replace("2006", "");
                this.fragment.alertWarn(value);

                this.fragment.relativeUnopen.setVisibility(View.VISIBLE);
                this.fragment.relativeJoinChatroom.setVisibility(View.GONE);
                this.fragment.unopenTime.setText("每天" + this.fragment.chatRoom.startTime + "~" + this.fragment.chatRoom.endTime + "开放");
                return;
            }
        }

        // Reached for a null error and for every message without the marker.
        this.fragment.alertWarn(getApiErrorMsg(e));
    }

    @Override
    public void onNextDo(Object o) {
        RongIM.getInstance().startConversation(this.fragment.mActivity, Conversation.ConversationType.CHATROOM, this.id, this.fragment.titleName);
    }
}
