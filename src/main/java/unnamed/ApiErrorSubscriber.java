/*
 * Base observer for API calls. Subclasses implement onNextDo, and onNext forwards every result to
 * it. The helper methods pull a server message out of a throwable whose message starts with
 * "api_error_" and show it either as a view warning or as a toast. onError reacts only to the
 * exact message "1202,re_login", and onComplete does nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.module.basis.util.net.NetWorkUtil;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.IBaseView;

/**
 * 网络请求的ErrorSubscribe
 * 在此类中对服务器的errorMsg错误信息统一处理
 *
 */
public abstract class ApiErrorSubscriber<T> extends DisposableObserverBase<T> {

    public void alertApiErrorMsg(IBaseView baseView, Throwable targetSubThrowable) {

        String apiErrorMsg = getApiErrorMsg(targetSubThrowable);
        if (!TextUtils.isEmpty(apiErrorMsg) && baseView != null) {
            baseView.alertWarn(apiErrorMsg);
        }

        // This check is independent of the message check above. With no network and a prefixed
        // error message, both warnings are shown.
        if (!NetWorkUtil.isNetWorkAvailable() && baseView != null) {
            baseView.alertWarn(R.string.network_is_unavailable);
        }
    }

    public String getApiErrorMsg(Throwable targetSubThrowable) {
        String throwableMsg = targetSubThrowable.getMessage();
        // For example, "api_error_Bad token" returns "Bad token". A null, empty or unprefixed
        // message returns null, and the callers then show nothing.
        if (!TextUtils.isEmpty(throwableMsg) && throwableMsg.startsWith("api_error_")) {
            return throwableMsg.substring("api_error_".length());
        }
        return null;
    }

    public void infoToast(Throwable targetSubThrowable) {
        String apiErrorMsg = getApiErrorMsg(targetSubThrowable);
        if (!TextUtils.isEmpty(apiErrorMsg)) {
            ToastUtil.show(apiErrorMsg);
        }
    }

    public void warnToast(Throwable targetSubThrowable) {
        String apiErrorMsg = getApiErrorMsg(targetSubThrowable);
        if (!TextUtils.isEmpty(apiErrorMsg)) {
            ToastUtil.show(apiErrorMsg);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable targetSubThrowable) {
         String throwableMsg = targetSubThrowable.getMessage();

         // The comparison ignores case. Any other error ends here with no output.
         if ("1202,re_login".equalsIgnoreCase(throwableMsg)) {
             ToastUtil.show("有接口1202！");
         }
    }

    @Override
    public void onNext(T namedGroupResEntity) {
        onNextDo(namedGroupResEntity);
    }


    public abstract void onNextDo(T result);
}
