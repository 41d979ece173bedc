/*
 * Glide target that shows a loaded icon in a user care row: when the drawable is ready, it makes
 * the holder's icon view visible and sets the drawable on it.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.teacher.home.adapter.UserCareAdapterNew;

public class UserCareIconTarget extends SimpleTarget<Drawable> {

    public final UserCareAdapterNew adapter;
    public final UserCareAdapterNew.ViewHolder holder;

    public UserCareIconTarget(UserCareAdapterNew adapter, UserCareAdapterNew.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull Drawable iconDrawable,
                                @Nullable Transition<? super Drawable> transition) {
        // The icon view is made visible only here, once a drawable has actually arrived.
        holder.ivIcon.setVisibility(View.VISIBLE);
        holder.ivIcon.setImageDrawable(iconDrawable);
    }
}
