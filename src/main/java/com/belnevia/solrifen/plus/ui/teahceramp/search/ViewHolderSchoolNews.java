/*
 * Builds the school-news block of a search result. It shows up to three headlines in a vertical
 * list with thin dividers, shows the more row only when there are extra headlines, and appends the
 * block to the parent. The more row's listener gets the activity and the search keyword, and the
 * item listener gets the full headline list.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.search;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.home.adapter.TeacherNewsAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HeadlineBean;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.SchoolNewsItemClickListener;
import unnamed.SchoolNewsClickListener4;

public class ViewHolderSchoolNews {

    public RecyclerView rvResult;

    public LinearLayout ll_more;

    public ViewHolderSchoolNews(Activity activity, ViewGroup parent, List<HeadlineBean> headlineBeans, String keyword) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.search_result_school_news, parent, false);
        ButterKnife.bind(this, itemView);
        rvResult.setLayoutManager(new LinearLayoutManager(activity));
        // show at most the first three items
        List<HeadlineBean> resList = new ArrayList<>();
        // With five headlines, resList holds the first three and ll_more becomes visible. With
        // three or fewer, resList holds them all and ll_more is GONE. resList is a separate list
        // object from headlineBeans.
        if (headlineBeans.size() > 3) {
            resList.addAll(headlineBeans.subList(0, 3));
        } else {
            resList.addAll(headlineBeans);
        }

        if (headlineBeans.size() > 3) {
            ll_more.setVisibility(View.VISIBLE);
        } else {
            ll_more.setVisibility(View.GONE);
        }
        ll_more.setOnClickListener(new SchoolNewsClickListener4(this, activity, keyword));

        ItemClickAdapter<TeacherNewsAdapter.ViewHolder> adapter = new TeacherNewsAdapter(resList);
        rvResult.setAdapter(adapter);
        if (rvResult.getItemDecorationCount() == 0) {
            // Dividers use color_F0F2F5, a 15dp left margin with none on the right, and the dp_0_5
            // height. The count check avoids adding a second divider.
            rvResult.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity).color(activity.getResources().getColor(R.color.color_F0F2F5)).margin(UIUtils.dip2px(15), 0).sizeResId(R.dimen.dp_0_5).build());
        }

        // The adapter shows a prefix of headlineBeans, so positions 0 to 2 in the list point at
        // the same items in the full list passed to this listener.
        adapter.setOnItemClickListener(new SchoolNewsItemClickListener(this, activity, headlineBeans));
        parent.addView(itemView);

    }


}
