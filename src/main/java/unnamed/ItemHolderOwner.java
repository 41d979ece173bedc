package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.plus.model.UserCareData;
import com.belnevia.solrifen.plus.ui.teacher.home.adapter.UserCareAdapterNew;
import com.belnevia.solrifen.plus.ui.teacher.work.NoSupportActivity;

/**
 * Tapping a card of the teacher's own data opens it when it can be opened: its mobile page, or
 * for a card with only a PC page, the "not supported on mobile" screen that shows that address.
 */
public class ItemHolderOwner implements View.OnClickListener {
    public final UserCareAdapterNew adapter;
    public final UserCareData data;
    public final UserCareAdapterNew.ViewHolder holder;

    public ItemHolderOwner(UserCareAdapterNew adapter, UserCareData data, UserCareAdapterNew.ViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (data.getCanOpen() != 1) {
            return;
        }
        if (!TextUtils.isEmpty(data.getMobileOpenUrl())) {
            MampUrlRouter.routeUrl(v.getContext(), data.getMobileOpenUrl());
        } else if (!TextUtils.isEmpty(data.getPcOpenUrl())) {
            Intent intent = new Intent(v.getContext(), NoSupportActivity.class);
            intent.putExtra("url", data.getPcOpenUrl());
            v.getContext().startActivity(intent);
        }
    }
}
