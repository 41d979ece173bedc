package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.accountbind.AccountBindFragment;

/**
 * "确定" of the WeChat unbind dialog: the WeChat account (type "2") is unbound.
 */
public class WechatUnbindListener implements View.OnClickListener {
    public final AccountBindFragment fragment;

    public WechatUnbindListener(AccountBindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.accountUnBind("2");
    }
}
