/*
 * Binds one pending task to a row of the teacher work list; isForViewType accepts every item.
 * convert reads the task's flags to show or hide the urgent, attachment and quick-handle marks,
 * then fills a nested list of key-value details. It highlights keyWord in the title, styles the
 * title by read state, and writes the source and receive time. keyWord is shared state: setKeyWord
 * changes it for all later binds, and rows already shown keep the old highlight until they are
 * bound again.
 */
package com.belnevia.solrifen.plus.ui.teacher.work.itemtype;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.TasksPagerDatas;
import com.belnevia.solrifen.plus.ui.teacher.work.adapter.TaskDetailAdapter;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import unnamed.ListUtils;
import unnamed.SpanHighlighter;

/**
 * 在教师的工作界面，待处理任务的列表
 */
public class DynamicTeacherUndoWork implements ItemViewDelegate<TasksPagerDatas.TaskBean> {

    /**
     * Empty by default; it is passed to the highlighter each time a title is bound.
     */
    public String keyWord = "";
    public Context context;

    public DynamicTeacherUndoWork(Context context) {

        this.context = context;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public int getItemViewLayoutId() {

        return R.layout.layout_dynamic_teacher_work_item;
    }

    @Override
    public boolean isForViewType(TasksPagerDatas.TaskBean item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, TasksPagerDatas.TaskBean taskBean, int position) {
        // A null task returns early, so the recycled row keeps whatever it showed for the task it
        // was last bound to.
        if (taskBean == null) {
            return;
        }

        // 详细内容的列表
        RecyclerView rlDetail = holder.getView(R.id.rl_detail);

        // 紧急标志
        if (taskBean.getIsUrgent() == 1) {
            // Only the value 1 counts as set. Each flag sets visibility in both branches because
            // rows are recycled and would otherwise keep the previous task's state.
            holder.setVisible(R.id.tv_emergency, true);
        } else {
            holder.setVisible(R.id.tv_emergency, false);
        }
        //附件
        if(taskBean.getIsAttachments() == 1){//有附件
            holder.setVisible(R.id.iv_attachment, true);
        }else {//无附件
            holder.setVisible(R.id.iv_attachment, false);
        }
        //快捷处理
        if (taskBean.getCanQuickDeal() == 1) {
            holder.setVisible(R.id.tv_quick_handle, true);
        } else {
            holder.setVisible(R.id.tv_quick_handle, false);
        }

        //内容列表
        if (!ListUtils.isEmpty(taskBean.getKeyValueInfo())) {
            holder.setVisible(R.id.ll_detail, true);
            TaskDetailAdapter adapter = new TaskDetailAdapter(context, taskBean.getKeyValueInfo());
            rlDetail.setLayoutManager(new LinearLayoutManager(context));
            rlDetail.setAdapter(adapter);
            // The RecyclerView keeps its decorations when the row is rebound, so without this
            // check each bind would add another 20-pixel gap.
            if (rlDetail.getItemDecorationCount() == 0) {
                rlDetail.addItemDecoration(new SpacesDecoration(20));
            }
        } else {
            holder.setVisible(R.id.ll_detail, false);
        }

        //标题并高亮搜索内容
        holder.setText(R.id.tv_title, SpanHighlighter.highlightText(context, taskBean.getTaskName(), keyWord, "#52C7CA",0, 0));
        TextView mTvTitle = holder.getView(R.id.tv_title);
        // Both branches set the bold flag, since a reused title would otherwise stay bold after
        // showing an unread task.
        if (taskBean.getRead() == 0) {//未读界面设置
            mTvTitle.setTextColor(context.getResources().getColor(R.color.colorTextG4));
            mTvTitle.getPaint().setFakeBoldText(true);
        } else {//已读界面设置。
            mTvTitle.getPaint().setFakeBoldText(false);
            mTvTitle.setTextColor(context.getResources().getColor(R.color.colorTextG2));
        }

        //来源和时间
        if (!TextUtils.isEmpty(taskBean.getOriginName())) {
            // For example, origin "Office" and receive time "09:00" give "来自于 Office · 09:00"; an
            // empty or null origin shows the time alone.
            holder.setText(R.id.tv_source_date, "来自于 " + taskBean.getOriginName() + " · " + taskBean.getReceiveTime());
        } else {
            holder.setText(R.id.tv_source_date, taskBean.getReceiveTime());
        }
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    /**
     * item间隔
     */
    public static class SpacesDecoration extends RecyclerView.ItemDecoration {
        public int space;

        public SpacesDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = 0;
            outRect.right = 0;
            // Every child gets space below it, and only position 0 also gets space above. With 20,
            // the list opens with 20 pixels and each gap is 20.
            outRect.bottom = space;

            // Add top margin only for the first item
            if (parent.getChildPosition(view) == 0) {
                outRect.top = space;
            }
        }
    }
}
