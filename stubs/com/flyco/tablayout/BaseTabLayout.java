/*
 * Stand-in for the shared part of FlycoTabLayout's tab layouts: a horizontal row of tabs (an
 * optional icon over a title, and a message badge) in a HorizontalScrollView. A tap selects the
 * tab and tells the OnTabSelectListener; the selected tab gets the selected text colour and size
 * and a line under it.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public abstract class BaseTabLayout extends HorizontalScrollView {
    final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    OnTabSelectListener listener;
    int currentTab;
    int textSelectColor = 0xFF333333;
    int textUnselectColor = 0xFF999999;
    float textSelectSize = 14;
    float textUnselectSize = 14;
    boolean drawIndicator = true;

    BaseTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(0xFF037BFF);
    }

    int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Adds a tab: a FrameLayout holding (icon over title) and a hidden badge. */
    void addTab(final int position, CharSequence title, boolean equalWidth) {
        FrameLayout tab = new FrameLayout(getContext());
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        icon.setVisibility(GONE);
        content.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine();
        content.addView(titleView);
        tab.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        TextView badge = new TextView(getContext());
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(0xFFF55151);
        shape.setCornerRadius(dp(9));
        badge.setBackground(shape);
        badge.setVisibility(GONE);
        tab.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        tab.setPadding(dp(10), 0, dp(10), 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentTab == position) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    onTabClick(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            }
        });
        LinearLayout.LayoutParams params = equalWidth
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabsContainer.addView(tab, params);
    }

    /** What a tap on another tab does before the listener is told: select it. */
    void onTabClick(int position) {
        setCurrentTab(position);
    }

    ViewGroup tab(int position) {
        return (ViewGroup) tabsContainer.getChildAt(position);
    }

    ImageView iconView(int position) {
        return (ImageView) ((ViewGroup) tab(position).getChildAt(0)).getChildAt(0);
    }

    public TextView getTitleView(int position) {
        return (TextView) ((ViewGroup) tab(position).getChildAt(0)).getChildAt(1);
    }

    TextView msgView(int position) {
        return (TextView) tab(position).getChildAt(1);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabSelection(currentTab);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Gives each tab the selected or unselected look (colour, size, icon). */
    public void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            boolean selected = i == position;
            TextView title = getTitleView(i);
            title.setTextColor(selected ? textSelectColor : textUnselectColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? textSelectSize : textUnselectSize);
            updateIcon(i, selected);
        }
        invalidate();
    }

    void updateIcon(int position, boolean selected) {
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabSelection(currentTab);
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabSelection(currentTab);
    }

    /** Shows the badge of a tab: the number (99+ above 99), or a dot for 0 or less. */
    public void showMsg(int position, int num) {
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        TextView badge = msgView(position);
        ViewGroup.LayoutParams params = badge.getLayoutParams();
        if (num <= 0) {
            badge.setText("");
            badge.setPadding(0, 0, 0, 0);
            params.width = dp(8);
            params.height = dp(8);
        } else {
            badge.setText(num > 99 ? "99+" : String.valueOf(num));
            badge.setPadding(dp(5), 0, dp(5), 0);
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = dp(18);
        }
        badge.setLayoutParams(params);
        badge.setVisibility(VISIBLE);
    }

    public void showDot(int position) {
        showMsg(position, 0);
    }

    public void hideMsg(int position) {
        if (position >= 0 && position < tabsContainer.getChildCount()) {
            msgView(position).setVisibility(GONE);
        }
    }

    /** Moves a tab's badge right of the tab's middle by half the title (or icon) plus leftPadding dp, bottomPadding dp down. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        ImageView icon = iconView(position);
        TextView title = getTitleView(position);
        float half = (icon.getVisibility() == VISIBLE ? icon.getLayoutParams().width
                : title.getPaint().measureText(title.getText().toString())) / 2;
        TextView badge = msgView(position);
        badge.setTranslationX(half + dp(leftPadding));
        badge.setTranslationY(dp(bottomPadding));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (drawIndicator && tab != null) {
            canvas.drawRect(tab.getLeft() + tab.getPaddingLeft(), getHeight() - dp(2),
                    tab.getRight() - tab.getPaddingRight(), getHeight(), indicatorPaint);
        }
    }
}
