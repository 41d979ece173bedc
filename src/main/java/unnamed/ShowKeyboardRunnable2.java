/*
 * When run, asks the fragment to show the keyboard for its etSearch field; as a Runnable, the
 * request can be posted to run later.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptorSearchFragment;

public class ShowKeyboardRunnable2 implements Runnable {
  public final AcceptorSearchFragment fragment;
  
  public ShowKeyboardRunnable2(final AcceptorSearchFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void run() {
    fragment.showKeyboard(fragment.etSearch);
  }
}
