package com.belnevia.solrifen.plus.ui.contact.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.user.listener.OnDelVisitorHistory;
import com.module.basis.util.ui.UIUtils;

import java.util.List;

import unnamed.ImageLoader4;

/**
 * The people lists (my class, user list, visitors): avatar, name and role info per user. In search
 * mode the searched text is highlighted in the names; in visitor mode the row tells when and how
 * the user visited, and on one's own visitor list a long press deletes the visit.
 */
public class UserCompleteAdapter extends ItemClickAdapter<UserCompleteAdapter.ViewHolder> {
    public final Fragment fragment;
    public final List<UserComplete> userCompleteList;
    public EditText searchText;
    public boolean isSearchMode;
    public boolean isVisitor;
    public boolean isMyVisitor;
    public boolean isMyFollow;
    public OnDelVisitorHistory onDelVisitorHistory;

    public UserCompleteAdapter(Fragment fragment, List<UserComplete> userCompleteList) {
        this.fragment = fragment;
        this.userCompleteList = userCompleteList;
    }

    /** For lists hosted by an activity (the follow list); no fragment is held then. */
    public UserCompleteAdapter(Activity activity, List<UserComplete> userCompleteList) {
        this.fragment = null;
        this.userCompleteList = userCompleteList;
    }

    /** Marks the list as one's own follow list. */
    public void setMyFollow(boolean myFollow) {
        isMyFollow = myFollow;
    }

    public void setSearchText(EditText searchText) {
        this.searchText = searchText;
    }

    public void setSearchMode(boolean searchMode) {
        isSearchMode = searchMode;
    }

    public void setVisitor(boolean isVisitor, boolean isMyVisitor, OnDelVisitorHistory onDelVisitorHistory) {
        this.isVisitor = isVisitor;
        this.isMyVisitor = isMyVisitor;
        this.onDelVisitorHistory = onDelVisitorHistory;
    }

    @Override
    public int getItemCount() {
        return userCompleteList == null ? 0 : userCompleteList.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, final int position) {
        UserComplete user = userCompleteList.get(position);
        ImageLoader4.loadAvatarImage(user.getImg(), holder.ivAvatar, user.getUserRole());
        holder.tvName.setText(highlight(user.getAliasThenName()));
        if (isVisitor) {
            holder.tvInfo.setText(TextUtils.isEmpty(user.visitDesc) ? user.customVisitTime : user.visitDesc);
        } else {
            holder.tvInfo.setText(user.getDisplayRoleInfo());
        }
        if (isVisitor && isMyVisitor && onDelVisitorHistory != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onDelVisitorHistory.delVisitorHistory(position);
                    return true;
                }
            });
        }
    }

    /**
     * In search mode, the searched text is coloured where it occurs in the name.
     */
    public CharSequence highlight(String name) {
        if (name == null || !isSearchMode || searchText == null) {
            return name;
        }
        String key = searchText.getText().toString().trim();
        int start = TextUtils.isEmpty(key) ? -1 : name.indexOf(key);
        if (start < 0) {
            return name;
        }
        SpannableString spannable = new SpannableString(name);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#52C7CA")), start, start + key.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = UIUtils.dip2px(12);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView avatar = new ImageView(parent.getContext());
        int size = UIUtils.dip2px(40);
        row.addView(avatar, new LinearLayout.LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(parent.getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        TextView name = new TextView(parent.getContext());
        TextView info = new TextView(parent.getContext());
        texts.addView(name);
        texts.addView(info);
        row.addView(texts);
        return new ViewHolder(row, avatar, name, info);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivAvatar;
        public TextView tvName;
        public TextView tvInfo;

        public ViewHolder(View itemView, ImageView ivAvatar, TextView tvName, TextView tvInfo) {
            super(itemView);
            this.ivAvatar = ivAvatar;
            this.tvName = tvName;
            this.tvInfo = tvInfo;
        }
    }
}
