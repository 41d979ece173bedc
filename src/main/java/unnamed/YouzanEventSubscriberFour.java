package unnamed;

import android.content.Context;

import com.belnevia.solrifen.plus.ui.youzan.YouZanFragment;
import com.belnevia.solrifen.plus.utils.ShareUtils;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.model.goods.GoodsShareModel;

/**
 * The Youzan page shares a product: its title, description, picture and link go to the share
 * panel.
 */
public class YouzanEventSubscriberFour extends AbsShareEvent {
    public final YouZanFragment fragment;

    public YouzanEventSubscriberFour(YouZanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Context context, GoodsShareModel data) {
        if (fragment.getActivity() == null || data == null) {
            return;
        }
        ShareUtils.shareLink(fragment.getActivity(), data.getTitle(), data.getLink(), data.getDesc(),
                data.getImgUrl(), data.getLink(), null);
    }
}
