/*
 * Builds the empty search result block. It states that nothing matched the searched name, wires
 * the feedback text, and shows suggested questions in groups. When a robot URL is configured, the
 * constructor requests hot questions and hands this holder to HotQuestionSubscriber. tvChangeOther
 * gets a PeopleAskClickListener2 bound to this holder, and setPeopleAsk pages through
 * mPeopleAskList in groups of mShowNum.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.search;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.model.HotQuestion;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.search.adapter.PeopleAskAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.Locale;

import unnamed.ApiClient2;
import unnamed.EmptyViewClickListener;
import unnamed.HotQuestionSubscriber;
import unnamed.PeopleAskClickListener2;
import unnamed.SearchTagClickListener2;

/**
 * 搜索结果 为空
 */
public class ViewHolderEmpty {

    public TextView tvSorry;
    public TextView tvFeedback;
    public PeopleAskAdapter adapter;
    /**
     * Full question list. setPeopleAsk shows slices of it and needs it to be non-null.
     */
    public List<HotQuestion> mPeopleAskList;

    public TextView tvChangeOther;
    public LinearLayout llPeopleAsk;
    /**
     * Number of groups the list is cut into. setPeopleAsk divides by it, so it must be above zero
     * before the first call.
     */
    public int mChangeTimes = 0;
    /**
     * Index of the group on display. The modulo in setPeopleAsk keeps it in the range 0 to
     * mChangeTimes-1.
     */
    public int mChangeCurrentTime = 0;
    public int mShowNum = 5;

    public ImageView iv_amp_search_empty;// 空白背景图

    public RecyclerView recyclerView;//推荐问题的RecyclerView

    public ViewHolderEmpty(Activity activity, ViewGroup contentView, String name) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.search_result_empty, contentView, false);
        ButterKnife.bind(this, inflate);
        tvSorry.setText(String.format(Locale.CHINA, "找不到任何有关“%s”的数据", name));
        tvFeedback.setOnClickListener(new EmptyViewClickListener(this,activity));

        adapter = new PeopleAskAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        Resources res = activity.getResources();
        // Row divider using color_FFFFFF, with a size from UIUtils.dip2px(10.0F).
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity)
                .color(res.getColor(R.color.color_FFFFFF))
                .size(UIUtils.dip2px(10.0F))
                .build());

        adapter.setOnItemClickListener(new SearchTagClickListener2(this));

        if (TeacherVersionUtils.isNewTeacherVersion()) {//新版本颜色主题
            iv_amp_search_empty.setImageResource(R.drawable.ic_apm_job_search_empty);
            tvFeedback.setTextColor(Color.parseColor("#1C6EF7"));
        } else {
            iv_amp_search_empty.setImageResource(R.drawable.icon_serach_result_empty);
            tvFeedback.setTextColor(Color.parseColor("#FF55C8CB"));

        }
        // 没有找到结果的情况下显示的固定问题
        if (!TextUtils.isEmpty(TeacherVersionUtils.getAmpRobotUrl())) {
            Amp3Api amp3Service = TeacherVersionUtils.getAmp3Service();
            // The question request is made only when getAmpRobotUrl is non-empty. Otherwise this
            // class loads no questions.
            ApiClient2.getInstance().makeAmpRequest(
                    amp3Service.getHotQuestions(),
                    new HotQuestionSubscriber(this));

        }

        tvChangeOther.setOnClickListener(new PeopleAskClickListener2(this));

        contentView.addView(inflate);
    }

    /**
     * Static entry point that forwards to setPeopleAsk on the given holder.
     */
    public static void changePeopleAsk(ViewHolderEmpty empty) {
        empty.setPeopleAsk();
    }

    // 轮换显示下一组问题，每组 mShowNum 条
    public final void setPeopleAsk() {
        // Advances the group index, then wraps it. With mChangeTimes 3, index 0 becomes 1, then 2,
        // then 0 again.
        mChangeCurrentTime = ++mChangeCurrentTime % mChangeTimes;
        int start = mChangeCurrentTime * mShowNum;
        int end = start + mShowNum;
        // Clamps the last group. With 12 questions and mShowNum 5, group 2 spans 10 to 12 and
        // gives two items. subList returns a view backed by mPeopleAskList.
        end = Math.min(end, mPeopleAskList.size());
        adapter.setHotTags(mPeopleAskList.subList(start, end));
    }

}
