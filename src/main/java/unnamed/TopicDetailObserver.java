/*
 * Receives a loaded topic and fills the topic detail fragment. It shows the content views, stores
 * the bean and its chatroom on the fragment, then renders the title, heat, intro, background,
 * follower count, creator and follow button. The success path and every error other than message
 * "2702" both end by requesting 20 items of the topic's fresh list, so the list still loads when
 * the header request fails. On "2702", the not-exist stub is inflated instead, with a plain white
 * title bar and a deleted-topic message.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

public class TopicDetailObserver extends ApiErrorSubscriber<TalkBean> {
    public final TopicDetailFragment detailFragment;

    public TopicDetailObserver(TopicDetailFragment fragment) {
        detailFragment = fragment;
    }

    @Override
    public void onNextDo(TalkBean talkBean) {
        // Once the fragment is destroyed, all view work is skipped, including the list request at
        // the end.
        if (detailFragment.isDestroy) return;
        detailFragment.refreshLayout.setVisibility(View.VISIBLE);
        detailFragment.releaseCircle.setVisibility(View.VISIBLE);
        // The chatroom must be stored on the fragment before the status check below reads it from
        // there.
        detailFragment.chatRoom = talkBean.chatroom;
        detailFragment.mTalkBean = talkBean;
        detailFragment.getCommunityCard(talkBean.communityCardId);
        detailFragment.inflateVoteHeader(detailFragment.mTalkBean.pkUid);
        // Only a "DAILY" chatroom fetches room details; any other status hides both the join panel
        // and the unopened panel.
        if (TextUtils.equals(detailFragment.chatRoom.status, "DAILY")) {
            detailFragment.getChatRoomDetail();
        } else {
            detailFragment.relativeJoinChatroom.setVisibility(View.GONE);
            detailFragment.relativeUnopen.setVisibility(View.GONE);
        }

        String hiddenName = talkBean.name;
        detailFragment.titleName = hiddenName;
        // The name is wrapped in hashes, so a topic named "abc" shows as "#abc#".
        detailFragment.topicName.setText(String.format("#%s#", hiddenName));

        String topicHotNum = CountFormatter.formatCount(talkBean.hot);
        detailFragment.topicHotNum.setText(topicHotNum);
        // Concatenating with "" turns a null descr into the text "null" instead of throwing.
        detailFragment.topicIntro.setText("" + talkBean.descr);

        ImageLoader4.loadImageWithPlaceholder(ImageLoader4.appendBigSuffix(talkBean.backgroundImg), detailFragment.topicDetailBg, 0);
        // A follower count of 0 or less hides the label. A count of 12 shows formatCount(12)
        // followed by "人关注".
        if (talkBean.followCount <= 0) {
            detailFragment.topicFocusNum.setVisibility(View.GONE);
        } else {
            detailFragment.topicFocusNum.setVisibility(View.VISIBLE);
            String focusNum = CountFormatter.formatCount(talkBean.followCount);
            detailFragment.topicFocusNum.setText(focusNum + "人关注");
        }

        UserComplete info = talkBean.createUser;
        if (info != null) {
            String contributionLogo = info.getImg();
            ImageLoader4.loadAvatarImage(contributionLogo, detailFragment.contributionAvatar, "");
            detailFragment.contributionName.setText(info.getDisplayName());
            if (TextUtils.equals(info.getGender(), "FEMALE")) {
                detailFragment.contributionGender.setImageResource(R.drawable.woman_logo);
            } else {
                detailFragment.contributionGender.setImageResource(R.drawable.man_logo);
            }
            detailFragment.talkUserId = info.getId();
            // The creator id is also passed to the list adapter.
            detailFragment.adapter.setTalkUserId(detailFragment.talkUserId);
            // The creator sees no follow button. For other users, a NORMAL topic shows its follow
            // state from isFollow, and a SUPER topic shows its home-page state from the
            // presenter's recent-topic check. Any other type keeps the button's previous text and
            // background.
            if (TextUtils.equals(SystemManager.getInstance().getUserId(), info.getId())) {
                detailFragment.topicFocus.setVisibility(View.GONE);
            } else {
                detailFragment.topicFocus.setVisibility(View.VISIBLE);
                if ("NORMAL".equalsIgnoreCase(talkBean.type)) {
                    if (TextUtils.equals(talkBean.isFollow, "YES")) {
                        detailFragment.topicFocus.setBackgroundResource(R.drawable.shape_topic_focused_bg);
                        detailFragment.topicFocus.setText("已关注");
                    } else {
                        detailFragment.topicFocus.setBackgroundResource(R.drawable.shape_topic_focus_bg);
                        detailFragment.topicFocus.setText("关注");
                    }
                } else if ("SUPER".equalsIgnoreCase(talkBean.type)) {
                    if (detailFragment.topicDetailPresenter.isRecentTopic(detailFragment.mTalkBean.wid)) {
                        detailFragment.topicFocus.setBackgroundResource(R.drawable.shape_topic_focused_bg);
                        detailFragment.topicFocus.setText("取消首页显示");
                    } else {
                        detailFragment.topicFocus.setBackgroundResource(R.drawable.shape_topic_focus_bg);
                        detailFragment.topicFocus.setText("添加至首页");
                    }
                }
            }
        }
        // Requests 20 fresh items for talkId, starting from the fragment's timeValue.
        detailFragment.topicDetailPresenter.getAllFreshTalkList(detailFragment.talkId, detailFragment.timeValue, 20);
    }

    @Override
    public void onError(Throwable t) {
        // Base error handling runs first. Then the exception message is compared with "2702" to
        // decide between the not-exist page and a plain list request.
        super.onError(t);
        if (TextUtils.equals(t.getMessage(), "2702")) {
            detailFragment.emptyStub = (ViewStub) detailFragment.mBaseRootView.findViewById(R.id.talk_is_not_exist);
            detailFragment.emptyStub.inflate();
            detailFragment.titleBar.setTitleName("话题详情");
            detailFragment.titleBar.setLeftImgIcon(com.kf5.sdk.R.drawable.black_back_icon);
            detailFragment.titleBar.setTitleColor(UIUtils.getColor(com.kf5.sdk.R.color.black));
            detailFragment.titleBar.setCustomBackground(UIUtils.getColor(com.kf5.sdk.R.color.white));
            ImageView imageView = (ImageView) detailFragment.mBaseRootView.findViewById(R.id.empty_img);
            imageView.setImageResource(R.drawable.content_is_empty);
            TextView textView = (TextView) detailFragment.mBaseRootView.findViewById(R.id.empty_tip);
            textView.setText(UIUtils.getString(R.string.talk_is_deleted));
        } else {
            detailFragment.topicDetailPresenter.getAllFreshTalkList(detailFragment.talkId, detailFragment.timeValue, 20);
        }
    }
}
