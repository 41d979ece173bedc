/*
 * Applies the filter popup's choices on click. It builds a summary line from the trimmed search
 * text, the selected state tab and the optional source tab, and shows the summary row only when at
 * least one of them is active. It then refreshes the holder's list and closes the popup. The body
 * runs inside an analytics join point that the finally block always hands to the aspect, even when
 * the body throws.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import java.util.List;

import org.aspectj.lang.JoinPoint;

/**
 * Applies the selected filters and shows them as a summary line.
 */
public class FromMeHolderClickListener3 implements View.OnClickListener {

    // AspectJ join point identifier
    public static JoinPoint.StaticPart onClickStaticPart;

    // Static initializer: registers the AOP join point
    static {
        // Runs once at class load, so onClickStaticPart is set before any onClick builds a join
        // point from it.
        preClinit();
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
        try {
            // Hidden first; each active filter below makes it visible again, so the row stays
            // hidden when nothing is filtered.
            holder.rl_filter.setVisibility(View.GONE);

            StringBuilder tabtext = new StringBuilder();
            if (!TextUtils.isEmpty(
                holder.etSearch.getText().toString().trim()
            )) {
                holder.rl_filter.setVisibility(View.VISIBLE);
                tabtext.append(holder.etSearch.getText().toString().trim());
            }

            List<TabModel.FilterItem> filterItems = holder.stateFilter.getItems();
            // The first item counts as the unfiltered default, so only another selection is added.
            // Example: search "math" with state tab "Done" gives "math | Done".
            if (!filterItems.get(0).equals(
                holder.stateFilter.getTab()
            )) {
                holder.rl_filter.setVisibility(View.VISIBLE);
                if (tabtext.length() != 0) {
                    tabtext.append(" | " + holder.stateFilter.getTab().name);
                } else {
                    tabtext.append(holder.stateFilter.getTab().name);
                }
            }

            // The source filter may be absent, so the null checks must come before reading its
            // first item.
            if (holder.sourceFilter != null
                && holder.sourceFilter.getItems() != null
                && !holder.sourceFilter.getItems().get(0).equals(
                    holder.sourceFilter.getTab())) {
                holder.rl_filter.setVisibility(View.VISIBLE);
                if (tabtext.length() != 0) {
                    tabtext.append(" | " + holder.sourceFilter.getTab().name);
                } else {
                    tabtext.append(holder.sourceFilter.getTab().name);
                }
            }

            // Passes the "|" separator as the keyword together with the colour.
            SpannableString string = SpanHighlighter.highlightKeyword(
                Color.parseColor("#EEEEEE"), tabtext.toString(), "|");
            holder.tv_fliter_tabs.setText(string);
            holder.refresh();
            holder.dismissFilterPopup();
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        }
    }

    public final WorkListHolder holder;

    public FromMeHolderClickListener3(WorkListHolder groupParam) {
        this.holder = groupParam;
    }

    // AspectJ: builds the static join point of onClick
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("FromMeHolder.java", FromMeHolderClickListener3.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
            factory.makeMethodSignature("1", "onClick",
                "com.belnevia.solrifen.plus.ui.teacher.work.holder.FromMeHolder$8",
                "android.view.View", "view", "", "void"), 381);
    }
}
