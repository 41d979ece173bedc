/*
 * A title bar inflated from layout_apm_title_bar with a back image, title, right text, right image
 * and divider. initUi applies the style_apm_title_bar attributes, and setTitleStyle chooses which
 * of the back image, right text and right image are shown. Clicks on the back image or on either
 * right element go to one OnBarClickListener. Each onClick also builds a JoinPoint and hands it to
 * ViewOnClickListenerAspectj in a finally block.
 */
package com.belnevia.solrifen.plus.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectFactory;

/**
 * 定义统一的标题栏：APM STANDER 的TitleBar
 */

public class ApmTitleBar extends RelativeLayout implements View.OnClickListener{

    //0:右边显示文字,1:右边显示图片,2:右边不显示,3:不显示返回、右边显示文字,4:只显示标题
    public static final int STYLE_TITLE_BAR_RIGHT_TEXT = 0,
            STYLE_TITLE_BAR_RIGHT_IMAGE = 1,
            STYLE_TITLE_BAR_RIGHT_NONE = 2,
            STYLE_TITLE_BACK_NONE_RIGHT_TEXT = 3,
            STYLE_TITLE_ONLY =4;
    /**
     * Until setOnBarClickListener is called this is null, and clicks are then ignored.
     */
    public OnBarClickListener mOnBarClickListener;

    public ImageView mLeft,mRightImage;
    public View mDiv;
    public TextView mTitle,mRightText;
    /**
     * The default style shows the back image and hides both right elements.
     */
    public int mTitleStyle = STYLE_TITLE_BAR_RIGHT_NONE;

    /**
     * initUi is called with null attributes, so no XML values are read.
     */
    public ApmTitleBar(Context context) {
        super(context);
        initUi(context,null);
    }

    public ApmTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUi(context,attrs);
    }

    public ApmTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUi(context,attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ApmTitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initUi(context,attrs);
    }

    private void initUi(Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the layout's views directly to the bar, so
        // findViewById on this finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_apm_title_bar,this);
        mLeft = findViewById(R.id.id_bar_back);
        mTitle =  findViewById(R.id.id_bar_title);
        mRightText=findViewById(R.id.id_bar_right_text);
        mRightImage=findViewById(R.id.id_bar_right_image);
        mDiv = findViewById(R.id.id_bar_div);
        // The indices below are positions in the style_apm_title_bar array, so reordering its
        // attributes changes which value each read gets.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.style_apm_title_bar);

        if (typedArray != null) {

            // An unset style attribute gives STYLE_TITLE_BAR_RIGHT_NONE.
            setTitleStyle(typedArray.getInt(3, STYLE_TITLE_BAR_RIGHT_NONE));

            String title=typedArray.getString(6);
            // An empty or absent title keeps whatever text the layout defines.
            if(!TextUtils.isEmpty(title)){
                setTitleText(title);
            }
            // The title and right text colors each default to #333333 when their attribute is
            // missing.
            int titleColor = typedArray.getColor(7, Color.parseColor("#333333"));
            mTitle.setTextColor(titleColor);
            String rightTitle=typedArray.getString(4);
            if(!TextUtils.isEmpty(rightTitle)){
                setRightText(rightTitle);
            }
            Drawable leftImage = typedArray.getDrawable(0);
            if (leftImage != null) {
                mLeft.setImageDrawable(leftImage);
            }
            Drawable rightImage = typedArray.getDrawable(1);
            if (rightImage != null) {
                mRightImage.setImageDrawable(rightImage);
            }
            int rightTextColor = typedArray.getColor(5, Color.parseColor("#333333"));
            mRightText.setTextColor(rightTextColor);

            boolean dividerVisible = typedArray.getBoolean(2, false);
            setDividerVisible(dividerVisible);

            // After recycle the array goes back to the framework and must not be read again.
            typedArray.recycle();

        }
        // Listeners are attached even when the TypedArray is null, so clicks still reach onClick.
        mLeft.setOnClickListener(this);
        mRightText.setOnClickListener(this);
        mRightImage.setOnClickListener(this);
    }

    public void setTitleText(String title) {
        this.mTitle.setText(title);
    }

    public void setRightText(String title) {
        this.mRightText.setText(title);
    }

    public void setDividerVisible(boolean isVisible) {
        // INVISIBLE, not GONE, keeps the divider's space in the layout when it is hidden.
        this.mDiv.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    public void setOnBarClickListener(OnBarClickListener onBarClickListener) {
        this.mOnBarClickListener = onBarClickListener;
    }


    public void setLeftImageRes(int resId) {
        this.mLeft.setImageResource(resId);
    }

    public void setRightImageRes(int resId) {
        this.mRightImage.setImageResource(resId);
    }

    /**
     * The argument is a color resource id, not a color value, and it is resolved through
     * getResources().getColor.
     */
    public void setRightColor(int resId){
        mRightText.setTextColor(getResources().getColor(resId));
    }

    public void setTitleStyle(int  titleStyle) {
        this.mTitleStyle = titleStyle;
        // An unknown style value is stored but leaves every visibility as it was.
        switch (mTitleStyle) {
            case STYLE_TITLE_BAR_RIGHT_TEXT:
                mLeft.setVisibility(VISIBLE);
                mRightImage.setVisibility(GONE);
                mRightText.setVisibility(VISIBLE);
                break;
            case STYLE_TITLE_BAR_RIGHT_IMAGE:
                mLeft.setVisibility(VISIBLE);
                mRightImage.setVisibility(VISIBLE);
                mRightText.setVisibility(GONE);
                break;
            case STYLE_TITLE_BAR_RIGHT_NONE:
                mLeft.setVisibility(VISIBLE);
                mRightImage.setVisibility(GONE);
                mRightText.setVisibility(GONE);
                break;
            case STYLE_TITLE_BACK_NONE_RIGHT_TEXT:
                // This style hides the back and right images with INVISIBLE, so they keep their
                // space, while STYLE_TITLE_ONLY removes them with GONE.
                mLeft.setVisibility(INVISIBLE);
                mRightImage.setVisibility(INVISIBLE);
                mRightText.setVisibility(VISIBLE);
                break;
            case STYLE_TITLE_ONLY:
                mLeft.setVisibility(GONE);
                mRightImage.setVisibility(GONE);
                mRightText.setVisibility(GONE);
                break;
        }
    }


    /**
     * Built once in the static initializer and shared by every onClick call.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        preClinit();
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("ApmTitleBar.java", ApmTitleBar.class);
        // Describes onClick(View) of this class as a method-execution signature with a void
        // return.
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.widget.ApmTitleBar", "android.view.View", "v", "", "void"), 181);
    }

    @Override
    public void onClick(View v) {
        // Each click gets a new JoinPoint carrying this bar as both this and target, plus the
        // clicked view.
        JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        try {
            // The back image maps to onBarLeftClick, the right text and right image both map to
            // onBarRightClick, and any other id does nothing.
            int id = v.getId();
            if (id == R.id.id_bar_back) {
                if (mOnBarClickListener != null) {
                    mOnBarClickListener.onBarLeftClick();
                }

            } else if (id == R.id.id_bar_right_text || id == R.id.id_bar_right_image) {
                if (mOnBarClickListener != null) {
                    mOnBarClickListener.onBarRightClick();
                }

            }
        } finally {
            // Because this is in finally, the aspect receives the click even if a listener
            // callback throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        }
    }
}
