/*
 * Sets up a chat list over robot sessions by registering five view delegates on the shared
 * multi-type adapter, each holding the same session list the adapter displays. The static helper
 * lets any of those delegates decide whether a row's time label is shown, by comparing that row's
 * timestamp with the one before it in the same list.
 */
package com.belnevia.solrifen.plus.ui.irobot.adapter;

import android.content.Context;

import com.module.basis.util.time.DateUtil;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.RobotSession;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

import unnamed.RobotCardDelegate;
import unnamed.RobotImageDelegate;
import unnamed.RobotTextDelegate;
import unnamed.RobotLeftMessageDelegate;
import unnamed.RobotTextMessageDelegate;

public class RobotAdapter extends MultiItemTypeAdapter<RobotSession> {

    public RobotAdapter(Context context, List<RobotSession> data) {
        super(context, data);

        addItemViewDelegate(0, new RobotLeftMessageDelegate(data));

        addItemViewDelegate(new RobotImageDelegate(data));
        addItemViewDelegate(new RobotCardDelegate(data));
        addItemViewDelegate(new RobotTextDelegate(data));
        addItemViewDelegate(new RobotTextMessageDelegate(data));

    }

    /**
     * Row 0 always shows its time. A later row shows it only when the gap is over 120000 ms. For
     * example, 10:00:00 then 10:02:01 is a 121000 ms gap, so the time shows; a gap of exactly
     * 120000 ms hides it. If position - 1 is not a valid index, the visibility is left as it was.
     */
    public static void checkTimeShow(int position, ViewHolder holder, RobotSession robotSession, List<RobotSession> datas) {
        if (position == 0) {
            holder.setVisible(R.id.tv_time, true);
            holder.setText(R.id.tv_time, DateUtil.toSimpleTime(robotSession.getTime()));
        } else {
            if (position - 1 >= 0 && position - 1 < datas.size()) {
                // show the time only when more than two minutes passed since the previous message
                if ((robotSession.getTime() - datas.get(position - 1).getTime()) > 120000L) {
                    holder.setVisible(R.id.tv_time, true);
                    holder.setText(R.id.tv_time, DateUtil.toSimpleTime(robotSession.getTime()));
                } else {
                    holder.setVisible(R.id.tv_time, false);
                }
            }
        }
    }

}
