/*
 * Renders the user's own sent text messages in the robot chat list. It claims every session that
 * is not from the robot, shows the message text and the logged-in user's avatar, and attaches a
 * long-press listener to the text.
 */
package unnamed;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.RobotSession;
import com.belnevia.solrifen.plus.ui.irobot.adapter.RobotAdapter;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

public class RobotTextMessageDelegate implements ItemViewDelegate<RobotSession> {
    public List<RobotSession> datas;

    public LoginUserInfo loginUserInfo;

    public RobotTextMessageDelegate(List<RobotSession> datas) {
        this.datas = datas;
        // Read once at construction, so a later change to the login is not reflected here.
        loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.robot_send_text_msg;
    }

    @Override
    public boolean isForViewType(RobotSession item, int position) {
        return !item.isRobot();
    }

    @Override
    public void convert(ViewHolder holder, RobotSession item, int position) {
        // A null holder or item leaves the row unbound instead of throwing.
        if (null == holder || null == item) {
            return;
        }
        // Receives the position and the whole list, not just this item.
        RobotAdapter.checkTimeShow(position, holder, item, datas);
        holder.setText(R.id.tv_send_msg, item.getResult());
        if (null != loginUserInfo) {
            holder.loadImage(loginUserInfo.img, R.id.iv_avatar);
        }
        holder.setOnLongClickListener(R.id.tv_send_msg, new RobotLongClickListener(this,holder,item));
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
