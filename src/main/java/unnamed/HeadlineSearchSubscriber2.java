/*
 * Subscriber for a headline search that shows the returned page data in the presenter's view,
 * together with the keyword this subscriber was created for. Only the success path is overridden,
 * so errors go through the ApiErrorSubscriber base.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.search.TeacherSearchNewContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HeadlinePageDatas;

public class HeadlineSearchSubscriber2 extends ApiErrorSubscriber<HeadlinePageDatas> {

        public final String keyword;
        public final TeacherSearchPresenter presenter;

        public HeadlineSearchSubscriber2(TeacherSearchPresenter presenter,String keyword){
            this.presenter = presenter;
            this.keyword = keyword;
        }

        @Override
        public void onNextDo(HeadlinePageDatas headlinePageDatas) {
            this.presenter.mBaseView.showHeadLinesResult(headlinePageDatas, this.keyword);
        }
    }
