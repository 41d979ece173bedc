/*
 * Recycler item delegate that renders robot messages with code 10020 as a card of pictured
 * articles parsed from the session's JSON result. The first parsed item fills the main card. Any
 * further items are inflated as extra rows below it. Every item shown gets its own
 * RobotComingCardArticleClickListener. The datas list is passed along with the position to
 * RobotAdapter.checkTimeShow.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belnevia.solrifen.plus.model.RobotAnswerPicItem;
import com.belnevia.solrifen.plus.model.RobotSession;
import com.belnevia.solrifen.plus.ui.irobot.adapter.RobotAdapter;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import io.rong.imkit.R;

import java.util.Collections;
import java.util.List;

/**
 * 即将来临的活动展示
 */
public class RobotCardDelegate implements ItemViewDelegate<RobotSession> {

    /**
     * Read only when passed to RobotAdapter.checkTimeShow together with the position.
     */
    public List<RobotSession> datas;

    public RobotCardDelegate(List<RobotSession> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemViewLayoutId() {
        return com.belnevia.solrifen.R.layout.robot_coming_card_msg;
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public boolean isForViewType(RobotSession item, int position) {
        // Only sessions that are from the robot and have code 10020 use this layout; other
        // sessions fall to other delegates.
        return item.isRobot() && item.getCode() == 10020;
    }

    @Override
    public void convert(ViewHolder holder, final RobotSession robotSession, int position) {

        // A null holder or session leaves the item view untouched.
        if (holder == null || robotSession == null) {
            return;
        }

        RobotAdapter.checkTimeShow(position, holder, robotSession, datas);
        // The result string is parsed with the type token from RobotAnswerPicListType; a null
        // result from Gson is replaced by an empty list, so the size checks below never see null.
        List<RobotAnswerPicItem> list = new Gson().fromJson(
                robotSession.getResult(), new RobotAnswerPicListType(this).getType());
        if (list == null) {
            list = Collections.emptyList();
        }
        // Item 0 alone fills the main card's image, summary and ll_container click. The image id
        // comes from the imported io.rong.imkit R class, the container id from com.kf5.sdk.R, and
        // the rest from the app's R.
        if (list.size() > 0) {
            final RobotAnswerPicItem item = list.get(0);
            holder.loadImage(item.getPicurl(), R.id.iv_img);
            holder.setText(com.belnevia.solrifen.R.id.tv_summary, item.getTitle());
            holder.setOnClickListener(com.kf5.sdk.R.id.ll_container,
                    new RobotComingCardArticleClickListener(this, item));

        }

        LinearLayout llOtherPic = (LinearLayout) holder.getView(com.belnevia.solrifen.R.id.ll_other_pic_item);
        // Rows added for a previously bound session are removed first, because a recycled holder
        // keeps the children added to it.
        llOtherPic.removeAllViews();

        // Example: three items put item 0 in the card and add two rows, for items 1 and 2; one
        // item, or none, hides the container.
        if (list.size() > 1) {
            llOtherPic.setVisibility(View.VISIBLE);
            for (int i = 1; i < list.size(); i++) {
                final RobotAnswerPicItem item = list.get(i);
                LinearLayout linearLayout = (LinearLayout) View.inflate(holder
                        .getConvertView().getContext(), com.belnevia.solrifen.R.layout.robort_answer_pic_item, null);
                TextView tvTitle = (TextView) linearLayout.findViewById(com.belnevia.solrifen.R.id.tv_name);
                tvTitle.setText(item.getTitle());
                GlideFacade
                        .with(linearLayout.getContext())
                        .load(item.getPicurl())
                        .into((ImageView) linearLayout.findViewById(R.id.iv_img));
                // Only the title text of each extra row gets the click listener, not its image or
                // the whole row.
                linearLayout.findViewById(com.belnevia.solrifen.R.id.tv_name).setOnClickListener(
                        new RobotComingCardArticleClickListener(this, item));
                llOtherPic.addView(linearLayout);

            }

        } else {
            llOtherPic.setVisibility(View.GONE);
        }
    }

}
