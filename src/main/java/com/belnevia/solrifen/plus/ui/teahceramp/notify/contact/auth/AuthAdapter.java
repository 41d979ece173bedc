/*
 * Adapts a list of AuthUser rows to a RecyclerView. Each row shows the user's name, a short form
 * of it, and either an authorization status label or an operate button. The fragment replaces the
 * rows through setData and reads them back through getData. Binding chooses the row state from the
 * user's flags and stores the user and position as tags on the operate button. The adapter itself
 * receives that button's clicks.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.auth;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.AuthUser;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileAttachmentUtils;

public class AuthAdapter extends ItemClickAdapter<AuthAdapter.ViewHolder> {
            /**
             * getData returns this list itself, so callers see and can change the same rows the
             * adapter displays.
             */
            public List<AuthUser> dataList = new ArrayList<>();

            public List<AuthUser> getData() {
                        return dataList;
            }

            @Override
            public int getItemCount() {
                        return dataList.size();
            }

            public void setData(List<AuthUser> lstData, boolean addMode) {
                        // Replace mode clears first; with addMode true the new rows are appended
                        // after the existing ones.
                        if(!addMode) {
                                    dataList.clear();
                        }

                        // A null list in replace mode leaves the adapter empty rather than
                        // failing.
                        if(lstData!=null) {
                                    dataList.addAll(lstData);
                        }

                        // Every change refreshes the whole list rather than single items.
                        notifyDataSetChanged();
            }

            @Override
            public void onAdapterBindViewHolder(ViewHolder viewHolder, int i) {
                        AuthUser user = dataList.get(i);
                        // The short label is FileAttachmentUtils.lastChars applied to the user
                        // name with a count of 2.
                        viewHolder.ctShort.setText(FileAttachmentUtils.lastChars(user.getUserName(), 2));
                        viewHolder.ctName.setText(user.getUserName());

                        // Only when sendFlag and authStatus are both 1 does the row show the
                        // operate button and the request message. Any other combination shows the
                        // status label and the department name.
                        if(user.getSendFlag()==1&&user.getAuthStatus()==1) {
                                    // INVISIBLE rather than GONE keeps the hidden view's space, so
                                    // rows keep the same layout in both states.
                                    viewHolder.ctAuthStatus.setVisibility(View.INVISIBLE);
                                    viewHolder.ctOperate.setVisibility(View.VISIBLE);
                                    viewHolder.ctDept.setText(viewHolder.itemView.getContext().getString(R.string.str_request_auth));
                        } else {
                                    viewHolder.ctAuthStatus.setVisibility(View.VISIBLE);
                                    viewHolder.ctOperate.setVisibility(View.INVISIBLE);
                                    viewHolder.ctDept.setText(user.getDeptName());

                                    // The first matching predicate picks the text and icon. The
                                    // two unauthorized cases share one icon, and the two
                                    // authorized cases share another.
                                    if(user.needApply()) {
                                                viewHolder.ctAuthStatus.setText("未被授权");
                                                viewHolder.ctAuthStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unauthorized_tip, 0, 0, 0);
                                    } else if(user.otherNeedApply()) {
                                                viewHolder.ctAuthStatus.setText("未授权给Ta");
                                                viewHolder.ctAuthStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unauthorized_tip, 0, 0, 0);
                                    } else if(user.otherApplied()) {
                                                viewHolder.ctAuthStatus.setText("已被授权");
                                                viewHolder.ctAuthStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_auth_get, 0, 0, 0);
                                    } else if(user.agreedApply()) {
                                                viewHolder.ctAuthStatus.setText("已授权给Ta");
                                                viewHolder.ctAuthStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_auth_get, 0, 0, 0);
                                    }
                        }

                        // Tags are rewritten on every bind because holders are recycled. The user
                        // and position are stored under two ids, and the position again as the
                        // plain tag.
                        viewHolder.ctOperate.setTag(R.id.id_cache_data, user);
                        viewHolder.ctOperate.setTag(R.id.id_cache_pos, i);
                        viewHolder.ctOperate.setTag(i);
                        // The adapter itself is the click listener, so taps on the operate button
                        // reach its onClick with these tags available.
                        viewHolder.ctOperate.setOnClickListener(this);
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                        // Inflating with the parent but without attaching gives the row the
                        // parent's layout params and leaves attachment to RecyclerView.
                        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_auth, viewGroup, false));
            }

            /**
             * Non-static inner class, so each holder keeps a reference to its adapter.
             */
            public class ViewHolder extends RecyclerView.ViewHolder {
                        public TextView ctShort;
                        public TextView ctName;
                        public TextView ctAuthStatus;
                        public TextView ctOperate;
                        public TextView ctDept;

                        public ViewHolder(@NonNull View itemView) {
                                    super(itemView);

                                    // Fills the five fields through
                                    // AuthAdapter$ViewHolder_ViewBinding; they are null until this
                                    // runs.
                                    ButterKnife.bind(this, itemView);
                        }
            }
}
