/*
 * Moves FAQ-detail HTTP results onto the main thread. The success text goes to a SuccessRunnable
 * and the failure text to an AlertWarnRunnable, each built with this callback and posted through
 * UIUtils.runInMainThread.
 */
package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.plus.ui.kf5.faqdetail.FAQDetailFragment;

public class FaqDetailHttpCallback implements HttpRequestCallBack {

    public final FAQDetailFragment owner;

    public FaqDetailHttpCallback(FAQDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String succeed) {
        UIUtils.runInMainThread(new SuccessRunnable(this, succeed));
    }

    @Override
    public void onFailure(String error) {
        UIUtils.runInMainThread(new AlertWarnRunnable(this, error));
    }
}
