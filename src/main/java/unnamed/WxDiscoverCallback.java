package unnamed;

import com.belnevia.solrifen.plus.ui.wangxin.WxContract;

/**
 * A WxPresenter view that only wants the discover settings (e.g. for a search header). Prompts
 * the presenter raises are shown as toasts.
 */
public abstract class WxDiscoverCallback implements WxContract.View {

    @Override
    public void alertSuccess(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void alertWarn(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void toast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void alertSuccess(int msg) {
        ToastUtil.show(com.module.basis.util.ui.UIUtils.getString(msg));
    }

    @Override
    public void alertWarn(int msg) {
        ToastUtil.show(com.module.basis.util.ui.UIUtils.getString(msg));
    }

    @Override
    public void toast(int msg) {
        ToastUtil.show(com.module.basis.util.ui.UIUtils.getString(msg));
    }
}
