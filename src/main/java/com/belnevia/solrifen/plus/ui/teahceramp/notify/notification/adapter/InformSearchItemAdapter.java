/*
 * Shows notice search results, highlighting the search key in each row's title and matched text.
 * The caller sets key and sendType before rows are bound. Each bind passes the key, a name or the
 * content, and the color field to TeacherVersionUtils.highlightKeyword, then renders the returned
 * markup with Html.fromHtml.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.module.basis.util.time.DateUtil;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;

import java.util.List;

public class InformSearchItemAdapter extends ItemClickAdapter<InformSearchItemAdapter.ViewHolder> {

    /**
     * Held by reference from the constructor; a null list counts as zero rows.
     */
    public List<TeacherNotice.InformationEntity> informationEntities;
    public int sendType;
    public String key;
    public  String color ;

    public InformSearchItemAdapter(List<TeacherNotice.InformationEntity> informationEntities) {
        this.informationEntities = informationEntities;
        color ="1C6EF7";
    }

    @Override
    public int getItemCount() {
        return informationEntities == null ? 0 : informationEntities.size();
    }

    /**
     * Neither setter refreshes the list, so new values show only on rows bound afterwards.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public void setSendType(int sendType){
       this.sendType = sendType;
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        TeacherNotice.InformationEntity entity = informationEntities.get(position);
        String keywordText = null;
        // sendType 0 builds the title from the receiver name and the total user count; any other
        // value uses the highlighted sender name alone.
        if (sendType == 0) {
            final String v = TeacherVersionUtils.highlightKeyword(key,entity.getReceiverName(),color);
            holder.tvTitle.setText(Html.fromHtml("发给" + v + "等(" + entity.getTotalUserCount() + "人)的通知"));
            keywordText = v;
        } else {
            final String v=TeacherVersionUtils.highlightKeyword(key,entity.getSenderName(),color);
            holder.tvTitle.setText(Html.fromHtml(v));
            keywordText = v;
        }
        String content =entity.getContent();
        String contentText = TeacherVersionUtils.highlightKeyword(key,content,color);

        String matchText = null;
        // When the highlighted title and the highlighted content match ignoring case, the content
        // is shown without highlighting. For example, a notice whose sender name and content are
        // the same text yields identical highlighted strings and takes this branch.
        if (null != keywordText && keywordText.equalsIgnoreCase(contentText)) {
            matchText = entity.getContent();
        } else {
            matchText = contentText;
        }
        holder.tvMatch.setText(Html.fromHtml(matchText));
        holder.tvTime.setText(DateUtil.toSimpleTime(entity.getSendTimestamp()));
    }

    @Override
    public InformSearchItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_notice_search, parent, false);
        return new InformSearchItemAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvMatch;
        public TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
