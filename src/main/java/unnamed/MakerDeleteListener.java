package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.MakerMyListBean;

import org.greenrobot.eventbus.EventBus;

/**
 * The delete button of a row in "my maker products": posts the row's product, which the list page
 * (onDelMaker) asks to confirm before deleting.
 */
public class MakerDeleteListener implements View.OnClickListener {
    public final MakerMyListDelegate delegate;
    public final MakerMyListBean bean;

    public MakerDeleteListener(MakerMyListDelegate delegate, MakerMyListBean bean) {
        this.delegate = delegate;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(bean);
    }
}
