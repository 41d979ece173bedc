/*
 * Displays FreshItem entries through two registered item delegates. Each delegate receives the
 * context and the topic name passed to the constructor, so both row types know which topic they
 * belong to.
 */
package com.belnevia.solrifen.consult.adapter;

import android.content.Context;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.TopicFreshSubDelegate;
import unnamed.TopicItemDelegate2;

public class TopicsAdapter extends MultiItemTypeAdapter<FreshItem> {

    public TopicsAdapter(Context context, List<FreshItem> data, String topicName) {
        super(context, data);
        addItemViewDelegate(new TopicItemDelegate2(context,topicName));
        addItemViewDelegate(new TopicFreshSubDelegate(context,topicName));
    }

}
