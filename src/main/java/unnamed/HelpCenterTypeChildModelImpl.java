/*
 * Help-center model that forwards both requests to the shared HelpRequester: a post lookup by id
 * goes to requestHelpDetail and a document search to requestHelpSearch, each with the caller's map
 * and callback unchanged.
 */
package unnamed;

import com.kf5.sdk.helpcenter.mvp.model.api.IHelpCenterTypeChildModel;
import com.kf5.sdk.system.internet.HttpRequestCallBack;

import java.util.Map;

public class HelpCenterTypeChildModelImpl implements IHelpCenterTypeChildModel{

    @Override
    public void getPostByID(Map<String, String> map, HttpRequestCallBack httpRequestCallBack) {
        HelpRequester.getInstance().requestHelpDetail(map, httpRequestCallBack);
    }

    @Override
    public void searchDocument(Map<String, String> map, HttpRequestCallBack httpRequestCallBack) {
        HelpRequester.getInstance().requestHelpSearch(map, httpRequestCallBack);
    }
}
