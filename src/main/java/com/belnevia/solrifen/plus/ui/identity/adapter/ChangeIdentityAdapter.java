/*
 * Fills a RecyclerView with one card per IdentityV6 and passes taps on a card or its delete button
 * to an OnOptionClickListener. onAdapterBindViewHolder reads the identity at the row position and
 * loads its avatar through Glide with a placeholder that depends on the type. It shows or hides
 * the number, media badge and change-password link, and checks the box when the identity's user id
 * matches SystemManager's current user. In edit mode each card and its delete button slide left.
 * The row position is stored as a tag on both views so that onClick can report it.
 */
package com.belnevia.solrifen.plus.ui.identity.adapter;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.IdentityV6;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import unnamed.GlideFacade;
import unnamed.ImageLoader4;
import unnamed.ModifyPassClickListener;
import unnamed.ConversationHelper;

public class ChangeIdentityAdapter extends ItemClickAdapter<ChangeIdentityAdapter.ViewHolder> {

    /**
     * Read only while binding, so a change made through setEditing shows up only on rows that are
     * bound again afterwards.
     */
    public boolean isEditing;
    public List<IdentityV6> identities;
    public Fragment fragment;
    public OnOptionClickListener optionClickListener;
    /**
     * Passed to setDuration in milliseconds; the default of 0 moves rows instantly.
     */
    public int animationTime;


    public ChangeIdentityAdapter(Fragment fragment, List<IdentityV6> identities) {
        this.fragment = fragment;
        this.identities = identities;
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        IdentityV6 identityV6 = identities.get(position);
        int defaultIconId;
        // "MEDIA" identities get the media placeholder and a visible badge; every other type gets
        // the default placeholder and no badge.
        if ("MEDIA".equals(identityV6.getUserType())){
            defaultIconId = R.drawable.default_meida;
            holder.ivMeidaV.setVisibility(View.VISIBLE);
        } else {
            defaultIconId = R.drawable.default_man;
            holder.ivMeidaV.setVisibility(View.GONE);
        }
        RequestBuilder<Drawable> request = GlideFacade.with(fragment).load(ImageLoader4.appendSmallSuffix(identityV6.getIcon()));
        // Glide shows the fallback when the model is null and the error drawable when loading
        // fails; both use the same type-specific placeholder.
        request.apply(new RequestOptions().fallback(defaultIconId));
        request.apply(RequestOptions.errorOf(defaultIconId));
        request.into(holder.ivAvatar);
        holder.tvNickname.setText(identityV6.getName());
        // The number row appears only for non-media identities that have an open id.
        if (ConversationHelper.isEmpty(identityV6.getOpenId()) || "MEDIA".equals(identityV6.getUserType())){
            holder.tvNum.setVisibility(View.GONE);
        } else {
            holder.tvNum.setVisibility(View.VISIBLE);
            holder.tvNum.setText(identityV6.getOpenId());
        }
        holder.tvTenantName.setText(identityV6.getTenantName());
        holder.tvLastLogin.setText(identityV6.getRecentLoginTime());
        // Only the identity whose user id equals the signed-in user id is checked; every other row
        // is unchecked explicitly, so a recycled row cannot keep a stale tick.
        if (identityV6.getUserId().equals(SystemManager.getInstance().getUserId())) {
            holder.ckCurrent.setChecked(true);
        } else {
            holder.ckCurrent.setChecked(false);
        }

        // The link is hidden when there is no URL and either no description or a media type.
        // Example: empty URL, description "x", type "STUDENT" passes to the next test, and the
        // link then shows only if this is the current user.
        if (TextUtils.isEmpty(identityV6.getModifyPassUrl()) && (TextUtils.isEmpty(identityV6.getModifyPassDescr()) || "MEDIA".equals(identityV6.getUserType()))) {
            holder.tvChangePwd.setVisibility(View.GONE);
        } else if (identityV6.getUserId().equals(SystemManager.getInstance().getUserId())) {
            holder.tvChangePwd.setVisibility(View.VISIBLE);
            holder.tvChangePwd.setTextColor(Color.parseColor("#52C7CA"));
            holder.tvChangePwd.setOnClickListener(new ModifyPassClickListener(this, identityV6));
        } else {
            holder.tvChangePwd.setTextColor(UIUtils.getColor(R.color.gray_bg));
            holder.tvChangePwd.setVisibility(View.GONE);
        }

        // The tags hold the position at bind time; onClick casts them back to Integer for the
        // listener.
        holder.cardView.setOnClickListener(this);
        holder.cardView.setTag(position);
        holder.tvDel.setOnClickListener(this);
        holder.tvDel.setTag(position);
        holder.cardView.clearAnimation();
        holder.tvDel.clearAnimation();
        // In edit mode, slide the card left to reveal the delete button
        if (isEditing && !"MEDIA".equals(identityV6.getUserType()) && !"public_tenant".equals(identityV6.getTenantId())) {
            // Both views move by the same 56dp so that they stay aligned. Media and
            // "public_tenant" rows never slide, so they cannot be deleted.
            holder.cardView.animate().setDuration(animationTime).translationX(-UIUtils.dip2px(56.0F));
            holder.tvDel.animate().setDuration(animationTime).translationX(-UIUtils.dip2px(56.0F));
        } else {
            // Resets the translation so that a recycled row that slid earlier returns to 0.
            holder.cardView.animate().setDuration(animationTime).translationX(0);
            holder.tvDel.animate().setDuration(animationTime).translationX(0);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_identity, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return identities == null ? 0 : identities.size();
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setEditing(boolean editing) {
        isEditing = editing;
    }

    public void setOptionClickListener(OnOptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    public void setAnimationTime(int animationTime) {
        this.animationTime = animationTime;
    }

    /**
     * Dispatches by view id; taps are dropped when no listener is set, and ids other than these
     * two go to ItemClickAdapter.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card_view:
                if (optionClickListener != null) {
                    optionClickListener.onClickItem(v, (Integer) v.getTag());
                }
                break;
            case R.id.tv_del:
                if (optionClickListener != null) {
                    optionClickListener.onClickDel(v, (Integer) v.getTag());
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Positions passed here are the ones tagged at the last bind.
     */
    public interface OnOptionClickListener {
        void onClickDel(View view, int position);

        void onClickItem(View view, int position);
    }


    /**
     * Fields are filled by ChangeIdentityAdapter$ViewHolder_ViewBinding when ButterKnife.bind runs
     * in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public CircleImageView ivAvatar;
        public TextView tvNickname;
        public TextView tvNum;
        public ImageView ivMeidaV;
        public TextView tvTenantName;
        public CheckBox ckCurrent;
        public TextView tvLastLogin;
        public TextView tvChangePwd;
        public TextView tvDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
