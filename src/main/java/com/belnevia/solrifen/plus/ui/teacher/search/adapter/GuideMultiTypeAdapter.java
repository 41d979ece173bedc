/*
 * Renders a guide section's element list through the base MultiItemTypeAdapter. The constructor
 * passes context and data to the base class, then registers nine item delegates. Each adapter
 * creates its own delegate instances, so no delegate object is shared between sections.
 */
package com.belnevia.solrifen.plus.ui.teacher.search.adapter;

import android.content.Context;

import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.DownloadItemDelegate;
import unnamed.GuideElementDelegate;
import unnamed.GuideImageDelegateHolder;
import unnamed.GuideOlItemDelegate;
import unnamed.GuidePositionDelegate;
import unnamed.GuideSectionElementDelegate;
import unnamed.TelMessageDelegate;
import unnamed.TextItemDelegate;
import unnamed.VideoGuideDelegate;

public class GuideMultiTypeAdapter extends MultiItemTypeAdapter<BoyaGuide.SectionListEntity.ElementListEntity> {

    public GuideMultiTypeAdapter(Context context, List<BoyaGuide.SectionListEntity.ElementListEntity> data) {
        super(context, data);
        // Delegates are added in a fixed sequence after super has stored the data. Any change to
        // which element types can appear means adding or removing a registration here.
        addItemViewDelegate(new GuideElementDelegate());
        addItemViewDelegate(new TextItemDelegate());
        addItemViewDelegate(new GuidePositionDelegate());
        addItemViewDelegate(new GuideOlItemDelegate());
        addItemViewDelegate(new TelMessageDelegate());
        addItemViewDelegate(new GuideSectionElementDelegate());
        addItemViewDelegate(new DownloadItemDelegate());
        addItemViewDelegate(new GuideImageDelegateHolder());
        addItemViewDelegate(new VideoGuideDelegate());
    }
}
