/*
 * HTTP callback for the FAQ screen: on success the response string goes to a FaqSuccessRunnable,
 * and failures do nothing.
 */
package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.plus.ui.kf5.faq.FAQFragment;

public class FaqRequestCallback implements HttpRequestCallBack {
    public final FAQFragment fragment;
    
    public FaqRequestCallback(FAQFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onSuccess(final String str) {
        //str就是得到的数据
        if (fragment.titleBar != null) {
            // The runnable runs on the main thread because Android allows view updates only there;
            // it is skipped when titleBar is null.
            UIUtils.runInMainThread(new FaqSuccessRunnable(this, str));
        }
    }
    
    @Override
    public void onFailure(String code) {
        //code 是失败的code值
    }
}
