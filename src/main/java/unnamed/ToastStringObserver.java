/*
 * Treats each emitted string as a URL and routes it using the item view's context. On error, after
 * the base handling, it toasts any API error message.
 */
package unnamed;

import android.text.TextUtils;

public class ToastStringObserver extends ApiErrorSubscriber<String> {
    public final ItemHolderOwner owner;

    public ToastStringObserver(ItemHolderOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onNextDo(String s) {
        MampUrlRouter.routeUrl(owner.holder.itemView.getContext(), s);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        String apiErrorMsg = getApiErrorMsg(throwable);
        // TextUtils.isEmpty covers both null and empty, so neither shows a toast.
        if (!TextUtils.isEmpty(apiErrorMsg)) {
            ToastUtil.show(apiErrorMsg);
        }
    }
}
