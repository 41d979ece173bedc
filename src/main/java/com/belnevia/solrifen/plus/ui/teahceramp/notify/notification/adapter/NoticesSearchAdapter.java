package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.NoteBean;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.MampUrlRouter;

/**
 * 通知搜索结果列表
 *
 */
public class NoticesSearchAdapter extends RecyclerView.Adapter<NoticesSearchAdapter.ViewHolder> implements View.OnClickListener{
    public List<NoteBean>noteBeanList = new ArrayList<>();
    public String keyWord;
    public ItemClickAdapter.OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return noteBeanList.size();
    }

    @Override
    public void onClick(View v) {
        String category = (String) v.getTag(R.id.id_cache_data);
        MampUrlRouter.openNoticeSearch(BaseActivity.getForegroundActivity(),keyWord,category);

    }
    public void setCategoryData(List<NoteBean> list, String keyWord) {
        this.keyWord = keyWord;
        this.noteBeanList.clear();
        if (list != null) {
            this.noteBeanList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickAdapter.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }


    public void updateContact(String userId, int authStatus) {
        for (NoteBean noteBean : noteBeanList) {
            if (noteBean != null && TextUtils.equals(noteBean.getCategory(), "2")) {
                for (Contact contact : noteBean.contacts) {
                    if (TextUtils.equals(String.valueOf(contact.getUserWid()), userId)) {
                        contact.setAuthStatus(authStatus);
                        break;
                    }
                }
            }
        }
    }
    public void updateReceiveNotice(int informId) {
        for (NoteBean noteBean : noteBeanList) {
            if (noteBean != null && TextUtils.equals(noteBean.getCategory(), "0")) {
                for (TeacherNotice.InformationEntity entity : noteBean.receiveNotices) {
                    if (entity.getInformId() == informId) {
                        entity.setProcessStatus(1);
                        break;
                    }
                }
            }
        }
    }



    public void updateSendNotice(int informId,int isIgnore) {
        for (NoteBean noteBean : noteBeanList) {
            if (noteBean != null && TextUtils.equals(noteBean.getCategory(), "1")) {
                for (TeacherNotice.InformationEntity entity : noteBean.sendNotices) {
                    if (entity.getInformId() == informId) {
                        entity.setIsIgnore(isIgnore);
                        break;
                    }
                }
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull NoticesSearchAdapter.ViewHolder holder, int position) {
        NoteBean norBean = noteBeanList.get(position);
        if (norBean == null) {
            return;
        }
        holder.adapter.setNotesData(norBean, keyWord, false);
        holder.adapter.setOnItemClickListener(itemClickListener);
        if (holder.recycler.getItemDecorationCount() > 0) {
            holder.recycler.removeItemDecorationAt(0);
        }
        switch (norBean.getCategory()) {
            case "0":
                holder.recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(holder.itemView.getContext())
                        .color(holder.itemView.getContext().getResources().getColor(R.color.color_F0F2F5))
                        .sizeResId(R.dimen.contact_divider)
                        .margin(UIUtils.dip2px(70), 0)
                        .build());
                if (norBean.getHasMore()){
                    holder.more.setText(holder.itemView.getContext().getString(R.string.str_notice_more,String.valueOf(norBean.getTotalSize())));
                }
                break;
            case "1":
                holder.recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(holder.itemView.getContext())
                        .color(holder.itemView.getContext().getResources().getColor(R.color.color_F0F2F5))
                        .sizeResId(R.dimen.contact_divider)
                        .margin(UIUtils.dip2px(15), 0)
                        .build());
                if (norBean.getHasMore()){
                    holder.more.setText(holder.itemView.getContext().getString(R.string.str_notice_more,String.valueOf(norBean.getTotalSize())));
                }
                break;
            case "2":
                holder.recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(holder.itemView.getContext())
                        .color(holder.itemView.getContext().getResources().getColor(R.color.color_F0F2F5))
                        .sizeResId(R.dimen.contact_divider)
                        .margin(UIUtils.dip2px(70), 0)
                        .build());
                if (norBean.getHasMore()){
                    holder.more.setText(holder.itemView.getContext().getString(R.string.str_contact_more,String.valueOf(norBean.getTotalSize())));
                }
                break;
            case "3":
                holder.recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(holder.itemView.getContext())
                        .color(holder.itemView.getContext().getResources().getColor(R.color.color_F0F2F5))
                        .sizeResId(R.dimen.contact_divider)
                        .margin(UIUtils.dip2px(70), 0)
                        .build());
                if (norBean.getHasMore()){
                    holder.more.setText(holder.itemView.getContext().getString(R.string.str_group_more,String.valueOf(norBean.getTotalSize())));
                }
                break;

        }
        holder.moreArea.setVisibility(norBean.getHasMore()
                ? View.VISIBLE
                : View.GONE);
        holder.moreArea.setTag(R.id.id_cache_data,norBean.getCategory());
        holder.moreArea.setOnClickListener(this);

    }

    @NonNull
    @Override
    public NoticesSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoticesSearchAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_category_norm, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_category_recycler)
        public RecyclerView recycler;
        @BindView(R.id.id_category_more_area)
        public RelativeLayout moreArea;
        @BindView(R.id.id_category_more)
        public TextView more;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL,false));
            adapter = new NotSearchAdapter();
            recycler.setAdapter(adapter);

        }
        public NotSearchAdapter adapter;
    }
}
