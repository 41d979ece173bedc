/*
 * Adapter that shows one row for each ExpandUser in the list it was given. onCreateViewHolder
 * inflates the row layout, and the ViewHolder fills its view fields through ButterKnife.
 * onAdapterBindViewHolder then sets the avatar, name, gender icon and the fixed invite texts. Each
 * bind gives the invite button a new ExpandInviteClickListener that holds this adapter and that
 * row's user. The list is read in place, so changes to it show up only after the adapter is
 * notified.
 */
package com.belnevia.solrifen.plus.ui.expand.invitefriends.adapter;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.ExpandUser;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import unnamed.GlideFacade;
import unnamed.ImageLoader4;
import unnamed.ExpandInviteClickListener;
import unnamed.InviteFriendsPresenter;

public class InviteExpandUserAdapter extends ItemClickAdapter<InviteExpandUserAdapter.ViewHolder> {
    public Fragment fragment;
    public List<ExpandUser> expandUsers;
    public InviteFriendsPresenter presenter;

    public InviteExpandUserAdapter(Fragment fragment, List<ExpandUser> expandUsers, InviteFriendsPresenter presenter) {
        this.fragment = fragment;
        this.expandUsers = expandUsers;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return (expandUsers == null) ? 0 : expandUsers.size();
    }

    @Override
    public InviteExpandUserAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row layout's params apply, but attachToRoot is false because
        // the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_user_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        ExpandUser bean = expandUsers.get(position);

        // The avatar URL is passed through ImageLoader4.appendSmallSuffix, and default_man is
        // shown until it loads. The request is built and configured first, and into() then starts
        // it.
        RequestBuilder<Drawable> glideRequestBuilder = GlideFacade.with(fragment).load(ImageLoader4.appendSmallSuffix(bean.getAvatar()));
        glideRequestBuilder.apply(RequestOptions.placeholderOf(R.drawable.default_man));
        glideRequestBuilder.into(holder.civAvatar);
        holder.tvName.setText(bean.getAlias());
        // The constant is on the left, so a null gender is safe. "female" or "Female" gets the
        // female icon, while null, "MALE" or any other value gets the male icon, always placed at
        // the right end of the name.
        if ("FEMALE".equalsIgnoreCase(bean.getGender())) {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_color_sex_female, 0);
        } else {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_color_sex_male, 0);
        }
        holder.tvDesc.setText("暂未加入");
        holder.tvOpt.setText("+ 去邀请");
        // The listener is replaced on every bind, so a recycled row never keeps the previous
        // user's listener.
        holder.tvOpt.setOnClickListener(new ExpandInviteClickListener(this, bean));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView civAvatar;
        public TextView tvName;
        public TextView tvDesc;
        public TextView tvOpt;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching _ViewBinding class, which fills the four view
            // fields before any bind uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
