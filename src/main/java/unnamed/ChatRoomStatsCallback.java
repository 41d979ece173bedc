/*
 * Handles the chat room statistics reply for a topic detail fragment. It converts the result to
 * ChatRoomStatics and stores it on the fragment. It then shows either the join area with the
 * member count or the closed notice with opening hours, and passes the stats to initChatUser.
 * Errors go only to the superclass handler.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.bean.ChatRoomStatics;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

import java.util.ArrayList;
import java.util.Locale;

public class ChatRoomStatsCallback extends ApiErrorSubscriber<Object> {
    public final TopicDetailFragment fragment;

    public ChatRoomStatsCallback(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNextDo(Object result) {
        // The reply can arrive after the fragment is destroyed; returning here keeps it from
        // touching the fragment's views.
        if(fragment.isDestroy){
            return;
        }
        fragment.chatRoomStatics  =  ApiClient2.convertObject(result, ChatRoomStatics.class);
        // A failed conversion is replaced by empty stats (total 0, empty user list), so the count
        // text and initChatUser never see null.
        if(fragment.chatRoomStatics == null){
            fragment.chatRoomStatics = new ChatRoomStatics();
            fragment.chatRoomStatics.total =0;
            fragment.chatRoomStatics.imUserDTOList = new ArrayList<>();
        }
        // Without chat room data, both the view updates and initChatUser are skipped, although the
        // stats are already stored on the fragment.
        if(fragment.chatRoom == null){
            return;
        }
        //show chatroom
        if(fragment.chatRoom.isOpen()){
            ImageLoader4.loadResourceRounded(fragment.chatRoomOn, R.drawable.chatroom_on);
            fragment.relativeUnopen.setVisibility(View.GONE);
            //showJoinChatroom
            fragment.relativeJoinChatroom.setVisibility(View.VISIBLE);
            // For example, a total of 37 shows the count as (37/200).
            fragment.hotPeopleNum.setText(String.format(Locale.CHINA,
                    "正在热聊的人(%d/200)", fragment.chatRoomStatics.total));
        } else {
            //showCloseChatroom
            fragment.relativeUnopen.setVisibility(View.VISIBLE);
            fragment.relativeJoinChatroom.setVisibility(View.GONE);
            fragment.unopenTime.setText(String.format(Locale.CHINA,
                    "每天%s~%s开放", fragment.chatRoom.startTime, fragment.chatRoom.endTime));
        }
        fragment.initChatUser(fragment.chatRoomStatics);
    }
}
