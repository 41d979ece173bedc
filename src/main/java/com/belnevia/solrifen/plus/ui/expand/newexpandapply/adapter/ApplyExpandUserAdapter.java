/*
 * Turns each ExpandApply in the list shared with the fragment into a row showing the avatar, the
 * alias with a gender icon, the introduction and an accept button. The list is read by reference,
 * so the fragment's edits plus its notify calls decide what is drawn. Row clicks go to
 * ApplyUserClickListener and accept clicks to AcceptInvitationClickListener, each given this
 * adapter and the row's item.
 */
package com.belnevia.solrifen.plus.ui.expand.newexpandapply.adapter;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.ExpandApply;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import unnamed.GlideFacade;
import unnamed.ExpandApplyPresenter;
import unnamed.ApplyUserClickListener;
import unnamed.AcceptInvitationClickListener;
import unnamed.ImageLoader4;

/**
 * description: 用户
 */

public class ApplyExpandUserAdapter extends ItemClickAdapter<ApplyExpandUserAdapter.ViewHolder> {

    public List<ExpandApply> expandApplies;
    public Fragment fragment;
    public ExpandApplyPresenter presenter;

    public ApplyExpandUserAdapter(Fragment fragment, List<ExpandApply> expandApplies, ExpandApplyPresenter presenter) {
        this.fragment = fragment;
        this.expandApplies = expandApplies;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return expandApplies == null ? 0 : expandApplies.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        ExpandApply expandApply = expandApplies.get(position);
        // The avatar URL gets the small-size suffix. A null URL shows the fallback image and a
        // failed load shows the error image, and both are the default avatar.
        RequestBuilder<Drawable> request = GlideFacade.with(fragment)
                .load(ImageLoader4.appendSmallSuffix(expandApply.getUser().getAvatar()));
        request.apply(new RequestOptions().fallback(R.drawable.default_man).error(R.drawable.default_man));
        request.into(holder.civAvatar);
        // A new listener is made on each bind so the click carries the item now shown in this
        // recycled row.
        holder.llContainer.setOnClickListener(new ApplyUserClickListener(this,expandApply));
        holder.tvName.setText(expandApply.getUser().getAlias());
        // Any gender other than FEMALE, in any case and including null, gets the male icon.
        if ("FEMALE".equalsIgnoreCase(expandApply.getUser().getGender())) {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_color_sex_female, 0);
        } else {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_color_sex_male, 0);
        }
        String introduction = expandApply.getUser().getIntroduction();
        // An empty or null introduction falls back to the alias followed by a fixed invitation
        // phrase.
        if (TextUtils.isEmpty(introduction)) {
            introduction = expandApply.getUser().getAlias() + "想和你扩列";
        }
        holder.tvDesc.setText(introduction);
        // Status "yes", in any case, shows the grey accepted state and removes the click listener.
        // Anything else shows the active button. The listener is set in both branches because
        // holders are reused, and a recycled row would otherwise keep the previous item's
        // listener.
        if (expandApply.getStatus().equalsIgnoreCase("yes")) {
            holder.tvOpt.setText("已同意");
            holder.tvOpt.setTextColor(0xff999999);
            holder.tvOpt.setBackgroundResource(R.drawable.shape_expand_opt_gray);
            holder.tvOpt.setOnClickListener(null);
        } else {
            holder.tvOpt.setText("同意");
            holder.tvOpt.setTextColor(0xff52b4b7);
            holder.tvOpt.setBackgroundResource(R.drawable.shape_expand_opt);
            holder.tvOpt.setOnClickListener(new AcceptInvitationClickListener(this,expandApply));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent to get layout params but not attached, because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_user_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llContainer;
        public CircleImageView civAvatar;
        public TextView tvName;
        public TextView tvDesc;
        public TextView tvOpt;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the five view fields once per holder through the matching
            // ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
