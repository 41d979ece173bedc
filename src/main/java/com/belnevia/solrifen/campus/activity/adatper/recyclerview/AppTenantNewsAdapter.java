/*
 * Registers a topic delegate and then a "more" delegate on a MultiItemTypeAdapter over FreshItem
 * entries, so one list can hold both kinds of row, each drawn by the delegate that claims it.
 */
package com.belnevia.solrifen.campus.activity.adatper.recyclerview;

import android.content.Context;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.MoreItemViewDelegate;
import unnamed.TopicItemDelegate;

public class AppTenantNewsAdapter extends MultiItemTypeAdapter<FreshItem>
{
    public AppTenantNewsAdapter(Context context, List<FreshItem> wallowerInterestList)
    {
        super(context, wallowerInterestList);

        addItemViewDelegate(new TopicItemDelegate(context));

        addItemViewDelegate(new MoreItemViewDelegate(context));
    }
}
