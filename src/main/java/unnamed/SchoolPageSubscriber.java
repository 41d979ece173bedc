/*
 * Subscriber for a SchoolPageActivity request whose success does nothing; errors use the inherited
 * ApiErrorSubscriber handling.
 */
package unnamed;

import com.belnevia.solrifen.user.homepage.SchoolPageActivity;

public class SchoolPageSubscriber extends ApiErrorSubscriber<Object> {
    public final SchoolPageActivity activity;

    public SchoolPageSubscriber(SchoolPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextDo(Object o) {

    }
}
