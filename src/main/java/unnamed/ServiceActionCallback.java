/*
 * Adapts a varargs result into an ActionCallBack: a non-null first argument is reported as FAILURE
 * with its string form; otherwise a non-null second argument is reported as SUCCESS.
 */
package unnamed;

import com.kf5Engine.service.BaseService;
import com.kf5Engine.service.api.ActionCallBack;

public class ServiceActionCallback implements com.kf5Engine.b.c.a {
    public final BaseService service;
    public final ActionCallBack callback;

    public ServiceActionCallback(BaseService service, ActionCallBack callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void a(Object... params) {
        // The first argument wins when both are set, and nothing is reported when both are null;
        // params must hold at least one element, and two when the first is null, or indexing
        // throws.
        if (params[0] != null) {
            if (callback != null) {
                callback.onLoadActionResult(ActionCallBack.ActionResult.FAILURE, params[0].toString());
            }
        } else if (params[1] != null) {
            if (callback != null) {
                callback.onLoadActionResult(ActionCallBack.ActionResult.SUCCESS, params[1].toString());
            }
        }
    }
}
