/*
 * API subscriber that hands a loaded list of fresh items to the presenter's view.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.classmate.ClassmateCircleContract;

import java.util.List;

public class FreshListSubscriber extends ApiErrorSubscriber<List<FreshItem>> {

	public final ClassmateCirclePresenter presenter;

	public FreshListSubscriber(ClassmateCirclePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onNextDo(List<FreshItem> freshItems) {
		// When the view is null the result is dropped instead of throwing.
		if(presenter.mBaseView!=null) {
			presenter.mBaseView.showFreshList(freshItems);
		}
	}
}
