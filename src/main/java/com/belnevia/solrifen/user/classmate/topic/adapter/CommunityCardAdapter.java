/*
 * List adapter for CommunityCard items. It registers two row delegates, one for community cards
 * and one for banners, so the base multi-type adapter can choose a row view per item.
 */
package com.belnevia.solrifen.user.classmate.topic.adapter;

import android.content.Context;

import com.belnevia.solrifen.plus.model.CommunityCard;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.BannerCardDelegate;
import unnamed.CommunityCardDelegate;

public class CommunityCardAdapter extends MultiItemTypeAdapter<CommunityCard> {

    public CommunityCardAdapter(Context context, List<CommunityCard> datas) {
        super(context, datas);
        addItemViewDelegate(new CommunityCardDelegate());
        addItemViewDelegate(new BannerCardDelegate());
    }
}
