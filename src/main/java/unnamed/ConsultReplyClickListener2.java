/*
 * Click handler for a reply's author: a logged-out user is sent to the login page, while a
 * logged-in one gets the page that ActivityNavigator.openFreshByRole picks for that author's id
 * and role, opened from the delegate's context.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;

/**
* 用户资料
*/
public class ConsultReplyClickListener2 implements View.OnClickListener {
    public final UserSimple user;
    public final ConsultReplyDelegate delegate;

    public ConsultReplyClickListener2(ConsultReplyDelegate delegate, UserSimple user) {
        this.delegate = delegate;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        if (!SystemManager.getInstance().isLogin()) {
            PageHelper.openLoginPage();
        } else {
            ActivityNavigator.openFreshByRole(delegate.context, user.getId(), user.userRole);
        }
    }
}
