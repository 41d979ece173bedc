/*
 * Applies the filter chosen in a DoneHolder popup. It builds a summary from the trimmed search
 * text, the time filter tab and the origin filter tab, joined by " | ", then sets it on
 * tv_fliter_tabs. rl_filter is shown only if at least one part differs from its default. The popup
 * is then dismissed and the data reloaded. The body runs in try/finally so the Sensors Analytics
 * aspect gets every click.
 */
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
    public static JoinPoint.StaticPart onClickStaticPart;

    public final DoneHolder holder;

    static {
        preClinit();
    }

    public DoneTabClickListener(DoneHolder holder) {
        this.holder = holder;
    }

    /**
     * Runs once from the static initializer, so onClickStaticPart is ready before the first click.
     */
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("DoneHolder.java", DoneTabClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.work.holder.DoneHolder$8", "android.view.View", "view", "", "void"), 401);
    }

    @Override
    public void onClick(View v) {
        JoinPoint prevJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        try {
            // The bar is hidden first and each non-default part shows it again; with no search
            // text and both tabs on their first item, it stays hidden and the summary is empty.
            holder.rl_filter.setVisibility(View.GONE);
            StringBuilder sdf = new StringBuilder("");
            // Text is trimmed first, so whitespace-only input counts as no keyword.
            if (!TextUtils.isEmpty(holder.etSearch.getText().toString().trim())) {
                holder.rl_filter.setVisibility(View.VISIBLE);
                sdf.append(holder.etSearch.getText().toString().trim());
            }
            // 非默认(第一个)选项时才显示在筛选说明里
            if (!holder.timeFilter.getItems().get(0).equals(holder.timeFilter.getTab())) {
                holder.rl_filter.setVisibility(View.VISIBLE);
                // The separator goes only between parts. Example: keyword "math", time tab "Week",
                // origin on its default gives "math | Week".
                if (sdf.length() != 0) {
                    sdf.append(" | " + holder.timeFilter.getTab().name);
                } else {
                    sdf.append(holder.timeFilter.getTab().name);
                }
            }
            // The origin filter is optional; if it or its item list is null, that part is skipped.
            if (holder.originFilter != null && holder.originFilter.getItems() != null) {
                if (!holder.originFilter.getItems().get(0).equals(holder.originFilter.getTab())) {
                    holder.rl_filter.setVisibility(View.VISIBLE);
                    if (sdf.length() != 0) {
                        sdf.append(" | " + holder.originFilter.getTab().name);
                    } else {
                        sdf.append(holder.originFilter.getTab().name);
                    }
                }
            }
            // The "|" passed here is the same separator appended above, so the two must be kept in
            // step.
            SpannableString ss = SpanHighlighter.highlightKeyword(Color.parseColor("#EEEEEE"), sdf.toString(), "|");
            holder.tv_fliter_tabs.setText(ss);
            holder.filterPopup.dismiss();
            // The reload runs last, after the summary is set and the popup is closed.
            holder.refreshData();
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(prevJoinPoint);
        }
    }
}
