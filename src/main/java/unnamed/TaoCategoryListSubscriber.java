package unnamed;

import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.ui.todaytao.taocategorylist.TaoCategoryListContract;

import java.util.List;

public class TaoCategoryListSubscriber extends ApiErrorSubscriber<List<TodayTao>> {

    public final TaoCategoryPresenter presenter;

    public TaoCategoryListSubscriber(TaoCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<TodayTao> list) {
        // With no base view attached, the list is dropped instead of being shown.
        if (TaoCategoryPresenter.getBaseView(presenter) != null) {
            ((TaoCategoryListContract.View) TaoCategoryPresenter.getBaseViewOf(presenter)).showCategoryTaoList(list);
        } // end if
    } // end onNextDo
}
