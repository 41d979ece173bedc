/*
 * Passes the list of users who praised an item, as received, to the detail presenter's view
 * through showPraiseList; errors follow ApiErrorSubscriber's own handling.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailContract;

import java.util.List;

public class PraiseListSubscriber extends ApiErrorSubscriber<List<UserSimple>> {
    public final TaoDetailPresenter taoDetailPresenter;

    public PraiseListSubscriber(TaoDetailPresenter taoDetailPresenter) {
this.taoDetailPresenter = taoDetailPresenter;    }

    @Override
    public void onNextDo(List<UserSimple> praiseLikeList) {
        taoDetailPresenter.mBaseView.showPraiseList(praiseLikeList);
    }
}
