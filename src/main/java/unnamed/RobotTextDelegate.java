/*
 * Item view delegate that renders incoming robot text messages in a recycler list. It claims robot
 * sessions with code 10000 or 10001, binds the result text, applies the shared time-label check
 * against the full session list, and attaches a long-press listener to the text.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.RobotSession;
import com.belnevia.solrifen.plus.ui.irobot.adapter.RobotAdapter;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

public class RobotTextDelegate implements ItemViewDelegate<RobotSession> {

    public List<RobotSession> datas;

    public RobotTextDelegate(List<RobotSession> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.robot_coming_text_msg;
    }

    @Override
    public boolean isDefault() {
        // Not a fallback delegate, so items that match no delegate are not handled here.
        return false;
    }

    @Override
    public boolean isForViewType(RobotSession item, int position) {
        return item.isRobot() && (item.getCode() == 10001 ||
                item.getCode() == 10000);
    }

    @Override
    public void convert(final ViewHolder holder, final RobotSession t, int position) {
        // A null holder or item leaves the row unbound.
        if (holder == null || t == null) {
            return;
        }
        RobotAdapter.checkTimeShow(position, holder, t, datas);
        holder.setText(R.id.tv_come_msg, t.getResult());
        //长按文字
        holder.setOnLongClickListener(R.id.tv_come_msg, new RobotTextLongClickListener(this,holder, t));
    }
}
