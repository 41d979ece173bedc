/*
 * Implements the help-center model by forwarding category listing and document search to the
 * shared HelpRequester. Parameters and callback pass through unchanged, so results arrive on the
 * caller's callback.
 */
package unnamed;

import com.kf5.sdk.helpcenter.mvp.model.api.IHelpCenterModel;
import com.kf5.sdk.system.internet.HttpRequestCallBack;

import java.util.Map;

public class HelpCenterModel implements IHelpCenterModel {

    @Override
    public void getCategoriesList(Map<String, String> param, HttpRequestCallBack callback) {
        HelpRequester.getInstance().getCategoriesList(param,callback);
    }

    @Override
    public void searchDocument(Map<String, String> param, HttpRequestCallBack callback) {
        HelpRequester.getInstance().requestHelpSearch(param,callback);
    }
}
