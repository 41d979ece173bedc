package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

/**
 * 已完成tab点击事件
 */
public class DoneTabClickListener implements View.OnClickListener {
    /**
     * Set once by the static block below and passed to the click aspect on every onClick.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;

    public final DoneHolder holder;

    static {
        ajc$preClinit();
    }

    public DoneTabClickListener(DoneHolder holder) {
        this.holder = holder;
    }

    public static void ajc$preClinit() {
        AspectFactory factory = new AspectFactory("DoneHolder.java", DoneTabClickListener.class);
        ajc$tjp_0 = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.work.holder.DoneHolder$8", "android.view.View", "view", "", "void"), 401);
    }

    @Override
    public void onClick(View v) {
        // Built before the handler body so the finally block reports the click to the aspect even
        // if the body throws.
        JoinPoint prevJoinPoint = AspectFactory.makeJoinPoint(ajc$tjp_0, this, this, v);
        try {
            // Hidden first; each check below shows it again only when it has something to list, so
            // empty search text and both tabs on their first option leave it hidden.
            DoneHolder.getFilterLayout(holder).setVisibility(View.GONE);
            StringBuilder sdf = new StringBuilder("");
            if (!TextUtils.isEmpty(DoneHolder.getSearchEdit(holder).getText().toString().trim())) {
                DoneHolder.getFilterLayout(holder).setVisibility(View.VISIBLE);
                sdf.append(DoneHolder.getSearchEdit(holder).getText().toString().trim());
            }
            // 非默认(第一个)选项时才显示在筛选说明里
            if (!DoneHolder.getFirstTabPopup(holder).getTabs().get(0).equals(DoneHolder.getFirstTabPopup(holder).getTab())) {
                DoneHolder.getFilterLayout(holder).setVisibility(View.VISIBLE);
                // The separator goes only between entries: search text abc plus a non-default tab
                // X gives "abc | X".
                if (sdf.length() != 0) {
                    sdf.append(" | " + DoneHolder.getFirstTabPopup(holder).getTab().name);
                } else {
                    sdf.append(DoneHolder.getFirstTabPopup(holder).getTab().name);
                }
            }
            // Only the second popup is null-checked; when it or its tabs are missing it adds
            // nothing.
            if (DoneHolder.getSecondTabPopup(holder) != null && DoneHolder.getSecondTabPopup(holder).getTabs() != null) {
                if (!DoneHolder.getSecondTabPopup(holder).getTabs().get(0).equals(DoneHolder.getSecondTabPopup(holder).getTab())) {
                    DoneHolder.getFilterLayout(holder).setVisibility(View.VISIBLE);
                    if (sdf.length() != 0) {
                        sdf.append(" | " + DoneHolder.getSecondTabPopup(holder).getTab().name);
                    } else {
                        sdf.append(DoneHolder.getSecondTabPopup(holder).getTab().name);
                    }
                }
            }
            SpannableString ss = SpanHighlighter.highlightKeyword(Color.parseColor("#EEEEEE"), sdf.toString(), "|");
            DoneHolder.getFilterText(holder).setText(ss);
            DoneHolder.onFilterConfirmed(holder);
            holder.refreshData();
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(prevJoinPoint);
        }
    }
}
