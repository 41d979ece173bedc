/*
 * Passes a fetched topknot list to the head-wear presenter's view when one is attached; errors
 * only get the inherited handling, so the view is not told of failures.
 */
package unnamed;

import com.module.basis.comm.publicclazz.TopknotVo;
import com.belnevia.solrifen.plus.ui.headwear.HeadWearContract;

import java.util.List;

public class TopknotSubscriber extends ApiErrorSubscriber<List<TopknotVo>> {

        public final HeadWearPresenter presenter;

        public TopknotSubscriber(HeadWearPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNextDo(List<TopknotVo> result) {
            if (presenter.mBaseView != null) {
                presenter.mBaseView.showTopknotList(result);
            }
        }
    }
