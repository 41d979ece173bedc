/*
 * Presenter that only stores the given view in the inherited mBaseView field and adds no behaviour
 * of its own.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.teahceramp.work.fromme.FromMeContract;

public class FromMePresenter extends BasePresenter2<FromMeContract.View>
    implements FromMeContract.Presenter {

  public FromMePresenter(@NonNull FromMeContract.View view) {
    mBaseView = view;
  }
}
