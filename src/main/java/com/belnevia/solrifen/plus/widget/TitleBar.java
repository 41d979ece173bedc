package com.belnevia.solrifen.plus.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.module.basis.util.ui.UIUtils;

import unnamed.TitleBarBackListener;
import unnamed.TitleBarClickListener2;

/**
 * 定义统一的标题栏：左边返回（图标或文字），中间标题（可带图标），右边一个动作（文字或图标，可带红点），底部分割线。
 * 没有设置返回监听时，返回收起键盘并关闭所在的Activity。
 */
public class TitleBar extends RelativeLayout {

    public interface RightActionClickListener {
        void onClick(View v);
    }

    public interface LeftActionClickListener {
        void onClick(View v);
    }

    public ImageView ivBack;
    public TextView tvBackWord;
    public TextView tvLeftAction;
    public TextView tvTitle;
    public TextView tvRightAction;
    public ImageView ivRightAction;
    public View redDot;
    public View divider;
    public LinearLayout rightLayout;

    /** 自定义返回，为空时返回关闭所在的Activity */
    public View.OnClickListener leftListener;
    public RightActionClickListener listener;
    public LeftActionClickListener leftActionClickListener;

    public int titleIconColor;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        String rightActionName = typedArray.getString(R.styleable.TitleBar_rightActionName);
        tvTitle.setText(typedArray.getString(R.styleable.TitleBar_titleName));
        setIvBackVisible(typedArray.getBoolean(R.styleable.TitleBar_showBack, true));
        typedArray.recycle();
        if (rightActionName != null) {
            setRightActionName(rightActionName);
        }
    }

    private void initViews(Context context) {
        int padding = UIUtils.dip2px(15);

        // 返回图标旁写上“返回”，随图标显示或隐藏，点字同点图标
        tvBackWord = new TextView(context);
        ivBack = new ImageView(context) {
            @Override
            public void setVisibility(int visibility) {
                super.setVisibility(visibility);
                if (tvBackWord != null) {
                    tvBackWord.setVisibility(visibility);
                }
            }
        };
        ivBack.setId(R.id.title_bar_back);
        ivBack.setImageResource(R.drawable.black_back_icon);
        ivBack.setPadding(padding, 0, 0, 0);
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backParams.addRule(ALIGN_PARENT_LEFT);
        addView(ivBack, backParams);
        tvBackWord.setText(R.string.tch_back);
        tvBackWord.setGravity(Gravity.CENTER_VERTICAL);
        tvBackWord.setPadding(UIUtils.dip2px(4), 0, UIUtils.dip2px(8), 0);
        tvBackWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvBackWord.setTextColor(Color.parseColor("#333333"));
        tvBackWord.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ivBack.performClick();
            }
        });
        LayoutParams backWordParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backWordParams.addRule(RIGHT_OF, ivBack.getId());
        addView(tvBackWord, backWordParams);

        tvLeftAction = new TextView(context);
        tvLeftAction.setGravity(Gravity.CENTER_VERTICAL);
        tvLeftAction.setPadding(padding, 0, padding, 0);
        tvLeftAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvLeftAction.setTextColor(Color.parseColor("#333333"));
        tvLeftAction.setVisibility(GONE);
        addView(tvLeftAction, new LayoutParams(backParams));

        tvTitle = new TextView(context);
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setMaxWidth(UIUtils.getScreenWidth() * 3 / 5);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setCompoundDrawablePadding(UIUtils.dip2px(4));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleParams);

        rightLayout = new LinearLayout(context);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        rightLayout.setPadding(padding, 0, padding, 0);
        tvRightAction = new TextView(context);
        tvRightAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvRightAction.setTextColor(Color.parseColor("#333333"));
        tvRightAction.setVisibility(GONE);
        rightLayout.addView(tvRightAction);
        ivRightAction = new WordImageView(context);
        ivRightAction.setVisibility(GONE);
        rightLayout.addView(ivRightAction);
        redDot = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        redDot.setBackgroundDrawable(dot);
        redDot.setVisibility(GONE);
        rightLayout.addView(redDot, new LinearLayout.LayoutParams(UIUtils.dip2px(6), UIUtils.dip2px(6)));
        rightLayout.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightLayout, rightParams);

        divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#e5e5e5"));
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        dividerParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(divider, dividerParams);

        ivBack.setOnClickListener(new TitleBarBackListener(this, context));
        tvLeftAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftActionClickListener != null) {
                    leftActionClickListener.onClick(v);
                } else {
                    performBackClick();
                }
            }
        });
        rightLayout.setOnClickListener(new TitleBarClickListener2(this));
    }

    /** 高度未定（WRAP_CONTENT）时取标题栏的标准高度48dp，返回和右边动作才不会撑满父布局 */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(UIUtils.dip2px(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** 返回：有返回监听时交给它，否则关闭所在的Activity */
    public boolean performBackClick() {
        return ivBack.performClick();
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        leftListener = listener;
    }

    public void setLeftActionClickListener(LeftActionClickListener listener) {
        leftActionClickListener = listener;
    }

    /** 左边显示文字代替返回图标 */
    public void setLeftActionName(String name) {
        tvLeftAction.setText(name);
        tvLeftAction.setVisibility(VISIBLE);
        ivBack.setVisibility(GONE);
    }

    public void setLeftImgIcon(int resId) {
        ivBack.setImageResource(resId);
    }

    public void setIvBackColor(int color) {
        ivBack.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        tvBackWord.setTextColor(color);
    }

    public void setIvBackVisible(boolean visible) {
        ivBack.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitleName(String title) {
        tvTitle.setText(title);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    /** 标题右边的图标，0 去掉 */
    public void setTitleIcon(int resId) {
        Drawable icon = null;
        if (resId != 0) {
            icon = getResources().getDrawable(resId).mutate();
            if (titleIconColor != 0) {
                icon.setColorFilter(titleIconColor, PorterDuff.Mode.SRC_IN);
            }
        }
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
    }

    public void setTitleIconColor(int color) {
        titleIconColor = color;
        Drawable icon = tvTitle.getCompoundDrawables()[2];
        if (icon != null) {
            icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        ivBack.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        tvBackWord.setTextColor(color);
    }

    public void setCustomBackground(int color) {
        setBackgroundColor(color);
    }

    public void setDividerVisible(int visibility) {
        divider.setVisibility(visibility);
    }

    public void setRightActionClickListener(RightActionClickListener listener) {
        this.listener = listener;
    }

    /** 右边显示文字 */
    public void setRightActionName(String name) {
        tvRightAction.setText(name);
        tvRightAction.setVisibility(VISIBLE);
        ivRightAction.setVisibility(GONE);
        rightLayout.setVisibility(VISIBLE);
    }

    /** 右边显示图标，0 去掉图标 */
    public void setRightActionIcon(int resId) {
        if (resId == 0) {
            ivRightAction.setVisibility(GONE);
            return;
        }
        ivRightAction.setImageResource(resId);
        ivRightAction.setVisibility(VISIBLE);
        tvRightAction.setVisibility(GONE);
        rightLayout.setVisibility(VISIBLE);
    }

    public void setRightActionShow(boolean show) {
        rightLayout.setVisibility(show ? VISIBLE : GONE);
    }

    public void setRightTextColor(int color) {
        tvRightAction.setTextColor(color);
    }

    /** 右边动作是否可点 */
    public void setRightClick(boolean clickable) {
        rightLayout.setClickable(clickable);
        rightLayout.setEnabled(clickable);
    }

    /** 右边动作是否可用，不可用时置灰 */
    public void setRightActionEnable(boolean enable) {
        setRightClick(enable);
        rightLayout.setAlpha(enable ? 1f : 0.4f);
    }

    public View getRightView() {
        return rightLayout;
    }

    public void setRedDotShow(boolean show) {
        redDot.setVisibility(show ? VISIBLE : GONE);
    }
}
