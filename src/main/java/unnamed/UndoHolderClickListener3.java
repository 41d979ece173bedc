package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

/**
 * Applies the undo list's filters when tapped, showing a summary bar only when a filter is set. It
 * combines the trimmed search text with the state and origin tabs, joined by " | ".
 */
public class UndoHolderClickListener3 implements View.OnClickListener {
    private final TeacherWorkUndoHolder holder;

    public UndoHolderClickListener3(TeacherWorkUndoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Hidden first, and shown again by any filter that is set, so the bar stays hidden when
        // none is.
        holder.rl_filter.setVisibility(View.GONE);
        StringBuilder builder = new StringBuilder("");
        if (!TextUtils.isEmpty(holder.etSearch.getText().toString().trim())) {
            holder.rl_filter.setVisibility(View.VISIBLE);
            builder.append(holder.etSearch.getText().toString().trim());
        }
        if (holder.stateFilter != null && holder.stateFilter.getItems() != null) {
            // A tab counts as a filter only when it differs from the first item, which is taken as
            // the default; this needs a non-empty item list.
            if (!holder.stateFilter.getItems().get(0).equals(holder.stateFilter.getTab())) {
                holder.rl_filter.setVisibility(View.VISIBLE);
                // The separator goes only between parts: search "abc" with state tab "Done" gives
                // "abc | Done", while "Done" alone gives "Done".
                if (builder.length() != 0) {
                    builder.append(" | " + holder.stateFilter.getTab().name);
                } else {
                    builder.append(holder.stateFilter.getTab().name);
                }
            }
        }
        if (holder.originFilter != null && holder.originFilter.getItems() != null) {
            if (!holder.originFilter.getItems().get(0).equals(holder.originFilter.getTab())) {
                holder.rl_filter.setVisibility(View.VISIBLE);
                if (builder.length() != 0) {
                    builder.append(" | " + holder.originFilter.getTab().name);
                } else {
                    builder.append(holder.originFilter.getTab().name);
                }
            }
        }
        // Passes the summary, the "|" separator and color #EEEEEE to SpanHighlighter to style the
        // text.
        SpannableString hintTabsStr = SpanHighlighter.highlightKeyword(
                Color.parseColor("#EEEEEE"), builder.toString(), "|");
        holder.tv_fliter_tabs.setText(hintTabsStr);
        // Refreshes the list with the chosen filters, then closes the filter popup.
        holder.refresh();
        holder.hideFilterPopup();
    }
}
