package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.appmsglist.adapter.AppMessageAdapter;

/**
 * Puts a loaded message-type icon at the left of the row's title (plain rows clear it again).
 */
public class AppMessageIconLoadCallback extends SimpleTarget<Drawable> {
    public final AppMessageAdapter adapter;
    public final AppMessageAdapter.ViewHolder holder;

    public AppMessageIconLoadCallback(AppMessageAdapter adapter, AppMessageAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
    }
}
