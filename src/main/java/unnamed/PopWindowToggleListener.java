/*
 * Toggles the fragment's pop-up window on click: it is dismissed when iv_check is selected and
 * shown otherwise, so iv_check's selected state acts as the open flag.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.work.TeacherWorkFragment;

public class PopWindowToggleListener implements View.OnClickListener {
  public final TeacherWorkFragment fragment;
  
  public PopWindowToggleListener(final TeacherWorkFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(final View view) {
    if (fragment.iv_check.isSelected()) {
      fragment.disMissPopWindow();
    } else {
      fragment.showPopWindow();
    }
  }
}
