package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.RobotSession;
import com.belnevia.solrifen.plus.ui.irobot.adapter.RobotAdapter;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Fallback row of the robot chat (view type 0): a robot reply of any other code is shown as text
 * on the robot's side.
 */
public class RobotLeftMessageDelegate implements ItemViewDelegate<RobotSession> {
    public List<RobotSession> datas;

    public RobotLeftMessageDelegate(List<RobotSession> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.robot_coming_text_msg;
    }

    @Override
    public boolean isDefault() {
        return true;
    }

    @Override
    public boolean isForViewType(RobotSession item, int position) {
        int code = item.getCode();
        return item.isRobot() && code != 10000 && code != 10001 && code != 10020 && code != 10021;
    }

    @Override
    public void convert(ViewHolder holder, RobotSession t, int position) {
        if (holder == null || t == null) {
            return;
        }
        RobotAdapter.checkTimeShow(position, holder, t, datas);
        holder.setText(R.id.tv_come_msg, t.getResult());
    }
}
