/*
 * A small popup of action buttons shown beside an anchor view, with two layouts. One has like,
 * reward and comment buttons; the expanded variant has only like and comment. Each constructor
 * inflates its layout, sets this class as the buttons' click handler, and fills mActionItems in
 * the order the buttons are indexed. A click dismisses the popup and passes the matching item and
 * its index to the listener set through setmItemClickListener, which must be set before any button
 * is tapped. showPopupWindow goes with the first constructor and showExpandPopupWindow with the
 * second; each toggles visibility at a position computed from the anchor's screen coordinates.
 */
package com.belnevia.solrifen.spannable;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;

import java.util.ArrayList;

import unnamed.TitleIconItem;

public class SnsPopupWindow extends PopupWindow implements View.OnClickListener {
    public LinearLayout redigBtn, reward_btn, recommentBtn;
    public TextView reward_tv;
    public TextView digBtn, commentBtn;
    public Rect mRect = new Rect();
    public final int[] mLocation = new int[2];
    /**
     * Order matters because onClick and the show methods read items by fixed index: position 0 is
     * like, then reward if present, then comment.
     */
    public ArrayList<TitleIconItem> mActionItems = new ArrayList<TitleIconItem>();
    public OnItemClickListener mItemClickListener;
    public View rewardLine;
    /**
     * Set only by the expanded constructor; onClick uses it to pick index 1 instead of 2 for the
     * comment button.
     */
    public boolean isExpand;
    public RelativeLayout relaRecommentBtn, relativeRedigBtn;

    public SnsPopupWindow(final Context context, boolean hasReward) {
        View parent = LayoutInflater.from(context).inflate(R.layout.social_sns_popupwindow, null);
        digBtn = (TextView) parent.findViewById(R.id.digBtn);
        reward_tv = (TextView) parent.findViewById(R.id.reward_tv);
        redigBtn = (LinearLayout) parent.findViewById(R.id.redigBtn);
        reward_btn = (LinearLayout) parent.findViewById(R.id.reward_btn);
        rewardLine = parent.findViewById(R.id.reward_line);

        commentBtn = (TextView) parent.findViewById(R.id.commentBtn);
        recommentBtn = (LinearLayout) parent.findViewById(R.id.recommentBtn);

        redigBtn.setOnClickListener(this);
        reward_btn.setOnClickListener(this);
        recommentBtn.setOnClickListener(this);

        setContentView(parent);
        // Width depends on hasReward: 200dp with a reward, 220dp without. Height is fixed at 32dp.
        if (hasReward) {
            setWidth(UIUtils.dip2px(200));
        } else {
            setWidth(UIUtils.dip2px(220));
        }
        setHeight(UIUtils.dip2px(32));
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // The background is a color with alpha 0, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.social_pop_anim);
        initItemData(context);
    }

    /**
     * Expanded variant. index is not used, and reward_btn, reward_tv and rewardLine stay null, so
     * this instance must be shown with showExpandPopupWindow. The buttons are RelativeLayouts
     * here, held in separate fields, and the width is 160dp.
     */
    public SnsPopupWindow(final Context context, boolean isExpand, int index) {
        this.isExpand = isExpand;
        View parent = LayoutInflater.from(context).inflate(R.layout.expand_sns_popupwindow, null);
        digBtn = (TextView) parent.findViewById(R.id.digBtn);
        relativeRedigBtn = (RelativeLayout) parent.findViewById(R.id.redigBtn);
        commentBtn = (TextView) parent.findViewById(R.id.commentBtn);
        relaRecommentBtn = (RelativeLayout) parent.findViewById(R.id.recommentBtn);
        relativeRedigBtn.setOnClickListener(this);
        relaRecommentBtn.setOnClickListener(this);
        setContentView(parent);
        setWidth(UIUtils.dip2px(160));
        setHeight(UIUtils.dip2px(32));
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.social_pop_anim);
        initItemNoRewardData(context);

    }


    @Override
    public void onClick(View v) {
        // The popup is dismissed before the listener runs. mItemClickListener is called without a
        // null check, so it must already be set.
        dismiss();
        switch (v.getId()) {
            case R.id.redigBtn:
                // Index 0 is the like item in both variants.
                mItemClickListener.onItemClick(mActionItems.get(0),0);
                break;
            case R.id.reward_btn:
                mItemClickListener.onItemClick(mActionItems.get(1),1);
                break;
            case R.id.recommentBtn:
                // the expanded popup has no reward item, so the comment item sits at index 1
                if (this.isExpand) {
                    mItemClickListener.onItemClick(mActionItems.get(1),1);
                }else {
                    mItemClickListener.onItemClick(mActionItems.get(2),2);
                }

                break;

            default:
                break;
        }
    }

    private void initItemData(Context context) {
    	addAction(new TitleIconItem(context,"赞", R.drawable.praise_white));
    	addAction(new TitleIconItem(context,"今币打赏", R.drawable.reward_white));
		addAction(new TitleIconItem(context,"评论", R.drawable.comment_white));
    }

    private void initItemNoRewardData(Context context) {
        addAction(new TitleIconItem(context,"赞", R.drawable.praise_white));
        addAction(new TitleIconItem(context,"评论", R.drawable.comment_white));
    }

    public interface OnItemClickListener {
        public void onItemClick(TitleIconItem item,int position);
    }

    public void showPopupWindow(View anchor) {
        anchor.getLocationOnScreen(mLocation);
        mRect.set(mLocation[0], mLocation[1], mLocation[0] + anchor.getWidth(), mLocation[1] + anchor.getHeight());
        digBtn.setText(mActionItems.get(0).mTitle);
        // reward_tv is assigned only by the reward constructor, so this method needs that variant
        // and at least two items.
        reward_tv.setText(mActionItems.get(1).mTitle);
        if (!isShowing()) {
            // x puts the popup's right edge 17dp past the anchor's left edge, so the popup sits
            // mostly to the left of the anchor, and y centers it vertically. For example, a
            // 20dp-high anchor and a 32dp popup give y = anchorTop − (32 − 20)/2 = anchorTop −
            // 6dp. Calling this again while the popup is visible dismisses it instead.
            showAtLocation(anchor, Gravity.NO_GRAVITY, mLocation[0] - getWidth() + UIUtils.dip2px(17f), mLocation[1] - (getHeight() - anchor.getHeight()) / 2);
        } else {
            dismiss();
        }
    }

    public void showExpandPopupWindow(View anchor) {
        anchor.getLocationOnScreen(mLocation);
        mRect.set(mLocation[0], mLocation[1], mLocation[0] + anchor.getWidth(), mLocation[1] + anchor.getHeight());
        // Only the like title is refreshed, since the expanded layout has no reward text.
        digBtn.setText(mActionItems.get(0).mTitle);
        if (!isShowing()) {
            showAtLocation(anchor, Gravity.NO_GRAVITY, mLocation[0] - getWidth() + UIUtils.dip2px(17f), mLocation[1] - (getHeight() - anchor.getHeight()) / 2);
        } else {
            dismiss();
        }
    }
    /**
     * Null actions are ignored, so a null cannot shift the fixed indices. Items added after
     * construction go after the built-in ones.
     */
    public void addAction(TitleIconItem action) {
        if (action != null) {
            mActionItems.add(action);
        }
    }
    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * A replacement list must keep the like, reward, comment order that onClick and the show
     * methods index into.
     */
    public void setmActionItems(ArrayList<TitleIconItem> mActionItems) {
        this.mActionItems = mActionItems;
    }

    public ArrayList<TitleIconItem> getmActionItems() {
        return mActionItems;
    }
}
