/*
 * List adapter for TalkBean items that registers a topic talk delegate and a topic rank delegate,
 * so the base multi-type adapter can pick between the two row views.
 */
package com.belnevia.solrifen.user.classmate.topic.adapter;

import android.content.Context;

import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.TopicRankItemDelegate;
import unnamed.TopicTalkItemDelegate;

public class TopicAdapter extends MultiItemTypeAdapter<TalkBean> {

    public TopicAdapter(Context context, List<TalkBean> datas) {
        super(context, datas);
        addItemViewDelegate(new TopicTalkItemDelegate());
        addItemViewDelegate(new TopicRankItemDelegate());
    }
}
