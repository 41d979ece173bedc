/*
 * When run, scrolls the fragment's nsv view all the way to the bottom with fullScroll(FOCUS_DOWN).
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

public class MakerDetailScrollRunnable implements Runnable {
  public final MakerDetailFragment fragment;

  public MakerDetailScrollRunnable(MakerDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.nsv.fullScroll(View.FOCUS_DOWN);
  }
}
