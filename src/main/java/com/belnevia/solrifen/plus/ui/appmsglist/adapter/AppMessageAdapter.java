/*
 * Turns a list of app messages into card rows for a ListView, reusing row views through a
 * tag-stored ViewHolder. Each row shows the send time, the title and HTML content. An arrow
 * appears when the message has a mobile URL. Messages with a type description get a white title, a
 * colored background and an icon that loads later. The fragment reads clickedMsgId after a row is
 * opened to decide on a status refresh.
 */
package com.belnevia.solrifen.plus.ui.appmsglist.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.module.basis.util.time.DateUtil;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.AppMessage;

import java.util.Date;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import unnamed.AppMessageClickListener;
import unnamed.AppMessageIconLoadCallback;
import unnamed.FileAttachmentUtils;
import unnamed.GlideFacade;

/**
 * 描述：应用消息列表-适配器
 */

public class AppMessageAdapter extends BaseAdapter {

    public Context context;
    /**
     * Held by reference from setListInfo; null until then.
     */
    public List<AppMessage> list;
    //外来标题
    public String titleName;
    //当前被点击的消息项
    public String clickedMsgId;

    public AppMessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Before setListInfo the list is null, and the adapter reports zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public AppMessage getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position is the id, so ids are not stable across inserts at the top.
        return i;
    }

    public void setListInfo(List<AppMessage> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public String getClickedMsgId() {
        return clickedMsgId;
    }

    public List<AppMessage> getList() {
        return list;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // A recycled row already carries its holder in the tag; a new row is inflated and tagged
        // once.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.app_message_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        AppMessage appMessage = list.get(i);
        // sendTime is in seconds, and the L suffix keeps the times-1000 in long arithmetic, e.g.
        // 1,700,000,000 s becomes 1,700,000,000,000 ms.
        holder.tvTime.setText(DateUtil.formatAppTime(new Date(appMessage.getSendTime() * 1000L)));
        holder.tvDay.setText(DateUtil.toFriendlyTimeYMD(new Date(appMessage.getSendTime() * 1000L)));
        holder.tvTitle.setText(appMessage.getSubjectThenDesc());
        holder.tvContent.setHtml(appMessage.getContent());
        // The content view takes no focus, clicks or long clicks, so taps are left to the card's
        // listener.
        holder.tvContent.setFocusable(false);
        holder.tvContent.setClickable(false);
        holder.tvContent.setLongClickable(false);
        // True for a null, empty or blank URL, e.g. "  " trims to "", so the arrow is hidden.
        boolean isEmptyJump = TextUtils.isEmpty(appMessage.getMobileUrl()) || TextUtils.isEmpty(appMessage.getMobileUrl().trim());
        holder.ivShow.setVisibility(isEmptyJump ? View.GONE : View.VISIBLE);
        // A new listener is made on each bind so a recycled card acts on this row's message.
        holder.messageItem.setOnClickListener(new AppMessageClickListener(this, isEmptyJump, appMessage));

        // Typed messages: white 15sp title, and the handled text takes the arrow's place when
        // present.
        if (!TextUtils.isEmpty(appMessage.getMsgTypeDesc())) {
            holder.tvTitle.setTextSize(15);
            holder.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));

            if (!TextUtils.isEmpty(appMessage.getIsHandledDesc())) {
                holder.tvShow.setText(Html.fromHtml(appMessage.getIsHandledDesc()));
                holder.tvShow.setVisibility(View.VISIBLE);
                holder.ivShow.setVisibility(View.GONE);
            } else {
                holder.tvShow.setVisibility(View.GONE);
                holder.ivShow.setVisibility(isEmptyJump ? View.GONE : View.VISIBLE);
            }

            // Recycled rows may still hold an earlier background, so it is cleared before an
            // optional new one.
            holder.tvTitle.setBackgroundDrawable(null);
            if (!TextUtils.isEmpty(appMessage.getMsgTypeColor())) {
                try {
                    // The stored color has no '#', e.g. "FF8800" becomes "#FF8800"; a bad value is
                    // caught, and the row keeps no background.
                    int color = Color.parseColor("#" + appMessage.getMsgTypeColor());
                    //设置消息分类的背景
                    holder.tvTitle.setBackgroundDrawable(FileAttachmentUtils.getGradientDrawable(color));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Clears any icon from a recycled row before the icon loads in the background.
            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            if (!TextUtils.isEmpty(appMessage.getMsgTypeIcon())) {
                GlideFacade.with(context).load(appMessage.getMsgTypeIcon()).into(new AppMessageIconLoadCallback(this, holder));
            }
        } else {
            // Plain messages: black 18sp title, with every typed style reset so recycled rows show
            // none of it.
            holder.tvTitle.setTextSize(18);
            holder.tvTitle.setTextColor(Color.parseColor("#000000"));
            //清空消息分类的背景
            holder.tvTitle.setBackgroundDrawable(null);
            //清空消息分类的图标
            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            holder.tvShow.setVisibility(View.GONE);
            holder.ivShow.setVisibility(isEmptyJump ? View.GONE : View.VISIBLE);
        }

        return view;
    }

    /**
     * Fields stay null until bind runs in the constructor.
     */
    public static class ViewHolder {
        public TextView tvTime;
        public TextView tvTitle;
        public ImageView ivShow;
        public TextView tvShow;
        public TextView tvDay;
        public HtmlTextView tvContent;
        public CardView messageItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
