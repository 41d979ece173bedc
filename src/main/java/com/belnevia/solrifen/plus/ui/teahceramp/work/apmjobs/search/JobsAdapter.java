/*
 * Shows search results for the tasks of one category in a RecyclerView and highlights the search
 * keyword. setTaskData stores the keyword, the category string and the tasks, and getItemViewType
 * maps that single category to a TYPE_JOBS_ constant. onAdapterBindViewHolder uses that constant
 * to choose which timestamp and which colors a row gets. It then highlights the keyword in the
 * title, in the task name and in the first matching attachment name. Each row is tagged with both
 * the category and its TaskInfo.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.module.basis.util.time.DateUtil;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskAttachmentBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;

import java.util.ArrayList;

import unnamed.TextSpanUtils;

public class JobsAdapter extends ItemClickAdapter<JobsAdapter.ViewHolder> {
    /**
     * The five type values equal the numbers in the category strings that getItemViewType matches,
     * "3" through "7".
     */
    public static final int TYPE_JOBS_MY = 3;
    public static final int TYPE_JOBS_TODO = 4;
    public static final int TYPE_JOBS_TOSEE = 5;
    public static final int TYPE_JOBS_DONE = 6;
    public static final int TYPE_JOBS_SAW = 7;

    /**
     * These fields are shared by every row: keyWord and category describe the whole list, not
     * single items.
     */
    public ArrayList<TaskInfo> infoList = new ArrayList<>();
    public String keyWord;
    public String category;

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type;

        // Only the adapter-wide category is consulted, never position, so every row gets the same
        // type. category must be set through setTaskData before rows are bound, because switching
        // on a null String throws NullPointerException.
        switch (category) {
            case "3":
                type = TYPE_JOBS_MY;
                break;
            case "4":
                type = TYPE_JOBS_TODO;
                break;
            case "5":
                type = TYPE_JOBS_TOSEE;
                break;
            case "6":
                type = TYPE_JOBS_DONE;
                break;
            case "7":
                type = TYPE_JOBS_SAW;
                break;
            default:
                // unknown categories are shown as to-do items
                type = TYPE_JOBS_TODO;
                break;
        }

        return type;
    }

    /**
     * keyWord is replaced on every call, even when data is null, so the refresh below already
     * highlights with the new word.
     */
    public void setTaskData(TaskCategoryInfo data, String keyWord, boolean clearall) {
        this.keyWord = keyWord;
        // clearall false discards the previous results and true appends. Say 8 rows exist and data
        // brings 2 tasks: false leaves 2 rows and true leaves 10.
        if (!clearall) {
            infoList.clear();
        }

        // category is taken only when data has at least one task, so a null or empty result keeps
        // the previous category. data.getTasks() must not return null here.
        if (data != null && !data.getTasks().isEmpty()) {
            category = data.getCategory();
            infoList.addAll(data.getTasks());
        }

        notifyDataSetChanged();
    }

    @Override
    public void onAdapterBindViewHolder(JobsAdapter.ViewHolder holder, int position) {
        TaskInfo taskInfo = infoList.get(position);
        if (holder == null || taskInfo == null) {
            return;
        }

        if (taskInfo != null) {
            // The attachment icon's visibility depends only on this flag, while its image is
            // chosen per type below.
            if (taskInfo.isHasAttachment()) {
                holder.extra.setVisibility(View.VISIBLE);
            } else {
                holder.extra.setVisibility(View.INVISIBLE);
            }

            // For example, category "6" gives TYPE_JOBS_DONE, so the time comes from getDealTime
            // and the row uses the d9e0e9 point with the 56606F, 737D8C and 28303D text colors.
            int type = getItemViewType(position);
            switch (type) {
                case TYPE_JOBS_MY:
                    holder.time.setText(DateUtil.getAmpTaskTimeFormat(taskInfo.getReceiveTime()));
                    // Here completion is read from getTaskState rather than a flow state, and a
                    // null state counts as not complete.
                    if (TextUtils.equals(taskInfo.getTaskState(), "COMPLETE")) {
                        holder.point.setBackgroundResource(R.drawable.shape_solid_d9e0e9_corner_10dp);
                        holder.type.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_A5B0BF));
                        holder.time.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_A5B0BF));
                        holder.extraName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_A5B0BF));
                        holder.content.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_A5B0BF));
                        holder.extra.setImageResource(R.drawable.icon_attach_gray);
                        // Rows in the other branches hide the complete mark with GONE, so a
                        // recycled row never keeps it.
                        holder.complete.setVisibility(View.VISIBLE);
                    } else {
                        holder.point.setBackgroundResource(R.drawable.shape_solid_07ce9c_corner_10dp);
                        holder.type.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_56606F));
                        holder.time.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_737D8C));
                        holder.extraName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_737D8C));
                        holder.content.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_28303D));
                        holder.extra.setImageResource(R.drawable.ic_attach_normal);
                        holder.complete.setVisibility(View.GONE);
                    }
                    break;
                case TYPE_JOBS_TODO:
                case TYPE_JOBS_TOSEE:
                    holder.time.setText(DateUtil.getAmpTaskTimeFormat(taskInfo.getReceiveTime()));
                    holder.complete.setVisibility(View.GONE);

                    // A read value of 0 selects the 4593ff point with darker text colors. Any
                    // other value selects the 804593ff point and mostly A5B0BF text.
                    if (taskInfo.getRead().intValue() == 0) {
                        holder.point.setBackgroundResource(R.drawable.shape_solid_4593ff_corner_10dp);
                        holder.type.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_56606F));
                        holder.time.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_737D8C));
                        holder.extraName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_737D8C));
                        holder.content.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_28303D));
                        holder.extra.setImageResource(R.drawable.ic_attach_normal);
                    } else {
                        holder.point.setBackgroundResource(R.drawable.shape_solid_804593ff_corner_10dp);
                        holder.type.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_A5B0BF));
                        holder.time.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_737D8C));
                        holder.content.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_A5B0BF));
                        holder.extraName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_A5B0BF));
                        holder.extra.setImageResource(R.drawable.icon_attach_gray);
                    }
                    break;
                case TYPE_JOBS_DONE:
                case TYPE_JOBS_SAW:
                    // Done and seen categories show the deal time instead of the receive time, and
                    // their styling never varies with task state.
                    holder.time.setText(DateUtil.getAmpTaskTimeFormat(taskInfo.getDealTime()));
                    holder.complete.setVisibility(View.GONE);
                    holder.point.setBackgroundResource(R.drawable.shape_solid_d9e0e9_corner_10dp);
                    holder.type.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_56606F));
                    holder.time.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_737D8C));
                    holder.extraName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_737D8C));
                    holder.content.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_28303D));
                    holder.extra.setImageResource(R.drawable.ic_attach_normal);
                    break;
                // getItemViewType only returns the five constants handled above, so this branch is
                // not reached.
                default:
                    break;
            }

            // The title is the service name, or the origin name when the service name is empty. It
            // is passed to TextSpanUtils.highlightKeyword with keyWord and the color #4593FF.
            holder.type.setText(TextSpanUtils.highlightKeyword(TextUtils.isEmpty(taskInfo.getServiceName()) ?
                    taskInfo.getOriginName() : taskInfo.getServiceName(), keyWord, Color.parseColor("#4593FF")));
            holder.content.setText(TextSpanUtils.highlightKeyword(taskInfo.getTaskName(), keyWord, Color.parseColor("#4593FF")));

            // extraName is hidden first, so a recycled row whose previous task had a matching
            // attachment does not keep that line.
            String attachName = "";
            holder.extraName.setVisibility(View.GONE);
            // Only the first attachment whose name contains keyWord is shown. With names
            // "plan.doc" and "report.pdf" and keyWord "rep", the row shows the prefix followed by
            // report.pdf. keyWord must be non-null here, since String.contains throws on null.
            if (taskInfo.getAttachments() != null && taskInfo.getAttachments().getDatas() != null && !taskInfo.getAttachments().getDatas().isEmpty()) {
                // show the first attachment whose name matches the keyword
                for (TaskAttachmentBean attachment : taskInfo.getAttachments().getDatas()) {
                    if (!TextUtils.isEmpty(attachment.getName()) && attachment.getName().contains(keyWord)) {
                        attachName = "包含附件：" + attachment.getName();
                        break;
                    }
                }

                // attachName stays empty when no name matched, which leaves extraName hidden.
                if (!TextUtils.isEmpty(attachName)) {
                    holder.extraName.setVisibility(View.VISIBLE);
                    holder.extraName.setText(TextSpanUtils.highlightKeywordRange(attachName, keyWord, 5, 0, Color.parseColor("#4593FF")));
                }
            }
        }

        // The keys id_cache_category and id_cache_data let code holding the row view read back the
        // list's category and this TaskInfo with getTag.
        holder.itemView.setTag(R.id.id_cache_category, category);
        holder.itemView.setTag(R.id.id_cache_data, taskInfo);
    }

    @NonNull
    @Override
    public JobsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_job_item, parent, false));
    }

    /**
     * This holder is static, unlike the holders in the other adapters, so it keeps no reference to
     * an enclosing adapter instance.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View point;

        public TextView type;

        public TextView time;

        public TextView content;

        public ImageView extra;

        public TextView extraName;

        public ImageView complete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
