/*
 * Builds one guide section inside a container. It inflates the section layout, binds its views
 * through ButterKnife, sets up the title row, and lists the section's elements through
 * GuideMultiTypeAdapter. It then appends the result to the container. Construction does all the
 * work, and callers create an instance without keeping it.
 */
package com.belnevia.solrifen.plus.ui.teacher.search.guidedetail;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.plus.ui.teacher.search.adapter.GuideMultiTypeAdapter;

import java.util.List;

import unnamed.GuideDownloadClickListener;

public class ViewHolderGuideDetail {

    public RelativeLayout rlTitle;
    public TextView tvSectionName;
    public TextView tvOption;
    public RecyclerView rvResult;

    public ViewHolderGuideDetail(Activity context, ViewGroup container, BoyaGuide.SectionListEntity entity) {
        // Inflated with the container as parent for layout params but not attached, so the addView
        // at the end adds it exactly once, after setup.
        View view = LayoutInflater.from(context).inflate(R.layout.item_guide_detail, container, false);
        ButterKnife.bind(this, view);

        // A null or empty title hides both the title row and the name. A download element further
        // down can still make the row visible again.
        if (!TextUtils.isEmpty(entity.getTitle())) {
            rlTitle.setVisibility(View.VISIBLE);
            tvSectionName.setVisibility(View.VISIBLE);
            tvSectionName.setText(entity.getTitle());
        } else {
            rlTitle.setVisibility(View.GONE);
            tvSectionName.setVisibility(View.GONE);
        }
        List<BoyaGuide.SectionListEntity.ElementListEntity> data = entity.getElementList();
        // A null or empty element list gets no adapter, so the recycler stays empty and the option
        // label keeps its layout default.
        if (data != null && !data.isEmpty()) {
            GuideMultiTypeAdapter adapter = new GuideMultiTypeAdapter(context, data);
            rvResult.setAdapter(adapter);
            rvResult.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // Any downloadable element enables forwarding all of them by e-mail
            for (BoyaGuide.SectionListEntity.ElementListEntity e :
                    data) {
                // Matching ignores case, e.g. "Download" counts. The loop stops at the first
                // match, so the listener is set once and receives the full element list, not just
                // the downloads.
                if ("download".equalsIgnoreCase(e.getType())) {
                    rlTitle.setVisibility(View.VISIBLE);
                    tvOption.setVisibility(View.VISIBLE);
                    tvOption.setText("全部转发到邮箱");
                    tvOption.setOnClickListener(new GuideDownloadClickListener(this, data));
                    break;
                }
            }
        }
        container.addView(view);
    }


}
