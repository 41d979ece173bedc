/*
 * Use case that sends a request's parameter map to the help-center child model and picks the model
 * call by request type: DEFAULT fetches a post by ID, and SEARCH runs a document search. Both
 * calls report back through an HttpCallbackAdapter7 bound to this use case. DocumentRequest pairs
 * the type with the map, and DocumentResponse wraps a single result string.
 */
package unnamed;

import com.kf5.sdk.helpcenter.entity.HelpCenterRequestType;
import com.kf5.sdk.helpcenter.mvp.model.api.IHelpCenterTypeChildModel;
import com.kf5.sdk.system.mvp.usecase.BaseUseCase;

import java.util.Map;

public class DocumentUseCase extends BaseUseCase<DocumentUseCase.DocumentRequest, DocumentUseCase.DocumentResponse> {

    public IHelpCenterTypeChildModel childModel;

    public DocumentUseCase(IHelpCenterTypeChildModel childModel) {
        this.childModel = childModel;
    }

    @Override
    public void executeUseCase(DocumentRequest request) {
        switch (request.mType) {
            case DEFAULT:
                childModel.getPostByID(request.mMap, new HttpCallbackAdapter7(this));
                break;
            case SEARCH:
                childModel.searchDocument(request.mMap, new HttpCallbackAdapter7(this));
                break;
            // Any other request type makes no model call and creates no callback, so nothing
            // reports back for it.
            default:
                break;
        }
    }

    public static final class DocumentResponse implements BaseUseCase.ResponseValue {
        public final String result;

        public DocumentResponse(String result) {
            this.result = result;
        }
    }

    public static class DocumentRequest implements BaseUseCase.RequestValues {
        /**
         * Stored as given rather than copied, so later changes to the caller's map are visible
         * here.
         */
        public final Map<String, String> mMap;
        public final HelpCenterRequestType mType;

        public DocumentRequest(HelpCenterRequestType type, Map<String, String> map) {
            mMap = map;
            mType = type;
        }
    }
}
