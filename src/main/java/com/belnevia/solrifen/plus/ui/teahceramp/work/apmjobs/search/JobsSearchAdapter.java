/*
 * Shows search results as one row per task category, where each row holds its own vertical list of
 * jobs and an optional "more" footer. setCategoryData replaces the category list and the keyword,
 * then refreshes everything. onBindViewHolder hands each category and the shared keyword to the
 * row's JobsAdapter. When the category reports more results, it fills the footer text from the
 * category code and total count. Tapping a footer reads the category code stored in its tag and
 * opens a task search for the current keyword and that category.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.JobsSearchItemClickListener;
import unnamed.MampUrlRouter;

public class JobsSearchAdapter extends RecyclerView.Adapter<JobsSearchAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Only ever cleared and refilled by setCategoryData, never reassigned, so getItemCount can
     * read its size without a null check.
     */
    public List<TaskCategoryInfo> categoryInfoList = new ArrayList<>();

    /**
     * Keyword of the current result set; passed to every row's nested adapter and to the search
     * opened from a "more" footer.
     */
    public String keyWord;

    @Override
    @NonNull
    public JobsSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new JobsSearchAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_category_norm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull JobsSearchAdapter.ViewHolder holder, int position) {
        // Null entries are skipped entirely.
        TaskCategoryInfo myCategoryModel = categoryInfoList.get(position);
        if (myCategoryModel != null) {
            holder.adapter.setTaskData(myCategoryModel, keyWord, false);
            if (myCategoryModel.getHasMore()) {
                // Each of the five known codes picks its own format string filled with the total
                // count, e.g. code "4" with total 12 formats str_todo_more with "12". Any other
                // code leaves the label text untouched while the area is still shown.
                switch (myCategoryModel.getCategory()) {
                    case "4":
                        holder.more.setText(holder.itemView.getContext().getString(R.string.str_todo_more, String.valueOf(myCategoryModel.getTotalSize())));
                        break;
                    case "3":
                        holder.more.setText(holder.itemView.getContext().getString(R.string.str_my_jobs_more, String.valueOf(myCategoryModel.getTotalSize())));
                        break;
                    case "6":
                        holder.more.setText(holder.itemView.getContext().getString(R.string.str_done_more, String.valueOf(myCategoryModel.getTotalSize())));
                        break;
                    case "5":
                        holder.more.setText(holder.itemView.getContext().getString(R.string.str_tosee_more, String.valueOf(myCategoryModel.getTotalSize())));
                        break;
                    case "7":
                        holder.more.setText(holder.itemView.getContext().getString(R.string.str_saw_more, String.valueOf(myCategoryModel.getTotalSize())));
                        break;
                }
                holder.moreArea.setVisibility(View.VISIBLE);
                // The code is stored on the view so this one adapter-wide listener can tell in
                // onClick which category's footer was tapped.
                holder.moreArea.setTag(R.id.id_cache_data,myCategoryModel.getCategory());
                holder.moreArea.setOnClickListener(this);
            } else {
                // Holders are recycled, so the footer must be hidden explicitly or a previous
                // row's footer would stay visible.
                holder.moreArea.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return categoryInfoList.size();
    }

    @Override
    public void onClick(View v) {
        // Reads the code stored under the same tag key in onBindViewHolder.
        String category = (String) v.getTag(R.id.id_cache_data);

        MampUrlRouter.openTaskSearch(v.getContext(),keyWord,category);
    }

    /**
     * Row holder whose nested list, divider and JobsAdapter are built once in the constructor and
     * reused on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_category_recycler)
        public RecyclerView recycler;
        @BindView(R.id.id_category_more_area)
        public RelativeLayout moreArea;
        @BindView(R.id.id_category_more)
        public TextView more;
        public JobsAdapter adapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come first, since the next lines use recycler.
            ButterKnife.bind(this, itemView);
            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(),RecyclerView.VERTICAL,false));
            recycler.addItemDecoration(
                    new HorizontalDividerItemDecoration
                            .Builder(itemView.getContext())
                            .color(itemView.getContext().getResources().getColor(R.color.color_F0F2F5))
                            .sizeResId(R.dimen.dp_0_5)
                            .margin(UIUtils.dip2px(15),0)
                            .build());
            adapter = new JobsAdapter();
            // The item click listener is given this holder.
            adapter.setOnItemClickListener(new JobsSearchItemClickListener(this));
            recycler.setAdapter(adapter);
        }
    }

    /**
     * Clearing before adding means a null list leaves the adapter empty rather than keeping old
     * rows.
     */
    public void setCategoryData(List<TaskCategoryInfo> data,String keyWord) {
        this.keyWord = keyWord;
        categoryInfoList.clear();
        if (data != null) {
            categoryInfoList.addAll(data);
        }
        notifyDataSetChanged();
    }
}
