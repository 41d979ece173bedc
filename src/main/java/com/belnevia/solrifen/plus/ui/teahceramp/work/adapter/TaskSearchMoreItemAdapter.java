/*
 * Lists the tasks of one category as layout_job_item rows and styles each row by the category
 * code. getItemViewType maps the category string to a view type. onAdapterBindViewHolder switches
 * on that type to pick the dot background, the text colours, the attachment icon and the completed
 * mark. Every row in one adapter gets the same view type because the mapping ignores position.
 * Tasks the user started are styled by task state, to-do and to-read rows by their read flag, and
 * done and read rows share one fixed style.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;

import java.util.List;

public class TaskSearchMoreItemAdapter extends ItemClickAdapter<TaskSearchMoreItemAdapter.ViewHolder> {

    /**
     * These constants have the same values as the category codes "3" to "7" and the view types
     * returned by getItemViewType.
     */
    public static final int TYPE_JOBS_MY = 3; // 我发起的任务
    public static final int TYPE_JOBS_TODO = 4; // 待办任务
    public static final int TYPE_JOBS_TOSEE = 5; // 待阅任务
    public static final int TYPE_JOBS_DONE = 6; // 已办任务
    public static final int TYPE_JOBS_SAW = 7; // 已阅任务
    public List<TaskInfo> dataList;
    /**
     * Category code fixed at construction. getItemViewType switches on it, and a Java switch on a
     * null String throws NullPointerException.
     */
    public String category;


    public TaskSearchMoreItemAdapter(List<TaskInfo> dataList, String category) {
        this.dataList = dataList;
        this.category = category;
    }

    @Override
    public int getItemCount() {
        return this.dataList == null ? 0 : this.dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, "5" returns 5 and "9" returns 4. position is not consulted, so all rows
        // share one type.
        byte b;
        switch (this.category) {
            case "3"://我发起的任务
                b = 3;
                break;
            case "4"://待办任务
                b = 4;
                break;
            case "5"://待阅任务
                b = 5;
                break;
            case "6"://已办任务
                b = 6;
                break;
            case "7"://已阅任务
                b = 7;
                break;
            default:
                // unknown categories are shown like to-do tasks
                b = 4;
                break;
        }
        return b;
    }

    @Override
    public TaskSearchMoreItemAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The same layout is inflated for every view type; the type only changes the styling at
        // bind time.
        return new TaskSearchMoreItemAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_job_item, viewGroup, false));
    }

    @Override
    public void onAdapterBindViewHolder(TaskSearchMoreItemAdapter.ViewHolder holder, int position) {
        TaskInfo startFlowInfo = this.dataList.get(position);
        if ((holder != null) && (startFlowInfo != null)) {
            if (startFlowInfo != null) {
                // Every type shows the receive time. With no attachment, the attachment icon is
                // INVISIBLE rather than GONE, so the row keeps its space.
                holder.time.setText(startFlowInfo.getReceiveTime());
                if (startFlowInfo.isHasAttachment()) {
                    holder.extra.setVisibility(View.VISIBLE);
                } else {
                    holder.extra.setVisibility(View.INVISIBLE);

                }
                // The type is recomputed from category, which gives the holder's own type because
                // the mapping does not depend on position.
                switch (getItemViewType(position)) {
                    case 3:
                        // For tasks the user started, state "COMPLETE" greys out all three texts,
                        // switches to the grey attachment icon and shows the completed mark. Any
                        // other state uses the green dot, the normal colours and hides the mark.
                        if (TextUtils.equals(startFlowInfo.getTaskState(), "COMPLETE")) {
                            holder.point.setBackgroundResource(R.drawable.shape_solid_d9e0e9_corner_10dp);
                            holder.type.setTextColor(holder.itemView.getContext().getResources()
                                    .getColor(R.color.color_A5B0BF));
                            holder.time.setTextColor(holder.itemView.getContext().getResources()
                                    .getColor(R.color.color_A5B0BF));
                            holder.content.setTextColor(holder.itemView.getContext().getResources()
                                    .getColor(R.color.color_A5B0BF));
                            holder.extra.setImageResource(R.drawable.icon_attach_gray);
                            holder.complete.setVisibility(View.VISIBLE);
                        } else {
                            holder.point.setBackgroundResource(R.drawable.shape_solid_07ce9c_corner_10dp);
                            holder.type.setTextColor(holder.itemView.getContext().getResources()
                                    .getColor(R.color.color_56606F));
                            holder.time.setTextColor(holder.itemView.getContext().getResources()
                                    .getColor(R.color.color_737D8C));
                            holder.content.setTextColor(holder.itemView.getContext().getResources()
                                    .getColor(R.color.color_28303D));
                            holder.extra.setImageResource(R.drawable.ic_attach_normal);

                            holder.complete.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 4://待办
                    case 5://待阅
                        holder.complete.setVisibility(View.INVISIBLE);
                        // A read value of 0 keeps the normal type and content colours and the
                        // normal attachment icon. Any other value greys type and content, while
                        // time keeps its colour.
                        if (startFlowInfo.getRead() == 0) {
                            holder.type.setTextColor(holder.itemView.getContext().getResources()
                                    .getColor(R.color.color_56606F));
                            holder.time.setTextColor(holder.itemView.getContext().getResources()
                                    .getColor(R.color.color_737D8C));
                            holder.content.setTextColor(holder.itemView.getContext().getResources()
                                    .getColor(R.color.color_28303D));
                            holder.extra.setImageResource(R.drawable.ic_attach_normal);
                        } else {
                            holder.type.setTextColor(holder.itemView.getContext().getResources()
                                    .getColor(R.color.color_A5B0BF));
                            holder.time.setTextColor(holder.itemView.getContext().getResources()
                                    .getColor(R.color.color_737D8C));
                            holder.content.setTextColor(holder.itemView.getContext().getResources()
                                    .getColor(R.color.color_A5B0BF));
                            holder.extra.setImageResource(R.drawable.icon_attach_gray);
                        }
                        break;
                    case 6://已办
                    case 7://已阅
                        // Done and read tasks always use the grey dot with normal text colours and
                        // hide the completed mark, whatever their state or read flag.
                        holder.complete.setVisibility(View.INVISIBLE);
                        holder.point.setBackgroundResource(R.drawable.shape_solid_d9e0e9_corner_10dp);
                        holder.type.setTextColor(holder.itemView.getContext().getResources()
                                .getColor(R.color.color_56606F));
                        holder.time.setTextColor(holder.itemView.getContext().getResources()
                                .getColor(R.color.color_737D8C));
                        holder.content.setTextColor(holder.itemView.getContext().getResources()
                                .getColor(R.color.color_28303D));
                        holder.extra.setImageResource(R.drawable.ic_attach_normal);
                        break;
                }
                // These texts are set after the styling switch and are the same for every view
                // type.
                holder.type.setText(startFlowInfo.getOriginName());
                holder.content.setText(startFlowInfo.getTaskName());

            }
        }
    }

    /**
     * point is a plain View because only its background is changed.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View point;
        public TextView type;
        public TextView time;
        public TextView content;
        public ImageView extra;
        public ImageView complete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
