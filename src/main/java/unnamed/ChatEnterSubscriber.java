/*
 * Handles a string response by opening a screen for userId. A response of exactly "yes" opens the
 * expand home with mode 2. Any other response, null included, opens either a fresh entry for
 * service accounts or a "MEDIA" role view, and only when a login user exists.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.belnevia.solrifen.campus.manager.SystemManager;

public class ChatEnterSubscriber extends ApiErrorSubscriber<String> {
    public final ApiClient2 apiClient;
    public final Context context;
    public final String userId;

    public ChatEnterSubscriber(ApiClient2 apiClient, Context context, String userId) {
        this.apiClient = apiClient;
        this.context = context;
        this.userId = userId;
    }

    @Override
    public void onNextDo(String response) {
        // TextUtils.equals returns false for a null response, so null takes the else branch.
        boolean isOfficialNumber = TextUtils.equals("yes", response);
        if (isOfficialNumber) {
            MampUrlRouter.openExpandHome(context, userId, 2);
        } else {
            // With no login user info, nothing is opened for a non-"yes" response.
            if (SystemManager.getInstance().getLoginUserInfo() != null) {
                if (ConversationHelper.isServiceAccount(userId)) {
                    ActivityNavigator.openFreshEntry(context, userId);
                } else {
                    ActivityNavigator.openFreshByRole(context, userId, "MEDIA");
                }
            }
        }
    }
}
