package unnamed;

import com.belnevia.solrifen.plus.ui.wangxin.WxContract;

/**
 * A WxPresenter view that only wants the discover settings (e.g. for a search header). Prompts
 * the presenter raises are shown as toasts (ToastMessageView).
 */
public abstract class WxDiscoverCallback extends ToastMessageView implements WxContract.View {
}
