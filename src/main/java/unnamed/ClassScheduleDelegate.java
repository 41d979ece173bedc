/*
 * Renders chatbot replies that carry a class schedule as one row type in a multi-type chat list.
 * isForViewType accepts only robot items whose reply type is DATASERVICE, in any case, and whose
 * data services are non-null. convert passes the row to the adapter's time-display check with its
 * position and the stored list. It then fills in a headline with the schedule date and a course
 * count, and builds a horizontal nested list of the classes.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaChatReply;
import com.belnevia.solrifen.plus.model.BoyaChatReplyDbItem;
import com.belnevia.solrifen.plus.model.BoyaDataServices;
import com.belnevia.solrifen.plus.ui.teacher.boya.adapter.BoyaClassItemAdapter;
import com.belnevia.solrifen.plus.ui.teacher.boya.adapter.BoyaMultiTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ClassScheduleDelegate implements ItemViewDelegate<BoyaChatReplyDbItem> {

    /**
     * Passed unchanged to BoyaMultiTypeAdapter.checkTimeShow on every convert.
     */
    public List<BoyaChatReplyDbItem> datas;

    public ClassScheduleDelegate(List<BoyaChatReplyDbItem> datas) {
        this.datas = datas;
    }

    @Override
    public boolean isForViewType(BoyaChatReplyDbItem item, int position) {
        BoyaChatReply reply = item.getBoyaChatReply();
        return item.isRobot() && reply != null && reply.getDataServices() != null && "DATASERVICE".equalsIgnoreCase(reply.getType());

    }

    @Override
    public void convert(ViewHolder holder, BoyaChatReplyDbItem item, int position) {
        BoyaChatReply reply = item.getBoyaChatReply();
        if (holder == null || reply == null)
            return;

        BoyaMultiTypeAdapter.checkTimeShow(position, holder, item, datas);

        // getDataServices is not null-checked here, so convert relies on isForViewType having
        // already rejected items without it.
        BoyaDataServices.ClassScheduleEntity classSchedule = reply.getDataServices().getClassSchedule();
        if (classSchedule != null) {
            Context context = holder.getConvertView().getContext();
            // The source date must be in year-month-day form. It is shown as month and day without
            // leading zeros, followed by the full weekday name, in the Chinese locale.
            SimpleDateFormat sdfSrc = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            SimpleDateFormat sdf2 = new SimpleDateFormat("M月d日 EEEE", Locale.CHINA);
            try {
                holder.setText(R.id.tv_msg, String.format("%s 的课程安排为:", sdf2.format(sdfSrc.parse(classSchedule.getDate()))));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            List<BoyaDataServices.ClassScheduleEntity.ClassesEntity> classes = classSchedule.getClasses();
            if (classes != null) {
                holder.setText(R.id.tv_classes_count, String.format(Locale.CHINA, "当天共%d门课程", classSchedule.getClasses().size()));

                RecyclerView recyclerView = holder.getView(R.id.rv_result);
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                // Rows are recycled, so the same nested RecyclerView can pass through convert many
                // times. Adding the divider only when none exists keeps dividers from stacking up
                // on each bind.
                if (recyclerView.getItemDecorationCount() == 0) {
                    VerticalDividerItemDecoration decoration = new VerticalDividerItemDecoration.Builder(context).color(context.getResources().getColor(com.kf5.sdk.R.color.trans)).sizeResId(R.dimen.item_margin_10).build();
                    recyclerView.addItemDecoration(decoration);
                }
                // A new adapter is set on every bind so that a recycled row shows this item's
                // classes, not the previous item's.
                recyclerView.setAdapter(new BoyaClassItemAdapter(classes));
            }
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.boya_coming_class_msg;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
