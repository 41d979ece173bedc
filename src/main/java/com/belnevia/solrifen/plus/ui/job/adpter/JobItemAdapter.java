/*
 * Renders a list of jobs into item_job rows. Each row shows a company logo loaded through Glide
 * with rounded corners, plus the job name, company, salary and details. ViewHolder calls
 * ButterKnife.bind, which uses the matching JobItemAdapter$ViewHolder_ViewBinding class to fill
 * its view fields. The adapter reads jobList directly, so changes to that list show up only after
 * the adapter is notified.
 */
package com.belnevia.solrifen.plus.ui.job.adpter;

import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Job;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.List;

import unnamed.GlideFacade;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class JobItemAdapter extends ItemClickAdapter<JobItemAdapter.ViewHolder> {
    public Fragment fragment;
    public List<Job> jobList;
    /**
     * Built once and reused for every row: fit-center scaling, then corners rounded with a radius
     * of 4 pixels.
     */
    public RequestOptions options;

    public JobItemAdapter(Fragment fragment, List<Job> jobList) {
        this.fragment = fragment;
        this.jobList = jobList;
        options = new RequestOptions()
                .fitCenter()
                .transform(new RoundedCorners(4));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows instead of a crash.
        return null == jobList ? 0 : jobList.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        Job job = jobList.get(position);
        RequestBuilder<Drawable> request = GlideFacade.with(fragment)
                .load(job.getCompanyLogo())
                .apply(options);
        // The default_man drawable is used both as the fallback for a null logo model and as the
        // error image for a failed load; into() then starts the request.
        request.apply(new RequestOptions().fallback(R.drawable.default_man));
        request.apply(RequestOptions.errorOf(R.drawable.default_man));
        request.into(holder.ivCompanyLogo);
        holder.tvJobName.setText(job.getJobName());
        holder.tvCompanyName.setText(job.getCompanyName());
        holder.tvSalary.setText(job.getSalary());
        holder.tvJobDetail.setText(job.getCityDistinctDate());
        // Both branches set visibility because holders are recycled. Valid jobs show the salary,
        // while other jobs hide it and show the out-date label.
        if (job.isValidState()) {
            holder.tvSalary.setVisibility(View.VISIBLE);
            holder.tvOutDate.setVisibility(View.GONE);
        } else {
            holder.tvSalary.setVisibility(View.GONE);
            holder.tvOutDate.setVisibility(View.VISIBLE);
        }
        // The type badge appears only when the job type is exactly 1; any other value hides it.
        if (job.getJobType() == 1) {
            holder.tvJobType.setVisibility(View.VISIBLE);
        } else {
            holder.tvJobType.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivCompanyLogo;
        public TextView tvJobName;
        public TextView tvSalary;
        public TextView tvOutDate;
        public TextView tvCompanyName;
        public TextView tvJobDetail;
        public TextView tvJobType;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
