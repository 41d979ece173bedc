/*
 * Pages the same task layout as a ViewPager adapter, but fills in only each task's name and
 * reports taps on a card to the listener with that page's position. Each page view is inflated in
 * instantiateItem, added to the container and returned as its own key, which isViewFromObject
 * compares and destroyItem removes.
 */
package com.solvelor.hyrun.ui.main.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYRunTaskDetailEntity;
import com.solvelor.hyrun.tools.HYTouchUtils;

import java.util.HashMap;
import java.util.List;

public class HYRunTaskViewPager extends PagerAdapter {
    public Context context;
    public List<HYRunTaskDetailEntity> list;
    public onItemClickListener listener;
    public HashMap<Integer, Boolean> detailOpenMap = new HashMap<>();


    public HYRunTaskViewPager(Context context, List<HYRunTaskDetailEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and re-create every page on notifyDataSetChanged,
        // so list changes always show.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // A null list yields no pages.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(context, R.layout.adapter_hyrun_task_viewpage, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        LinearLayout llView = (LinearLayout) view.findViewById(R.id.ll_view);
        LinearLayout llTaskDetail = (LinearLayout) view.findViewById(R.id.ll_task_detail);
        ImageView ivAction = (ImageView) view.findViewById(R.id.iv_action);
        tvName.setText(list.get(position).getName());
        llView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!HYTouchUtils.fastclick()) return;
                if (listener != null) {
                    // position is the one captured when the page was created; pages are rebuilt on
                    // data changes because getItemPosition returns POSITION_NONE.
                    listener.onItemClock(position);
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface onItemClickListener {
        public void onItemClock(int poisition);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }


}
