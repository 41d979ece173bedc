package com.belnevia.solrifen.plus.ui.teacher.boya.adapter;

import android.content.Context;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaChatReplyDbItem;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;
import com.module.basis.util.time.DateUtil;

import java.util.List;

import unnamed.BoyaMaybeDelegate;
import unnamed.ChatReplyItemDelegate;
import unnamed.ClassScheduleDelegate;
import unnamed.ComingTextReplyDelegate;
import unnamed.GuideMessageDelegate;
import unnamed.RobotQuestionDelegate;

/**
 * 博雅助手的对话列表：文字回复、猜你想问、课表、引导和问题各用一个条目类型。
 */
public class BoyaMultiTypeAdapter extends MultiItemTypeAdapter<BoyaChatReplyDbItem> {

    /** 和上一条相隔超过这么久才再显示时间 */
    public static final long TIME_SHOW_INTERVAL = 5 * 60 * 1000L;

    public BoyaMultiTypeAdapter(Context context, List<BoyaChatReplyDbItem> datas) {
        super(context, datas);
        addItemViewDelegate(new ComingTextReplyDelegate(datas));
        addItemViewDelegate(new BoyaMaybeDelegate(datas));
        addItemViewDelegate(new ClassScheduleDelegate(datas));
        addItemViewDelegate(new GuideMessageDelegate(datas));
        addItemViewDelegate(new RobotQuestionDelegate(datas));
        addItemViewDelegate(new ChatReplyItemDelegate(datas));
    }

    /** 第一条，或和上一条相隔超过 TIME_SHOW_INTERVAL 时，在条目上方显示时间 */
    public static void checkTimeShow(int position, ViewHolder holder, BoyaChatReplyDbItem item,
                                     List<BoyaChatReplyDbItem> datas) {
        boolean show = position == 0 || datas == null || position > datas.size()
                || item.time - datas.get(position - 1).time > TIME_SHOW_INTERVAL;
        holder.setVisible(R.id.tv_time, show);
        if (show) {
            holder.setText(R.id.tv_time, DateUtil.toSimpleTime(item.time));
        }
    }
}
