/*
 * Fetches a help-center post detail: executeUseCase passes the request's parameter map to the
 * model's getPostDetail along with a KfHttpCallback bound to this use case. The nested request
 * type wraps that map, and the response type wraps a single result string.
 */
package unnamed;

import com.kf5.sdk.helpcenter.mvp.model.api.IHelpCenterDetailModel;
import com.kf5.sdk.system.mvp.usecase.BaseUseCase;

import java.util.Map;

public class HelpCenterDetailUseCase extends BaseUseCase<HelpCenterDetailUseCase.HelpCenterDetailRequest,
        HelpCenterDetailUseCase.HelpCenterDetailResponse> {
    public IHelpCenterDetailModel model;

    public HelpCenterDetailUseCase(IHelpCenterDetailModel model) {
        this.model = model;
    }

    @Override
    public void executeUseCase(HelpCenterDetailRequest requestValues) {
        model.getPostDetail(requestValues.mMap, new KfHttpCallback(this));
    }


    public static final class HelpCenterDetailResponse implements ResponseValue {
        public final String result;

        public HelpCenterDetailResponse(String result) {
            this.result = result;
        }
    }

    public static class HelpCenterDetailRequest implements RequestValues {

        public final Map<String, String> mMap;

        public HelpCenterDetailRequest(Map<String, String> map) {
            // The caller's map is stored by reference, so later changes to it are seen through
            // mMap.
            mMap = map;
        }

    }
}
