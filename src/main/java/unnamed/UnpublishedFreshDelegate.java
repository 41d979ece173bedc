/*
 * List item delegate for posts whose isLocalImageFlag is set. It draws the author, text, time and
 * a retry control, then either a link card or an image grid, and finally a reward coin badge.
 * convert binds one FreshItem to the ViewHolder, and a retry tap goes to FreshItemClickListener5.
 * showActionSheet, also reachable through the static openActionSheet, offers republish and
 * abandon-publish choices, each handled by its own listener.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.ui.activity.BaseActivity;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UnpublishedFreshDelegate implements ItemViewDelegate<FreshItem> {

    public static void openActionSheet(UnpublishedFreshDelegate delegate, FreshItem item) {
        delegate.showActionSheet(item);
    }

    public final void showActionSheet(final FreshItem item) {
        // The sheet is attached to whatever activity is in the foreground, not to one held by this
        // delegate.
        ActionSheetDialog builder = new ActionSheetDialog(BaseActivity.getForegroundActivity());
        builder.builder();
        // 8 is View.GONE, so the sheet shows no title.
        builder.setTitleVisibility(8);
        builder.addSheetItem("重新发布", null, new FreshItemSheetClickListener(this, item));
        // Republish is a plain item and abandon is drawn red; each listener gets this delegate and
        // the item.
        builder.addSheetItem("放弃发布", ActionSheetDialog.SheetItemColor.Red,
                new AbandonPublishSheetClickListener(this, item));
        builder.show();
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.unpublish_circle_layout;
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        // Only flagged items use this layout; every other item is left to other delegates.
        if (item.isLocalImageFlag) {
            return true;
        }

        return false;
    }

    @Override
    public void convert(ViewHolder holder, FreshItem freshItem, int position) {
        // A null item or a null user returns before any view is set, leaving the holder's views as
        // they were.
        if (freshItem == null) {
            return;
        }
        UserComplete user = freshItem.user;
        if (user == null) {
            return;
        }
        holder.loadRoundImage(user.getImg(), R.id.user_head_icon,
                user.getUserRole(), user.getGender());
        // Only a role of exactly MEDIA shows the head mark; calling equals on the literal also
        // covers a null role.
        if ("MEDIA".equals(user.getUserRole())) {
            holder.setVisible(R.id.user_head_icon_mark, true);
        } else {
            holder.setVisible(R.id.user_head_icon_mark, false);
        }
        holder.setText(R.id.user_name, user.getDisplayName());
        // The academy is shown when present; an empty or null academy falls back to the tenant.
        if (TextUtils.isEmpty(user.getAcademy())) {
            holder.setText(R.id.user_college, user.getTenant());
        } else {
            holder.setText(R.id.user_college, user.getAcademy());
        }
        if (TextUtils.isEmpty(freshItem.content)) {
            holder.setVisible(R.id.user_head_content, false);
        } else {
            holder.setVisible(R.id.user_head_content, true);
            holder.setExpandAtText(R.id.user_head_content, freshItem);
        }
        holder.setText(R.id.publish_time, freshItem.publishTime);

        //发布状态显示不同
        if (freshItem.publishState == 3) {
            // The retry control is visible only for publishState 3, but its click listener is
            // bound in every case.
            holder.setVisible(R.id.publish_try, true);
        } else {
            holder.setVisible(R.id.publish_try, false);
        }
        holder.setOnClickListener(R.id.publish_try, new FreshItemClickListener5(this, freshItem));

        FreshCustomRes customRes = freshItem.customRes;
        // A custom resource marks a link post: the common image area is hidden and the link card
        // is shown.
        if (customRes != null) {
            holder.setVisible(R.id.common_view, false);
            holder.setVisible(R.id.link_view, true);
            TextView description = (TextView) holder.getView(R.id.link_content);
            // With a linkCircleId, a missing image falls back to share_no_img, and the plain title
            // row is always used.
            if (!TextUtils.isEmpty(customRes.linkCircleId)) {
                if (TextUtils.isEmpty(customRes.img)) {
                    holder.setImageResource(R.id.link_icon, R.drawable.share_no_img);
                } else {
                    holder.loadImage(ImageLoader4.appendSmallSuffix(customRes.img), R.id.link_icon);
                }

                holder.setVisible(R.id.frame_consult_list, true);
                holder.setVisible(R.id.linear_tao_list, false);
                description.setText(customRes.title);
            } else {
                if (TextUtils.isEmpty(customRes.img)) {
                    holder.setImageResource(R.id.link_icon, R.drawable.default_link);
                } else {
                    holder.loadImage(ImageLoader4.appendSmallSuffix(customRes.img), R.id.link_icon);
                }
                // Otherwise the price query parameter picks the layout. A linkUrl with ?price=9.9
                // shows the price row with the title and 9.9, while a link with no price shows the
                // plain title row. linkUrl must be non-null for Uri.parse.
                String taoPrice = Uri.parse(customRes.linkUrl).getQueryParameter("price");
                if (TextUtils.isEmpty(taoPrice)) {
                    holder.setVisible(R.id.frame_consult_list, true);
                    holder.setVisible(R.id.linear_tao_list, false);
                    description.setText(customRes.title);
                } else {
                    holder.setVisible(R.id.frame_consult_list, false);
                    holder.setVisible(R.id.linear_tao_list, true);
                    holder.setText(R.id.tao_title_list, customRes.title);
                    holder.setText(R.id.tao_share_price_list, taoPrice);
                }
            }
            if (customRes.hasVideo()) {
                holder.setVisible(R.id.custom_consult_video_mark, true);
            } else {
                holder.setVisible(R.id.custom_consult_video_mark, false);
            }
        } else {
            holder.setVisible(R.id.common_view, true);
            holder.setVisible(R.id.link_view, false);

            // imgUrls is a comma-separated list; an empty or null value hides the whole media
            // area.
            String urls = freshItem.imgUrls;
            if (TextUtils.isEmpty(urls)) {
                holder.setVisible(R.id.relative_short_video, false);
            } else {
                holder.setVisible(R.id.relative_short_video, true);

                // The play mark shows only when the item has a small video url.
                if (TextUtils.isEmpty(freshItem.getSmallVideoUrl())) {
                    holder.setVisible(R.id.video_play_mark, false);
                } else {
                    holder.setVisible(R.id.video_play_mark, true);
                }

                List<String> biggerUrls = new ArrayList<>();
                String[] smallUrls;
                if (urls.contains(",")) {
                    smallUrls = urls.split(",");
                } else {
                    smallUrls = new String[]{
                            urls
                    };
                }
                // For "a.jpg,b.mp4,c.jpg" the split gives three entries; b.mp4 is dropped, so the
                // grid gets a.jpg and c.jpg.
                for (String url : smallUrls) {
                    if (!url.contains(".mp4")) {
                        biggerUrls.add(url);
                    }
                }
                holder.loadGridView(biggerUrls, R.id.short_video_cover);
            }
        }

        //悬赏问答添加悬赏金额展示icon
        if (freshItem.isAskedToday()) {
            // When isAskedToday is true, the reward coin badge replaces the more button and shows
            // getRewardCoin as text.
            holder.setVisible(R.id.rl_fresh_reward_coin, true);
            holder.setVisible(R.id.relative_class_mate_more, false);
            holder.setText(R.id.fresh_reward_coin, freshItem.getRewardCoin() + "");
        } else {
            holder.setVisible(R.id.rl_fresh_reward_coin, false);
            holder.setVisible(R.id.relative_class_mate_more, true);
        }
    }

    @Override
    public boolean isDefault() {
        // This is never the default delegate, so it is chosen only through isForViewType.
        return false;
    }


}
