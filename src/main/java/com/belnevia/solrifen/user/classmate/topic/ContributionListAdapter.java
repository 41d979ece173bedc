/*
 * Builds a multi-type list adapter for the contribution ranking. It registers a single item
 * delegate, created with the topic id, and keeps that delegate in a public field so callers can
 * reach it.
 */
package com.belnevia.solrifen.user.classmate.topic;

import android.content.Context;

import com.belnevia.solrifen.user.bean.ContributionBean;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.ContributionRankDelegate;

/**
 * 贡献榜适配器
 */
public class ContributionListAdapter extends MultiItemTypeAdapter<ContributionBean> {

    public ContributionListAdapter(Context context, List<ContributionBean> datas, String topicId) {
        super(context, datas);
        contributionListDelegate = new ContributionRankDelegate(topicId);
        addItemViewDelegate(contributionListDelegate);
    }

    public ContributionRankDelegate contributionListDelegate;
}
