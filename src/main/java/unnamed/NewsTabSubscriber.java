package unnamed;

import com.belnevia.solrifen.plus.model.ChannelBean;
import com.belnevia.solrifen.plus.ui.myuniversity.SchoolNewsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The tenant's news channels (v6/config/tenant/channel) become the tabs of the school news page;
 * a failed load shows the page without channels.
 */
public class NewsTabSubscriber extends ApiErrorSubscriber<List<ChannelBean>> {
    public final SchoolNewsFragment fragment;

    public NewsTabSubscriber(SchoolNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (fragment.isAdded()) {
            fragment.list = new ArrayList<>();
            fragment.initTab();
        }
    }

    @Override
    public void onNextDo(List<ChannelBean> channels) {
        if (fragment.isAdded()) {
            fragment.list = channels == null ? new ArrayList<ChannelBean>() : new ArrayList<>(channels);
            fragment.initTab();
        }
    }
}
