/*
 * Binds an account after a ShareSDK platform login. When the platform action completes, the user
 * id and token stored in the platform's db go to the fragment presenter's accountBind. Cancel and
 * error do nothing.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.belnevia.solrifen.plus.ui.accountbind.AccountBindFragment;

import java.util.HashMap;

public class AccountBindPlatformListener2
  implements PlatformActionListener
{
  public final AccountBindFragment fragment;
  
  public AccountBindPlatformListener2(AccountBindFragment paramAccountBindFragment)
  {
    this.fragment = paramAccountBindFragment;
  }
  
  @Override
  public void onCancel(Platform paramPlatform, int paramInt) {}
  
  @Override
  public void onComplete(Platform paramPlatform, int paramInt, HashMap<String, Object> paramHashMap)
  {
    // The callback's data map and action code are not used; only the platform's stored db values
    // reach the presenter.
    this.fragment.presenter.accountBind(paramPlatform.getDb().getUserId(), paramPlatform.getDb().getToken(), "1");
  }
  
  @Override
  public void onError(Platform paramPlatform, int paramInt, Throwable paramThrowable) {}
}
