/*
 * Converts an API response into UserCareData for one adapter row. It either shows the data in that
 * row or hides the row's content container and empties it.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.UserCareData;
import com.belnevia.solrifen.plus.ui.teacher.home.adapter.UserCareAdapterNew;

public class UserCareSubscriber extends ApiErrorSubscriber<Object> {

    public final UserCareAdapterNew adapter;
    public final UserCareAdapterNew.ViewHolder holder;

    public UserCareSubscriber(UserCareAdapterNew adapter, UserCareAdapterNew.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onNextDo(Object o) {
        // A null conversion result takes the else branch.
        UserCareData userCareData = ApiClient2.convertObject(o, UserCareData.class);
        if (userCareData != null) {
            // Made visible again here, because an earlier null result may have hidden this
            // recycled container.
            holder.llContent.setVisibility(View.VISIBLE);
            userCareData.setIsNeedData(0);
            adapter.showData(holder, userCareData);
        } else {
            holder.llContent.setVisibility(View.GONE);
            // Removing the child views stops stale content from reappearing when the container is
            // shown for another result.
            holder.llContent.removeAllViews();
        }
    }
}
