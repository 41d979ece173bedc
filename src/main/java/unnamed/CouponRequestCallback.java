package unnamed;

import android.content.Context;

import com.belnevia.solrifen.plus.api.YouZanApi;
import com.belnevia.solrifen.plus.model.YouZanLoginToken;

/**
 * Second step of taking a coupon: once a login token arrives, it requests the coupon for code.
 */
public final class CouponRequestCallback extends ApiErrorSubscriber<YouZanLoginToken> {

    public final YouZanApi api;
    public final String code;
    public final Context context;
    public final String position;

    public CouponRequestCallback(YouZanApi api, String code, Context context, String position) {
        this.api = api;
        this.code = code;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onNextDo(YouZanLoginToken youZanLoginToken) {
        // A null token ends the chain here, with no coupon request. The takeCoupon result goes to
        // SaveImageObserver, which opens the returned Youzan page.
        if (youZanLoginToken != null) {
            ApiClient2.getInstance().makeRequest(api.takeCoupon(code), new SaveImageObserver(this));
        }
    }
}
