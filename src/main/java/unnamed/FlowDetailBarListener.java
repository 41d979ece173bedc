/*
 * Title-bar click handler for MyFlowDetailActivity. The left button finishes the activity, and the
 * right button does nothing.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.MyFlowDetailActivity;
import com.belnevia.solrifen.plus.widget.OnBarClickListener;

public class FlowDetailBarListener implements OnBarClickListener{
    private final MyFlowDetailActivity activity;
    public FlowDetailBarListener(MyFlowDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void onBarLeftClick() {
        activity.finish();
    }

    @Override
    public void onBarRightClick() {

    }
}
