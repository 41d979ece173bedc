// Stand-in for Alibaba OpenIM's YWContactHeadLoadHelper: puts avatars into list rows. A contact's
// avatar comes from the profile callback the app set: a drawable id is shown directly, a URL
// through Glide; groups and rooms get a plain default.
package com.alibaba.mobileim.kit.contact;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.utility.UserContext;
import com.bumptech.glide.Glide;

public class YWContactHeadLoadHelper {
    private final Context context;
    private final BaseAdapter adapter;
    private final UserContext userContext;
    private int maxVisible;

    public YWContactHeadLoadHelper(Context context, BaseAdapter adapter, UserContext userContext) {
        this.context = context;
        this.adapter = adapter;
        this.userContext = userContext;
    }

    public void setMaxVisible(int maxVisible) { this.maxVisible = maxVisible; }

    /** Rebinds the visible rows so their avatars load. */
    public void loadAyncHead() {
        adapter.notifyDataSetChanged();
    }

    public void setHeadView(ImageView view, String userId, String appKey, boolean isP2P) {
        YWIMKit kit = userContext == null ? null : YWAPI.findIMKit(userContext.getUserId());
        IYWContact contact = kit == null ? null : kit.getContactService().getContactProfileInfo(userId, appKey);
        String path = contact == null ? null : contact.getAvatarPath();
        if (TextUtils.isEmpty(path)) {
            view.setImageResource(android.R.drawable.sym_def_app_icon);
        } else if (TextUtils.isDigitsOnly(path)) {
            view.setImageResource(Integer.parseInt(path));
        } else {
            Glide.with(context).load(path).into(view);
        }
    }

    public void setTribeDefaultHeadView(ImageView view) {
        view.setImageResource(android.R.drawable.sym_def_app_icon);
    }

    public void setRoomDefaultHeadView(ImageView view) {
        view.setImageResource(android.R.drawable.sym_def_app_icon);
    }
}
