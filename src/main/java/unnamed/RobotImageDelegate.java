/*
 * List item delegate that draws robot messages with code 10021 as an incoming image bubble. The
 * adapter calls isForViewType to pick this delegate, and then convert fills the row. RobotAdapter
 * decides whether the timestamp shows, using the whole data list, the image is loaded from the
 * session's URL, and taps go to a listener given this delegate and the session.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.RobotSession;
import com.belnevia.solrifen.plus.ui.irobot.adapter.RobotAdapter;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import io.rong.imkit.R;

import java.util.List;

public class RobotImageDelegate implements ItemViewDelegate<RobotSession> {

    /**
     * This is the list passed to checkTimeShow, so it must be the same list the adapter displays.
     */
    public List<RobotSession> datas;

    public RobotImageDelegate(List<RobotSession> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemViewLayoutId() {
        return com.belnevia.solrifen.R.layout.robot_coming_img_msg;
    }

    @Override
    public boolean isForViewType(RobotSession item, int position) {
        // A match needs both a robot sender and this exact code; a non-robot item with the same
        // code is not matched.
        return item.isRobot() && item.getCode() == 10021;
    }

    @Override
    public void convert(ViewHolder holder, RobotSession robotSession, int position) {
        // A null holder or null item leaves the row unbound instead of throwing.
        if (holder == null || robotSession == null) {
            return;
        }
        RobotAdapter.checkTimeShow(position, holder, robotSession, datas);
        holder.loadImage(robotSession.getImgUrl(), io.rong.imkit.R.id.iv_img);

        holder.setOnClickListener(io.rong.imkit.R.id.iv_img, new RobotImgClickListener(this, robotSession));
    }

    @Override
    public boolean isDefault() {
        // This is not the fallback delegate, so it only handles items that pass isForViewType.
        return false;
    }
}
