package unnamed;

import android.content.Context;

import com.belnevia.solrifen.campus.mvp.model.bean.Circle;

/**
 * "mamp://circle?name=": opens the home of the circle the server found by that name (as
 * CircleOpenTask does for a circle found by id). Nothing opens when no circle comes back.
 */
public class CircleByNameCallback extends ApiErrorSubscriber<Object> {
    public final Context context;

    public CircleByNameCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onNextDo(Object data) {
        Circle circle = ApiClient2.convertObject(data, Circle.class);
        if (circle != null) {
            ActivityNavigator.openCircleHomeFor(context, circle);
        }
    }
}
