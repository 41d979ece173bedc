/*
 * List adapter that renders TalkBean items through one talk topic delegate registered with the
 * base multi-type adapter.
 */
package com.belnevia.solrifen.user.classmate.topic.adapter;

import android.content.Context;

import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.TalkTopicItemDelegate;

public class TopicHeadAdapter extends MultiItemTypeAdapter<TalkBean> {

    public TopicHeadAdapter(Context context, List<TalkBean> datas) {
        super(context, datas);
        addItemViewDelegate(new TalkTopicItemDelegate());
    }
}
