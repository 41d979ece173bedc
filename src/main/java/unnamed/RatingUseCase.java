/*
 * Submits a rating. executeUseCase takes the parameter map out of the request values and passes it
 * to the rating model with a RatingCallback bound to this use case. The nested value classes hold
 * a string map for the request and a result string for the response.
 */
package unnamed;

import com.kf5.sdk.system.mvp.usecase.BaseUseCase;
import com.kf5.sdk.ticket.mvp.model.api.IRatingModel;

import java.util.Map;

public class RatingUseCase extends BaseUseCase<RatingUseCase.RatingRequestValues, RatingUseCase.RatingResponseValue> {
    public final IRatingModel model;

    public RatingUseCase(IRatingModel model) {
        this.model = model;
    }

    @Override
    public void executeUseCase(RatingUseCase.RatingRequestValues requestValues) {
        // The map stored at construction is handed over here without a copy.
        this.model.onRating(RatingUseCase.RatingRequestValues.getMap(requestValues), new RatingCallback(this));
    }

    public static final class RatingResponseValue implements ResponseValue {
        public final String result;
        public RatingResponseValue(String str) {
            this.result = str;
        }
    }

    public static class RatingRequestValues implements BaseUseCase.RequestValues {
        public final Map<String, String> map;

        public RatingRequestValues(Map<String, String> map) {
            this.map = map;
        }

        /**
         * This static accessor returns the raw Map type, so callers get no key or value types from
         * it.
         */
        public static Map getMap(RatingUseCase.RatingRequestValues ratingRequestValues) {
            return ratingRequestValues.map;
        }
    }
}
