/*
 * Builds one guide block in the search results. It shows the guide question with the keyword
 * highlighted, the first section's title and elements in a RecyclerView, and a see-detail link
 * handled by GuideClickListener2. The count argument decides between the type label and a top
 * margin. The first element's type and the number of sections decide whether the divider and link
 * appear.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.search;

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

import unnamed.GuideClickListener2;

/**
 * 搜索结果 Guide
 */
public class ViewHolderGuide {

    public TextView tvGuideName;
    public TextView tvSectionName;
    public RecyclerView rvResult;
    public TextView tvSeeDetail;
    public TextView tvType;
    public View viewDivider;
    public View viewMargin;


    public ViewHolderGuide(Activity activity, ViewGroup contentView, BoyaGuide guide, String keyword, int count) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.search_result_guide, contentView, false);
        ButterKnife.bind(this, inflate);
        // With count 0 the type label shows and the margin hides, and any positive count reverses
        // this. Only a block built with count 0 carries the label.
        if (count > 0) {
            tvType.setVisibility(View.GONE);
            viewMargin.setVisibility(View.VISIBLE);
        } else {
            tvType.setVisibility(View.VISIBLE);
            viewMargin.setVisibility(View.GONE);
        }
        String guideName;
        // The theme picks one colour for both the link text and the keyword highlight. The colour
        // is passed to highlightKeyword without the leading #.
        if (TeacherVersionUtils.isNewTeacherVersion()) {
            tvSeeDetail.setTextColor(Color.parseColor("#1C6EF7"));
            guideName = TeacherVersionUtils.highlightKeyword(keyword, guide.getQuestion(), "1C6EF7");
        } else {
            tvSeeDetail.setTextColor(Color.parseColor("#52C7CA"));
            guideName = TeacherVersionUtils.highlightKeyword(keyword, guide.getQuestion(), "52C7CA");
        }
        // The highlighted text is parsed as HTML. An empty result leaves the layout's text in
        // place.
        if (!TextUtils.isEmpty(guideName)) {
            tvGuideName.setText(Html.fromHtml(guideName));
        }

        List<BoyaGuide.SectionListEntity> sectionList = guide.getSectionList();
        if (sectionList != null && !sectionList.isEmpty()) {

            // Only the first section is shown. Later sections matter only for the section count
            // used below.
            BoyaGuide.SectionListEntity sectionListEntity = sectionList.get(0);
            if (!TextUtils.isEmpty(sectionListEntity.getTitle())) {
                tvSectionName.setVisibility(View.VISIBLE);
                tvSectionName.setText(sectionListEntity.getTitle());
            } else {
                tvSectionName.setVisibility(View.GONE);
            }

            List<BoyaGuide.SectionListEntity.ElementListEntity> elementList = sectionListEntity.getElementList();
            if (elementList != null && !elementList.isEmpty()) {
                GuideMultiTypeAdapter adapter = new GuideMultiTypeAdapter(activity, elementList);
                rvResult.setAdapter(adapter);
                rvResult.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

                // Matching is case-insensitive.
                String type = elementList.get(0).getType();
                // If the first element is text, the link shows. If it is an image or video, the
                // link hides with one section and shows with two or more, so a single video
                // section hides it.
                if (!"image".equalsIgnoreCase(type) && !"video".equalsIgnoreCase(type)) {
                    viewDivider.setVisibility(View.VISIBLE);
                    tvSeeDetail.setVisibility(View.VISIBLE);
                } else if (sectionList.size() == 1) {
                    viewDivider.setVisibility(View.GONE);
                    tvSeeDetail.setVisibility(View.GONE);
                } else {
                    viewDivider.setVisibility(View.VISIBLE);
                    tvSeeDetail.setVisibility(View.VISIBLE);
                }
            }

            // The listener is attached whenever a section exists, even when the link was hidden
            // above. An empty elementList leaves the visibility as the layout set it.
            tvSeeDetail.setOnClickListener(new GuideClickListener2(this,activity,guide));
        }

        contentView.addView(inflate);
    }


}
