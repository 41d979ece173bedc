/*
 * Runs help-center requests against an IHelpCenterModel. executeUseCase reads the request type and
 * forwards the request's parameter map either to the category listing or to document search, each
 * with a callback adapter bound to this use case. HelpCenterRequest carries the type and map in,
 * and HelpCenterResponse carries a result string back.
 */
package unnamed;

import com.kf5.sdk.helpcenter.entity.HelpCenterRequestType;
import com.kf5.sdk.helpcenter.mvp.model.api.IHelpCenterModel;
import com.kf5.sdk.system.mvp.usecase.BaseUseCase;

import java.util.Map;

public class HelpCenterUseCase extends BaseUseCase<HelpCenterUseCase.HelpCenterRequest,HelpCenterUseCase.HelpCenterResponse>{

    public IHelpCenterModel model;
    public HelpCenterUseCase(IHelpCenterModel model){
        this.model=model;
    }

    @Override
    public void executeUseCase(HelpCenterRequest requestValues) {
        HelpCenterRequestType helpCenterRequestType = requestValues.mType;
        switch (helpCenterRequestType) {
            case DEFAULT:
                model.getCategoriesList(HelpCenterRequest.getMap(requestValues), new HttpCallbackAdapter5(this));
                break;
            case SEARCH:
                model.searchDocument(HelpCenterRequest.getMap(requestValues), new HttpCallbackAdapter4(this));
                break;
            // Any other request type makes no model call, so no callback adapter is created for
            // it.
            default:
                break;
        }
    }

    public static class HelpCenterRequest implements RequestValues {
        public final  HelpCenterRequestType mType;
        public final Map<String,String> map;
        public HelpCenterRequest(HelpCenterRequestType type,Map<String,String> map) {
            this.mType = type;
            this.map=map;
        }
        /**
         * Static accessor that returns the request's map as a raw Map.
         */
        public static Map getMap(HelpCenterRequest helpCenterRequest) {
            return helpCenterRequest.map;
        }
    }

    public static final class HelpCenterResponse implements ResponseValue {
        public final String result;
        public HelpCenterResponse(String result) {
            this.result = result;
        }
    }
}
