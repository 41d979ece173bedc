/*
 * Presenter for a name-input screen that searches names in a local asset database. getNames wraps
 * a NameQuerySubscribe carrying type and name in an Observable. The query runs on a new thread,
 * and the results reach a NameSearchConsumer bound to this presenter on the Android main thread.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.support.annotation.NonNull;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.job.name.NameContract;

/**
 * 输入名称
 */
public class NamePresenter extends BasePresenter2<NameContract.View> implements NameContract.Presenter {

	public AssetsDatabaseManager assetsDbManager;


	public NamePresenter(@NonNull NameContract.View view) {
		this.mBaseView = view;
		// Each presenter creates its own database manager with the context from
		// UIUtils.getContext().
		this.assetsDbManager = new AssetsDatabaseManager(UIUtils.getContext());
	}

	public static IBaseView getBaseView(NamePresenter presenter) {
		return presenter.mBaseView;
	}

	public static IBaseView getView(NamePresenter presenter) {
		return presenter.mBaseView;
	}

	/**
	 * These static accessors give the view and the database manager to code that holds only the
	 * presenter.
	 */
	public static AssetsDatabaseManager getAssetsDbManager(NamePresenter presenter) {
		return presenter.assetsDbManager;
	}

	@Override
	public void getNames(String name, int type) {
		// This only logs the LIKE pattern, so "abc" is logged as like '%abc%'.
		DebugLog.debug("NamePresenter", "like '%" + name + "%'");
		Observable.create(new NameQuerySubscribe(this, type, name))
			.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new NameSearchConsumer(this));
	}

}
