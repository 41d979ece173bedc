/*
 * Handles a tap on a circle entry: it first lets the login check stop the click, then opens the
 * circle's H5 URL in a browse page or the native circle home screen.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

public class CircleItemClickListener implements View.OnClickListener {
  public final CircleItemDelegate delegate;
  public final Circle circle;

  public CircleItemClickListener(CircleItemDelegate delegate, Circle circle) {
    this.delegate = delegate;
    this.circle = circle;
  }

  @Override public void onClick(View view) {
    // A true result ends the click here, so nothing is opened.
    if (LoginV6Helper.requireAuthOnTop()) {
      return;
    }
    if (circle.isH5Url()) {
      BrowsePageActivity.open("", circle.h5Url);
    } else {
      ActivityNavigator.openCircleHomeFor(delegate.context, circle);
    }
  }
}
