/*
 * Top-bar listener for the department list. The left button closes the host activity and the right
 * button does nothing.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DepartFragment;
import com.belnevia.solrifen.plus.widget.OnBarClickListener;

/**
 * 部门列表顶栏点击事件监听器
 */
public class DepartBarClickListener implements OnBarClickListener {

  public final DepartFragment fragment;

  public DepartBarClickListener(DepartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onBarLeftClick() {
    // 结束当前页面
    fragment.getActivity().finish();
  }

  @Override
  public void onBarRightClick() {
  }
}
