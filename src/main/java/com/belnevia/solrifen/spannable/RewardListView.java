/*
 * Renders the users who rewarded an item as a single text line: a reward icon, then each user's
 * display name as a clickable span, comma-separated, with a count suffix when the total is greater
 * than 10. setDatas stores the list and the total, then rebuilds the text at once through
 * notifyDataSetChanged. Name and highlight colors are read from the same styleable attributes that
 * PraiseListView uses. Each name span is built with its list index, so a click can be tied back to
 * an entry in datas.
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
import com.belnevia.solrifen.campus.mvp.model.bean.RewardUser;

import java.util.List;

import unnamed.CircleVisibilityUtils;
import unnamed.ClickableLinkMovementMethod;
import unnamed.DrawableSpan;
import unnamed.RewardItemClickListener3;

public class RewardListView extends AppCompatTextView {
    public List<RewardUser> datas;
    public int itemColor;
    public int itemSelectorColor;
    public int rewardNum;
    public interface OnItemClickListener{
        void onClick(int position);
    }
    public List<RewardUser> getDatas() {
        return datas;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * rewardNum is the overall total and can be larger than datas.size(); the list itself is shown
     * in full.
     */
    public void setDatas(List<RewardUser> datas,int rewardNum) {
        this.rewardNum = rewardNum;
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds from scratch each time; null or empty datas gives empty text, otherwise the icon
     * comes first. The threshold is fixed at 10: ten entries with rewardNum 25 end with " 等25人打赏"
     * ("and 25 people rewarded"), while rewardNum 10 adds nothing.
     */
    public void notifyDataSetChanged(){
        SpannableStringBuilder span = new SpannableStringBuilder();
        if(datas != null && datas.size()>0) {
            span.append(setImageSpan());
            for (int i = 0; i < datas.size(); i++) {
                RewardUser model = datas.get(i);
                // The cached "user_id" (default "") is compared with each entry's id. A match
                // shows "我" ("me"); otherwise the alias setting decides between alias and name.
                String useId = CacheFactory.loadSpCache("user_id",String.class,"");
                if (model != null) {
                    if (useId.equals(model.getId())) {
                        span.append(setClickableSpan("我",i));
                    }else {
                        String name = "";
                        if (CircleVisibilityUtils.isTenantAliasEnabled()) {
                            name = !TextUtils.isEmpty(model.getAlias())?model.getAlias():model.getName();
                        }else{
                            name = model.getName();
                        }
                        span.append(setClickableSpan(name,i));
                    }
                    // The separator goes after every non-null entry except the one at the last
                    // index. A null entry is skipped along with its comma, and a null last entry
                    // means no suffix.
                    if (i != datas.size() - 1) {
                        span.append(", ");
                    }else if(rewardNum > 10){
                        span.append(" 等"+rewardNum+"人打赏");
                    }
                }
            }
        }
        setText(span);
        setMovementMethod(new ClickableLinkMovementMethod(itemSelectorColor));
    }
    /**
     * The drawable span covers only the first of the two spaces, and the second stays a gap before
     * the names. Icon bounds are 15dp by 15dp.
     */
    private SpannableString setImageSpan() {
        SpannableString imgSpanText = new SpannableString("  ");
        Drawable drawable = UIUtils.getContext().getResources().getDrawable(R.drawable.circle_rewarded);
        drawable.setBounds(0, 0, UIUtils.dip2px(15), UIUtils.dip2px(15));
        imgSpanText.setSpan(new DrawableSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return imgSpanText;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public OnItemClickListener onItemClickListener;
    public RewardListView(Context context){
        super(context);
    }
    /**
     * Only the attribute-reading constructors call initAttrs; the Context-only constructor leaves
     * both colors at 0.
     */
    public RewardListView(Context context, AttributeSet attrs){
        super(context, attrs);
        initAttrs(attrs);
    }
    public RewardListView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        // Uses PraiseListView's styleable, so the XML attributes are declared under that name.
        // Missing values fall back to resource colors, and the TypedArray is recycled even on
        // failure.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            itemColor = a.getColor(R.styleable.PraiseListView_itemColor, getResources().getColor(R.color.c383838));
            itemSelectorColor = a.getColor(R.styleable.PraiseListView_itemSelectorColor, getResources().getColor(R.color.cdddddd));
        } finally {
            a.recycle();
        }
    }

    @NonNull
    private SpannableString setClickableSpan(String value,int position) {
        String content = "";
        // TextUtils.isEmpty treats null and "" alike, so only null is actually replaced; an empty
        // name gives a zero-length span.
        if (TextUtils.isEmpty(value)) {
            value = "";
        }
        content = value;
        SpannableString spanableInfo = new SpannableString(content);
        spanableInfo.setSpan(new RewardItemClickListener3(this, itemColor, position), 0, spanableInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }
}
