package com.belnevia.solrifen.plus.widget.tagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

/**
 * 一个标签：圆角描边的文字，点击、长按交给 OnTagClickListener。
 */
public class TagView extends AppCompatTextView {

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagCrossClick(int position);
    }

    public final int position;
    public OnTagClickListener listener;

    public TagView(Context context, final String text, final int position, int[] colors, float borderWidth,
                   float borderRadius, int horizontalPadding, int verticalPadding) {
        super(context);
        this.position = position;
        setText(text);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(colors[0]);
        background.setStroke((int) borderWidth, colors[1]);
        background.setCornerRadius(borderRadius);
        setBackgroundDrawable(background);
        setTextColor(colors[2]);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTagClick(position, text);
                }
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onTagLongClick(position, text);
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }
}
