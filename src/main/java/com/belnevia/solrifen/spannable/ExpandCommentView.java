/*
 * A collapsible text block: it inflates a layout holding a content TextView and a toggle TextView,
 * and caps the content at showLines lines. setText registers a one-shot pre-draw listener before
 * setting the text. The listener decides, once the new text is laid out, whether the toggle is
 * shown and whether the cap or full height applies, based on notHide and isExpand. Clicking the
 * toggle flips between the two states by reading its own label. It then updates isExpand and tells
 * the ExpandStatusListener.
 */
package com.belnevia.solrifen.spannable;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;

public class ExpandCommentView extends LinearLayout {

    /** 默认展开行数 */
    public static final int DEFAULT_MAX_LINES = 5;
    /** 内容展现的行数 */
    private int showLines;
    /** 展开内容行间距 */
    private float textSpace;
    /** 展开内容 */
    private TextView contentText;
    /** 全文/收起 */
    private TextView textPlus;
    /** 是否展开 */
    private boolean isExpand = false;
    /** 状态改变监听*/
    private ExpandStatusListener expandStatusListener;

    /**
     * This constructor skips initAttrs, so showLines takes DEFAULT_MAX_LINES.
     */
    public ExpandCommentView(Context context) {
        super(context);
        showLines = DEFAULT_MAX_LINES;
        initView();
    }

    /** 根据xml文件中给出的属性加载控件 */
    public ExpandCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        initView();
    }

    /** 根据xml文件中给出的属性加载控件 */
    public ExpandCommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs);
        initView();
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_magic_text, this);
        contentText = (TextView) findViewById(R.id.contentText);
        // A zero or negative line count from XML leaves the initial cap unset.
        if (showLines > 0) {
            contentText.setMaxLines(showLines);
        }
        textPlus = (TextView) findViewById(R.id.textPlus);
        textPlus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The direction is chosen from the label text, not from isExpand, so the label
                // must always match the state; setText rewrites the label from isExpand to keep
                // them aligned.
                String plusStr = textPlus.getText().toString().trim();
                if (plusStr.contains("全") && plusStr.contains("文")) {
                    //需要展开全文
                    contentText.setMaxLines(Integer.MAX_VALUE);
                    textPlus.setText("收起");
                    setExpand(true);
                } else {
                    contentText.setMaxLines(showLines);
                    textPlus.setText("全文");
                    setExpand(false);
                }
                // The listener is told only about clicks, not about state restored by setText.
                if (expandStatusListener != null) {
                    expandStatusListener.statusChange(isExpand());
                }
            }
        });
    }

    /**
     * 初始化属性
     *
     * @param attrs 属性
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.ExpandTextView, 0, 0);
        try {
            // Indices 0 and 1 are positions in the ExpandTextView styleable array, so they depend
            // on the attribute order declared there.
            showLines = typedArray.getInt(0, DEFAULT_MAX_LINES);
            textSpace = typedArray.getDimension(1, 0);
            textSpace = UIUtils.sp2px(getContext(), textSpace);
        } finally {
            // Recycled in finally so the TypedArray goes back to the pool even if a read throws.
            typedArray.recycle();
        }
    }

    public void setText(CharSequence text,boolean isDing, final boolean notHide) {
        // Added before the text is set, so it fires on the next draw pass after the new text is
        // laid out, when getLineCount reflects it.
        contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so it runs once per setText; each call adds a fresh listener.
                contentText.getViewTreeObserver().removeOnPreDrawListener(this);
                // notHide forces full height and hides the toggle whatever isExpand holds.
                if (notHide){
                    contentText.setMaxLines(Integer.MAX_VALUE);
                    textPlus.setVisibility(GONE);
                }else  if (contentText.getLineCount() > showLines) {
                    //重新setText的时候根据isExpand设置展开或收起
                    if (isExpand) {
                        contentText.setMaxLines(Integer.MAX_VALUE);
                        textPlus.setText("收起");
                    } else {
                        contentText.setMaxLines(showLines);
                        textPlus.setText("全文");
                    }
                    textPlus.setVisibility(VISIBLE);
                } else {
                    textPlus.setVisibility(GONE);
                }
                // Returning true lets the current draw go ahead.
                return true;
            }
        });
        if (isDing){
            // Two leading spaces are added: the span covers only index 0 and draws the icon over
            // the first one, and the second space separates the icon from the text.
            SpannableStringBuilder builder = new SpannableStringBuilder("  "+text);
            ImageSpan span = new ImageSpan(UIUtils.getContext(), R.drawable.ding, DynamicDrawableSpan.ALIGN_BASELINE);
            builder.setSpan(span,0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentText.setText(builder);
        }else {
            contentText.setText(text);
        }
    }


    /**
     * 设置展开状态
     *
     * @param expand true/false
     */
    public void setExpand(boolean expand) {
        // Only stores the flag; line cap and label change on the next setText or click.
        isExpand = expand;
    }

    /**
     * 获取展开状态
     *
     * @return true/false
     */
    public boolean isExpand() {
        return isExpand;
    }

    public void setExpandStatusListener(ExpandStatusListener expandStatusListener){
        this.expandStatusListener = expandStatusListener;
    }
    /**
     * 展开状态改变监听
     */
    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
    }
}
