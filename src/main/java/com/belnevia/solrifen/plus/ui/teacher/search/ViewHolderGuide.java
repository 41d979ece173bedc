/*
 * Renders one guide match in the search results. The position decides whether the type header or a
 * top margin shows, and the question text gets the query highlighted as HTML. Only the first
 * section of the guide fills the section title and the element list. Whether the divider and the
 * "see detail" link show depends on the first element's type and the section count. The link is
 * wired to GuideClickListener with the guide, and the filled layout is appended to the parent.
 */
package com.belnevia.solrifen.plus.ui.teacher.search;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teacher.search.adapter.GuideMultiTypeAdapter;

import java.util.List;

import unnamed.GuideClickListener;

public class ViewHolderGuide {
    public TextView tvGuideName;
    public TextView tvSectionName;
    public RecyclerView rvResult;
    public TextView tvSeeDetail;
    public TextView tvType;
    public View viewDivider;
    public View viewMargin;

    public ViewHolderGuide(Activity activity, ViewGroup parent, BoyaGuide guide, String queryString, int pos) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.search_result_guide, parent, false);
        ButterKnife.bind(this, layout);
        // Only the guide at position 0 carries the type header; later guides get a spacer instead,
        // so a run of guides shows one heading.
        if (pos > 0) {
            tvType.setVisibility(View.GONE);
            viewMargin.setVisibility(View.VISIBLE);
        } else {
            tvType.setVisibility(View.VISIBLE);
            viewMargin.setVisibility(View.GONE);
        }

        String hightGuide = TeacherVersionUtils.highlightKeywordBlue(queryString, guide.getQuestion());
        // If the highlighted text is empty, the guide name stays as the layout sets it.
        if (!TextUtils.isEmpty(hightGuide)) {
            tvGuideName.setText(Html.fromHtml(hightGuide));
        }

        // The link colour follows the teacher-version flag, the same choice ViewHolderService
        // makes for its see-all link.
        if (!TeacherVersionUtils.isNewTeacherVersion()) {
            tvSeeDetail.setTextColor(Color.parseColor("#FF55C8CB"));
        } else {
            tvSeeDetail.setTextColor(Color.parseColor("#1C6EF7"));
        }

        List<BoyaGuide.SectionListEntity> sectionList = guide.getSectionList();
        // A null or empty section list skips everything below, which leaves the title, list,
        // divider and link at their layout defaults with no click listener.
        if (null != sectionList && !sectionList.isEmpty()) {
            BoyaGuide.SectionListEntity sectionListEntity = sectionList.get(0);
            if (!TextUtils.isEmpty(sectionListEntity.getTitle())) {
                tvSectionName.setVisibility(View.VISIBLE);
                tvSectionName.setText(sectionListEntity.getTitle());
            } else {
                tvSectionName.setVisibility(View.GONE);
            }

            List<BoyaGuide.SectionListEntity.ElementListEntity> elementList = sectionListEntity.getElementList();
            // With no elements, the list gets no adapter and the divider and link keep their
            // layout visibility.
            if (null != elementList && !elementList.isEmpty()) {
                rvResult.setAdapter(new GuideMultiTypeAdapter(activity, elementList));
                rvResult.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

                // A single media-only section is shown in full, so no "see detail" link is needed
                String type = elementList.get(0).getType();
                if ("image".equalsIgnoreCase(type) || "video".equalsIgnoreCase(type)) {
                    // Example: a guide with one section whose first element is "video" hides the
                    // divider and the link, while the same guide with two sections shows both.
                    if (sectionList.size() == 1) {
                        viewDivider.setVisibility(View.GONE);
                        tvSeeDetail.setVisibility(View.GONE);
                    } else {
                        viewDivider.setVisibility(View.VISIBLE);
                        tvSeeDetail.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewDivider.setVisibility(View.VISIBLE);
                    tvSeeDetail.setVisibility(View.VISIBLE);
                }
            }
            tvSeeDetail.setOnClickListener(new GuideClickListener(this, activity, guide));
        }
        parent.addView(layout);
    }
}
