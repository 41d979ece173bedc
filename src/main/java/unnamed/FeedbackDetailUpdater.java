/*
 * Applies one loaded page of a feedback ticket to the details screen. The comments are appended to
 * the activity's list, and when requester data is present it sets the question title, the bottom
 * bar, the rating header, the rating content and the nick name. The adapter is then refreshed, the
 * list is scrolled via a delayed runnable while it holds at most 20 comments, and the page number
 * is stored as nextPage. Any exception is printed and stops the run, so nextPage keeps its old
 * value.
 */
package unnamed;

import android.view.View;

import com.kf5.sdk.R;
import com.kf5.sdk.ticket.entity.Comment;
import com.kf5.sdk.ticket.entity.Requester;
import com.kf5.sdk.ticket.ui.FeedBackDetailsActivity;

import java.util.Arrays;
import java.util.List;

public class FeedbackDetailUpdater implements Runnable {
    public final FeedBackDetailsActivity activity;
    public final int page;
    public final List comments;
    public final Requester requester;

    public FeedbackDetailUpdater(FeedBackDetailsActivity activity, List comments, Requester requester, int page) {
        this.activity = activity;
        this.comments = comments;
        this.requester = requester;
        this.page = page;
    }

    @Override
    public void run() {
        try {
            activity.mCommentList.addAll(comments);
            if (requester != null) {
                activity.mFeedBackDetailAdapter.setQuestion(requester.getTitle());
                // Status 4 hides the reply bar and shows the replacement text in the bottom view;
                // any other status shows the bar.
                if (requester.getStatus() == 4) {
                    activity.mLayoutBottom.setVisibility(View.GONE);
                    activity.mFeedBackDetailBottomView.setTvReplaceVisible();
                } else {
                    activity.mLayoutBottom.setVisibility(View.VISIBLE);
                }
                if (!requester.isRatingFlag()) {
                    // 移除评价header
                    activity.mListView.removeHeaderView(activity.mHeaderView);
                } else {
                    activity.mHeaderView.setVisibility(View.VISIBLE);
                }
                // Ratings 1 to 5 index the string array at rating - 1, so rating 3 reads entry 2;
                // other values leave the header text and the stored rating unchanged.
                if (requester.getRating() >= 1 && requester.getRating() <= 5) {
                    // 获取评价等级文案
                    String[] ratingStrList = activity.getResources().getStringArray(R.array.kf5_rating_status_count_5);
                    List ratings = Arrays.asList(ratingStrList);
                    activity.mHeaderContent.setText((CharSequence) ratings.get(requester.getRating() - 1));
                    activity.mHeaderContent.setBackgroundResource(R.drawable.kf5_rating_status_bg);
                    activity.mRatingStatus = requester.getRating();
                    activity.mRatingLevelCount = requester.getRateLevelCount();
                }
                activity.mRatingContent = requester.getRatingContent();
                // The nick name is taken from the first comment, when the list has one.
                if (!this.comments.isEmpty()) {
                    activity.nickName = ((Comment) this.comments.get(0)).getAuthorName();
                }
            }
            this.activity.mFeedBackDetailAdapter.notifyDataSetChanged();
            if (activity.mCommentList.size() <= 20) {
                // Posted 50 ms later, after the notifyDataSetChanged call above.
                activity.mListView.postDelayed(new ListScrollTopRunnable(this), 50);
            }
            activity.nextPage = page;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
