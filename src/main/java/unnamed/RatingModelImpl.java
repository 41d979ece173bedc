/*
 * Sends a rating request through the shared TicketApiClient.
 */
package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;
import com.kf5.sdk.ticket.mvp.model.api.IRatingModel;

import java.util.Map;

public class RatingModelImpl implements IRatingModel {
    @Override
    public void onRating(Map<String, String> requestDataMap, HttpRequestCallBack callBack) {
        // The map and callback are passed on unchanged; the callback receives the result.
        TicketApiClient.getInstance().submitRating(
                requestDataMap,callBack
        );
    }
}
