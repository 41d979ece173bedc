/*
 * Renders the users who liked an item as one line of styled text: a leading icon, then each user's
 * display name as a clickable span, separated by commas, and sometimes a count suffix. Callers
 * pass in the list and a total count through setDatas or setTopDatas. Both methods store these
 * values and rebuild the text through notifyDataSetChanged. Colors for the name spans and the
 * pressed highlight come from XML attributes, read in the two- and three-argument constructors.
 * Each name span is built with its list position, so a click can be traced back to an entry in
 * datas.
 */
package com.belnevia.solrifen.spannable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.mvp.model.bean.LikeUser;

import java.util.List;

import unnamed.CircleVisibilityUtils;
import unnamed.ClickableLinkMovementMethod;
import unnamed.DrawableSpan;
import unnamed.PraiseItemClickListener3;

public class PraiseListView extends AppCompatTextView {
    public List<LikeUser> datas;
    public int itemColor;
    public int itemSelectorColor;
    /**
     * Total like count, which can be larger than the number of entries in datas; it decides
     * whether the "等N人点赞" ("and N people liked") suffix is shown.
     */
    public int likeNum ;
    public interface OnItemClickListener{
        void onClick(int position);
    }

    public List<LikeUser> getDatas() {
        return datas;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Shows the whole list with a threshold of 10, so the suffix appears only when num is greater
     * than 10.
     */
    public void setDatas(List<LikeUser> datas,int num) {
        this.likeNum = num;
        this.datas = datas;
        notifyDataSetChanged(10);
    }

    /**
     * Keeps at most the first three users and uses 3 as the threshold. For example, a list of five
     * with num 8 keeps three names and, since 8 > 3, ends with " 等8人点赞". subList returns a view
     * backed by the caller's list, not a copy.
     */
    public void setTopDatas(List<LikeUser> datas,int num) {
        this.likeNum = num;
        this.datas = datas.subList(0,Math.min(3,datas.size()));
        notifyDataSetChanged(3);
    }

    /**
     * Rebuilds the whole text from datas on each call; a null or empty list gives empty text. max
     * is the value the total count must exceed before the suffix is added after the last name.
     */
    public void notifyDataSetChanged(int max){
        SpannableStringBuilder span = new SpannableStringBuilder();
        if(datas != null && datas.size()>0) {
            span.append(getImageSpan());
            for (int i = 0; i < datas.size(); i++) {
                LikeUser model = datas.get(i);
                // The current user's id is read from the cache for every entry, with "" passed as
                // the default; a match renders "我" ("me") instead of the name.
                String useId = CacheFactory.loadSpCache("user_id",String.class,"");
                if (model != null) {
                    // useId is on the left of equals, so a null id from the model gives false
                    // rather than an exception, as long as the cache call returns non-null.
                    if (useId.equals(model.getId())) {
                        span.append(setClickableSpan("我",i));
                    }else {
                        String name = "";
                        // With aliases enabled, a non-empty alias wins over the name; otherwise
                        // the name is used even when an alias exists.
                        if (CircleVisibilityUtils.isTenantAliasEnabled()) {
                            name = !TextUtils.isEmpty(model.alias)?model.alias:model.name;
                        }else{
                            name = model.name;
                        }
                        span.append(setClickableSpan(name,i));
                    }
                    // A null entry is skipped along with its separator, and a null last entry
                    // means no suffix is appended.
                    if (i < datas.size() - 1) {
                        span.append(", ");
                    }else if(likeNum > max){
                        span.append(" 等"+likeNum+"人点赞");
                    }
                }
            }
        }
        setText(span);
        // A new movement method, given itemSelectorColor, is created on every rebuild.
        setMovementMethod(new ClickableLinkMovementMethod(itemSelectorColor));
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public OnItemClickListener onItemClickListener;
    public PraiseListView(Context context){
        super(context);
    }
    public PraiseListView(Context context, AttributeSet attrs){
        super(context, attrs);
        initAttrs(attrs);
    }
    public PraiseListView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * Only the two- and three-argument constructors call this, so a view built with just a Context
     * keeps itemColor and itemSelectorColor at 0. Missing attributes fall back to resource colors,
     * and the TypedArray is recycled in finally even if reading fails.
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            itemColor = a.getColor(R.styleable.PraiseListView_itemColor, getResources().getColor(R.color.c383838));
            itemSelectorColor = a.getColor(R.styleable.PraiseListView_itemSelectorColor, getResources().getColor(R.color.cdddddd));
        } finally {
            a.recycle();
        }
    }
    private SpannableString getImageSpan() {
        // Two spaces: the drawable span covers only the first character, and the second stays a
        // plain gap before the first name. The icon is bounded to 15dp square.
        SpannableString imgSpanText = new SpannableString("  ");
        Drawable drawable = UIUtils.getContext().getResources().getDrawable(R.drawable.circle_praise_green);
        drawable.setBounds(0, 0, UIUtils.dip2px(15), UIUtils.dip2px(15));
        imgSpanText.setSpan(new DrawableSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return imgSpanText;
    }
    @NonNull
    private SpannableString setClickableSpan(String value,int position) {
        String content = "";
        // A null name becomes empty text, which gives a zero-length span.
        if (value == null) {
            value = "";
        }
        content = value;
        SpannableString spanableInfo = new SpannableString(content);
        spanableInfo.setSpan(new PraiseItemClickListener3(this, itemColor, position), 0, spanableInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }
}
