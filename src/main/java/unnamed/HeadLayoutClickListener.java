package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.list.ExpandStickerFragmnet;
import com.belnevia.solrifen.widget.HeadLayout;

public class HeadLayoutClickListener implements View.OnClickListener {

    public final HeadLayout headLayout;

    public HeadLayoutClickListener(HeadLayout headLayout) {
        this.headLayout = headLayout;
    }

    @Override
    public void onClick(View view) {

        // With no listener set, the default opens ExpandStickerFragmnet in ContainerActivity. A
        // set listener replaces that default completely.
        if (headLayout.listener == null) {

            headLayout.getContext().startActivity(ContainerActivity.getIntent(headLayout.getContext(),
                    ExpandStickerFragmnet.class));
        } else {
            headLayout.listener.onClick();
        }
    }
}
