/*
 * Chains a coupon request after a login-token result. When the token arrives, it requests
 * api.takeCoupon for the stored code through the shared ApiClient2, with an ErrorToastObserver.
 */
package unnamed;

import android.content.Context;

import com.belnevia.solrifen.plus.api.YouZanApi;
import com.belnevia.solrifen.plus.model.YouZanLoginToken;

public final class TakeCouponSubscriber extends ApiErrorSubscriber<YouZanLoginToken>
{
    public final YouZanApi api;
    public final String code;
    public final Context context;

    public TakeCouponSubscriber(YouZanApi api, String code, Context context)
    {
        super();
        this.api = api;
        this.code = code;
        this.context = context;
    }

    @Override
    public void onNextDo(YouZanLoginToken youZanLoginToken)
    {
        // A null token skips the coupon request without reporting anything.
        if ( youZanLoginToken != null )
        {
            ApiClient2.getInstance().makeRequest(api.takeCoupon(code), new ErrorToastObserver(this));
        }
    }
}
