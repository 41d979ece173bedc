/*
 * Binds one flow-instance row in a delegate-based recycler list. The subject is drawn bold, with
 * matches of the current keyword highlighted, followed by a source-and-time line and a state label
 * taken from the instance state. isForViewType accepts every item, so this delegate serves all
 * rows of its adapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.TextView;

import com.belnevia.solrifen.plus.model.FlowInstancesPagerDatas;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import io.rong.imkit.R;

public class WorkDoneItemDelegate implements ItemViewDelegate<FlowInstancesPagerDatas.FlowInstanceBean> {

    public Context context;
    /**
     * The keyword is passed to SpanHighlighter on each bind, so a change affects only rows bound
     * afterwards.
     */
    public String keyWord = "";

    public WorkDoneItemDelegate(Context activity) {
        this.context = activity;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public boolean isForViewType(FlowInstancesPagerDatas.FlowInstanceBean item, int position) {
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return com.belnevia.solrifen.R.layout.layout_dynamic_teacher_work_done_item;
    }

    @Override
    public void convert(ViewHolder holder, FlowInstancesPagerDatas.FlowInstanceBean item, int position) {
        // A null item leaves the recycled row showing its previous contents.
        if (null != item) {
            TextView tv_title = holder.getView(R.id.tv_title);
            // The title colour is set on every bind, so a recycled view does not keep a colour
            // from another row.
            int colorTextG4 = context.getResources().getColor(com.belnevia.solrifen.R.color.colorTextG4);
            tv_title.setTextColor(colorTextG4);
            TextPaint paint = tv_title.getPaint();
            paint.setFakeBoldText(true);
            // SpanHighlighter colours matches of keyWord in the subject #52C7CA before the text is
            // set.
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(SpanHighlighter.highlightText(context, item.getSubject(), keyWord, "#52C7CA", 0, 0));
            holder.setText(R.id.tv_title, stringBuilder);
            // With origin "Math" and time "10:30" the line reads "来自于 Math · 10:30"; with an empty
            // origin only the time is shown.
            if (!TextUtils.isEmpty(item.getOriginName())) {
                holder.setText(com.belnevia.solrifen.R.id.tv_source_date, "来自于 " + item.getOriginName() + " · " + item.getCreateTime());
            } else {
                holder.setText(com.belnevia.solrifen.R.id.tv_source_date, item.getCreateTime());
            }
            // Only COMPLETE and ACTIVE set the state label; any other state clears it.
            if (TextUtils.equals("COMPLETE", item.getFlowInstanceState())) {
                holder.setTextColor(com.belnevia.solrifen.R.id.tv_states, Color.parseColor("#999999"));
                holder.setText(com.belnevia.solrifen.R.id.tv_states, "已办结");
            } else if (TextUtils.equals("ACTIVE", item.getFlowInstanceState())) {
                holder.setText(com.belnevia.solrifen.R.id.tv_states, "未办结");
                holder.setTextColor(com.belnevia.solrifen.R.id.tv_states, Color.parseColor("#FF8C00"));
            } else {
                // Only the text is cleared here; the colour stays as last set on the recycled
                // view.
                holder.setText(com.belnevia.solrifen.R.id.tv_states, "");
            }
        }
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
