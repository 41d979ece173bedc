/*
 * Handles the title bar's right action for XnzwFragment. When isFillAllData is true, the
 * fragment's params go to presenter.update; otherwise only a toast message is shown.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.job.xnzw.XnzwFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class XnzwSubmitClickListener implements TitleBar.RightActionClickListener {

  public final XnzwFragment fragment;

  public XnzwSubmitClickListener(XnzwFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (fragment.isFillAllData()) {
      fragment.presenter.update(fragment.getParams());
    } else {
      fragment.toast("请填写所有必填字段");
    }
  }
}
