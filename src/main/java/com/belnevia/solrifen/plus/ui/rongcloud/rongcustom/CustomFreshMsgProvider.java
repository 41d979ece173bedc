package com.belnevia.solrifen.plus.ui.rongcloud.rongcustom;

import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.application.MyApplication;
import com.belnevia.solrifen.campus.manager.SystemManager;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import unnamed.GlideFacade;
import com.bumptech.glide.RequestBuilder;
import unnamed.CustomFreshMsgClickListener;
import unnamed.MampUrlRouter;

@ProviderTag(
        messageContent = CustomFreshMsg.class)
public class CustomFreshMsgProvider extends IContainerItemProvider.MessageProvider<CustomFreshMsg> {


    @Override
    public void bindView(View view, int i, CustomFreshMsg tiTaMessage, UIMessage uiMessage) {
        // The holder comes from the tag set in newView, so the view must have been created by this
        // provider.
        ViewHolderFresh viewHolder = (ViewHolderFresh) view.getTag();
        // Sent messages get the right-hand bubble; received ones get the left-hand bubble.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND){
            viewHolder.llRoot.setBackgroundResource(R.drawable.im_talk_pop_r);
        }else{
            viewHolder.llRoot.setBackgroundResource(R.drawable.im_talk_pop_l);
        }

        // The cast requires llRoot's parent to be a FrameLayout; any other parent type throws
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewHolder.llRoot.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Card width is three quarters of the screen minus 40dp; for example a 1080px screen at
        // density 3 gives (1080 - 120) * 3 / 4 = 720px.
        layoutParams.width = (UIUtils.getScreenWidth() - UIUtils.dip2px(40.0F))*3/4;
        viewHolder.llRoot.setLayoutParams(layoutParams);

        String url = tiTaMessage.getUrl();
        //如果是新鲜事
        if (url.startsWith("mamp://fresh")){
            //解析新鲜事分享人
            viewHolder.tvShareFrom.setVisibility(View.VISIBLE);
            // If fromName is absent, getQueryParameter returns null and the text reads "分享 null
            // 的新鲜事".
            String shareFrom = Uri.parse(tiTaMessage.getUrl()).getQueryParameter("fromName");
            viewHolder.tvShareFrom.setText(String.format("分享 %s 的新鲜事",shareFrom));
        }else{
            viewHolder.tvShareFrom.setVisibility(View.GONE);
        }
        //描述
        if (!TextUtils.isEmpty(tiTaMessage.getSummary())){
            viewHolder.tvShareSummary.setVisibility(View.VISIBLE);
            viewHolder.tvShareSummary.setText(tiTaMessage.getSummary());
        }else{
            viewHolder.tvShareSummary.setVisibility(View.GONE);
        }
        //标题
        viewHolder.tvShareTitle.setText(tiTaMessage.getTitle());
        //图片
        RequestBuilder<Drawable> builder = GlideFacade.with(MyApplication.getApplication()).load(tiTaMessage.getImg());
        // The fallback image covers a null image value, and the error image covers a failed load;
        // both use share_no_img.
        builder.apply(new RequestOptions().fallback(R.drawable.share_no_img));
        builder.apply(RequestOptions.errorOf(R.drawable.share_no_img));
        builder.into(viewHolder.ivShareImg);
        //是否有视频
        if (tiTaMessage.getUrl().contains("hasVideo=true")){
            viewHolder.ivShareVideo.setVisibility(View.VISIBLE);
        }else{
            viewHolder.ivShareVideo.setVisibility(View.GONE);
        }


        //判断是不是可交易
        String price = null;String productId = null;String creatorId = null;
        // If parsing throws, the exception is printed, and any parameter not yet read stays null,
        // which the checks below treat as absent.
        try {
             price = Uri.parse(tiTaMessage.getUrl()).getQueryParameter("price");
             productId = Uri.parse(tiTaMessage.getUrl()).getQueryParameter("productId");
             creatorId = Uri.parse(tiTaMessage.getUrl()).getQueryParameter("creatorId");
        }catch (Exception e){e.printStackTrace();}


        // Without a price the title may wrap to two lines; with a price it is cut to one so the
        // price row fits.
        if (TextUtils.isEmpty(price)){
            viewHolder.rlPrice.setVisibility(View.GONE);
            viewHolder.tvOrderNow.setVisibility(View.GONE);
            viewHolder.tvShareTitle.setMaxLines(2);
        }else {
            viewHolder.rlPrice.setVisibility(View.VISIBLE);
            viewHolder.tvPrice.setText(price);
            viewHolder.tvShareTitle.setMaxLines(1);

            //如果自己的创造非要分享出去，那么就过滤掉按钮吧
            if (TextUtils.isEmpty(creatorId) ||
                    SystemManager.getInstance().getUserId().equalsIgnoreCase(creatorId)){
                viewHolder.tvOrderNow.setVisibility(View.GONE);
            }else {
                viewHolder.tvOrderNow.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(productId)) {
                    viewHolder.tvOrderNow.setOnClickListener(new CustomFreshMsgClickListener(
                            this,tiTaMessage, view, productId));

                } else {
                    // Clearing the listener matters because views are reused, and a recycled view
                    // would otherwise keep the previous message's order handler.
                    viewHolder.tvOrderNow.setOnClickListener(null);
                }
            }
        }


    }

    @Override
    public void onItemClick(View view, int i, CustomFreshMsg customMultiFileMessage, UIMessage uiMessage) {

        // Tapping anywhere on the item opens the message URL itself, independent of the order
        // button's product handling.
        MampUrlRouter.routeUrl(view.getContext(), customMultiFileMessage.getUrl());

    }

    @Override
    public View newView(Context context, ViewGroup group) {

        // Inflating without a parent means the layout root's own layout_ attributes are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_private_msg, null);
        ViewHolderFresh holder = new ViewHolderFresh(view);
        view.setTag(holder);
        return view;
    }

    @Override
    public Spannable getContentSummary(CustomFreshMsg customMultiFileMessage) {
        String url = customMultiFileMessage.getUrl();
        String newMsg;
        // Only the exact prefixes match, so an "https:" URL is not caught here and falls through
        // to the title label below.
        if (url.startsWith("http:")){
            newMsg = "[链接]";
        }else if (url.startsWith("mamp://fresh")){
            newMsg = "[新鲜事]";
        }else if (url.startsWith("mamp://consult")){
            newMsg = "[资讯]";
        }else if (url.startsWith("mamp://tao")){
            newMsg = "[今日淘商品]";
        }else if (url.startsWith("mamp://makerProduct")){
            newMsg = "[店铺]";
        }else{
            // Any other URL shows the title in brackets; for example, a title of "Notice" gives
            // "[Notice]".
            newMsg = String.format("[%s]",customMultiFileMessage.getTitle());
        }

        return new SpannableString(newMsg);
    }


    /**
     * Its fields are filled by ButterKnife.bind, which uses the generated
     * CustomFreshMsgProvider$ViewHolderFresh_ViewBinding for this class.
     */
    static class ViewHolderFresh {
        public LinearLayout llRoot;
        public TextView tvShareFrom;
        public TextView tvShareSummary;
        public ImageView ivShareImg;
        public ImageView ivShareVideo;
        public TextView tvShareTitle;
        public RelativeLayout rlPrice;
        public TextView tvPrice;
        public TextView tvOrderNow;
        public ViewHolderFresh(View view) {
            ButterKnife.bind(this, view); }
    }

}
