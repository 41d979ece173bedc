/*
 * Runs a help-center request through the model and picks the call by request type. DEFAULT fetches
 * a forum by ID and SEARCH searches documents. Each call gets the request's parameter map and a
 * callback adapter wrapped around this use case. The nested value classes carry the type and map
 * in, and a single result string out.
 */
package unnamed;

import com.kf5.sdk.helpcenter.entity.HelpCenterRequestType;
import com.kf5.sdk.helpcenter.mvp.model.api.IHelpCenterTypeModel;
import com.kf5.sdk.system.mvp.usecase.BaseUseCase;

import java.util.Map;

public class HelpCenterTypeUseCase extends BaseUseCase<HelpCenterTypeUseCase.HelpCenterRequestValues, HelpCenterTypeUseCase.HelpCenterResponseValue> {

    public IHelpCenterTypeModel model;

    public HelpCenterTypeUseCase(IHelpCenterTypeModel model) {
        this.model = model;
    }

    @Override
    public void executeUseCase(HelpCenterRequestValues helpCenterRequestValues) {
        // A type other than DEFAULT or SEARCH matches no case, so nothing is sent and no callback
        // fires. A null mType throws NullPointerException at the switch.
        switch (helpCenterRequestValues.mType) {
            case DEFAULT:
                model.getForumByID(helpCenterRequestValues.mMap, new ResponseCallbackAdapter(this));
                break;
            case SEARCH:
                model.searchDocument(helpCenterRequestValues.mMap, new HttpCallbackForwarder(this));
                break;
        }
    }

    public final static class HelpCenterResponseValue implements ResponseValue {
        public final String result;

        public HelpCenterResponseValue(String result) {
            this.result = result;
        }
    }

    public static class HelpCenterRequestValues implements RequestValues {
        public final HelpCenterRequestType mType;
        public final Map<String, String> mMap;

        public HelpCenterRequestValues(HelpCenterRequestType requestType, Map<String, String> map) {
            mType = requestType;
            mMap = map;
        }
    }
}
