/*
 * After a successful login through KF5SDKManager, marks the FAQ fragment as logged in, then
 * refreshes its user info and loads its FAQ list, in that order.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.kf5.KF5SDKManager;
import com.belnevia.solrifen.plus.ui.kf5.faq.FAQFragment;

public class FAQLoginListener
  implements KF5SDKManager.LoginListener
{
  public final FAQFragment fragment;
  
  public FAQLoginListener(FAQFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onSuccess()
  {
    this.fragment.isLoginSuccess = true;
    this.fragment.updateUserInfo();
    this.fragment.getFAQList();
  }
}
