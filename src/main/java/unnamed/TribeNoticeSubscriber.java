/*
 * Ignores each successful result of an API call made for a CustomTribeNoticeMsgProvider, leaving
 * errors to the ApiErrorSubscriber base.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomTribeNoticeMsgProvider;

public class TribeNoticeSubscriber extends ApiErrorSubscriber<Object> {
    public final CustomTribeNoticeMsgProvider provider;

    public TribeNoticeSubscriber(CustomTribeNoticeMsgProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onNextDo(Object r) {

    }
}
