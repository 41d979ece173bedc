package com.belnevia.solrifen.campus.im.custom;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMConversationListUI;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.kit.contact.YWContactHeadLoadHelper;
import com.module.basis.util.time.DateUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.application.MyApplication;
import com.belnevia.solrifen.campus.config.SolrifenConstants;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.manager.AppMessageManager;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppMessage;
import com.belnevia.solrifen.campus.mvp.model.bean.AppMessageFlag;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.model.Discover;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.contact.search.SearchFragment;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import unnamed.AppMessageCallback;
import unnamed.AppMessageListPresenter;
import unnamed.ImageLoader4;
import unnamed.GlideFacade;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import unnamed.WxDiscoverCallback;
import unnamed.WxPresenter;

public class ConversationListUICustom extends IMConversationListUI {

    public final String TAG = ConversationListUICustom.class.getSimpleName();
    private final int[] viewTypeArray = new int[]{0, 1, 2};

    public ConversationListUICustom(Pointcut pointcut) {
        super(pointcut);
    }

    @Override
    public boolean needHideTitleView(Fragment fragment) {
        return false;
    }

    @Override
    public View getCustomConversationListTitle(final Fragment fragment, final Context context, LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.im_conversation_list_titlebar_simple, new RelativeLayout(context), false);
    }

    @Override
    public boolean needHideNullNetWarn(Fragment fragment) {
        return false;
    }

    @Override
    public int getRoundRectRadius() {
        return UIUtils.dip2px(2);
    }

    @Override
    public boolean getPullToRefreshEnabled() {
        return false;
    }

    @Override
    public int getTribeConversationHead(Fragment fragment, YWConversation conversation) {
        return R.drawable.icon_tribe;
    }

    @Override
    public String getCustomTopConversationColor() {
        return "#F2FCFC";
    }

    @Override
    public int getCustomBackgroundResId() {
        return R.color.white;
    }

    @Override
    public boolean enableSearchConversations(Fragment fragment) {
        return false;
    }

    @Override
    public int getCustomItemViewTypeCount() {
        return viewTypeArray.length;
    }

    @Override
    public int getCustomItemViewType(YWConversation conversation) {
        if (conversation.getConversationType() == YWConversationType.CustomViewConversation) {
            //定义在自定义conversation视图中的类型从0开始编号
            String id = conversation.getConversationId();
            id = id.replace("custom_view_conversation", "");
            if (id.contains("inner_info")) {
                return viewTypeArray[1];
            } else if (id.contains("_inner_media_info")) {
                return viewTypeArray[2];
            } else {
                return viewTypeArray[0];
            }
        } else {
            //不是自定义conversation，需要返回超类的类型
            return super.getCustomItemViewType(conversation);
        }
    }

    @Override
    public View getCustomItemView(Fragment fragment, final YWConversation conv, View convertView, int viewType, YWContactHeadLoadHelper contactHeadLoadHelper, ViewGroup parent) {

        if (viewType == viewTypeArray[0]) {
            final ViewHolder viewHolder;
            LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.holder_im_item, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            showConversationItem(conv, viewHolder);
            final Map<String, AppService> mAppServiceFlagHashMap = AppMessageManager.getInstance().
                    getAppServiceFlagHashMap();
            String s = conv.getConversationId();
            s = s.replace("custom_view_conversation", "");
            final String appId = s;
            final AppService lastMessage = mAppServiceFlagHashMap.get(appId);
            if (lastMessage != null) {
                viewHolder.conversationName.setHtml(lastMessage.getNoEmptyName());
                GlideFacade.with(MyApplication.getApplication()).load(lastMessage.iconUrl)
                        .placeholder(R.drawable.default_app_3x).error(R.drawable.default_app_3x).apply(requestOptions)
                        .into(viewHolder.conversationHead);

                String content = lastMessage != null ? !TextUtils.isEmpty(lastMessage.lastMessage) ? lastMessage.lastMessage : "" : "";
                viewHolder.conversationContent.setHtml(content);
                // 设置置顶会话
                if (lastMessage.isTop()) {
                    BaiChuanIMHelper.getIMKit().getConversationService().setTopConversation(conv);
                }
            } else {
                viewHolder.conversationName.setHtml("应用消息");
                ImageLoader4.loadResourceImage(viewHolder.conversationHead, R.drawable.default_app_3x);
                // ++ 获取原有应用服务消息列表
                AppMessageListPresenter appMessageLoader = new AppMessageListPresenter(new AppMessageCallback() {

                    @Override
                    public void showMessage(List<AppMessage> appMessageList) {
                        if (appMessageList != null && !appMessageList.isEmpty()) {
                            AppMessage appMessage = appMessageList.get(appMessageList.size() - 1);
                            viewHolder.conversationContent.setHtml(appMessage.getContent());
                            String time = appMessage.getSendTime()
                                    + "";
                            time = DateUtil.toSimpleTime(new Date(Long.valueOf(time) * 1000L));

                            viewHolder.conversationTime.setText(time);
                            if (!mAppServiceFlagHashMap.containsKey(appMessage.getAppId())) {
                                AppMessageFlag messageFlag = new AppMessageFlag(appMessage.isIsTop(), appMessage.getAppId(), appMessage.getSendTime(),
                                        appMessage.getSubjectThenTypeWithContent(),0);
                                mAppServiceFlagHashMap.put(appMessage.getAppId(), new AppService(messageFlag));
                                AppMessageManager.getInstance().refreshAppServiceFlagHashMap2DbCache();
                            }
                        }
                    }
                });
                appMessageLoader.getMessage(appId, 0);
                // -- 获取原有应用服务消息列表
            }

            viewHolder.disableClick();

            return convertView;
        } else if (viewType == viewTypeArray[1]) {
            final ViewHolder viewHolder;
            LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.holder_im_item, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            showConversationItem(conv, viewHolder);

            ImageLoader4.loadResourceImage(viewHolder.conversationHead, R.drawable.little_black_board);
            viewHolder.conversationName.setText(SolrifenConstants.APP_NAME + "小黑板");
            String content = WxPresenter.getBlackBoardContent();
            if (!TextUtils.isEmpty(content)) {
                viewHolder.conversationContent.setHtml(content);
            }

            viewHolder.disableClick();

            return convertView;
        } else if (viewType == viewTypeArray[2]) {
            final ViewHolder viewHolder;
            LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.holder_im_item, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            showConversationItem(conv, viewHolder);

            final String userId = conv.getConversationId().replace("custom_view_conversation", "").replace("_inner_media_info", "");
            String content = WxPresenter.getMediaContent(userId);

            if (!TextUtils.isEmpty(content)) {
                viewHolder.conversationContent.setHtml(content);
            }

            IYWContact contact = BaiChuanIMHelper.getContact(userId);
            if (contact != null) {
                GlideFacade.with(MyApplication.getApplication()).load(contact.getAvatarPath())
                        .placeholder(R.drawable.default_man).error(R.drawable.default_man).apply(requestOptions)
                        .into(viewHolder.conversationHead);
                viewHolder.conversationName.setText(contact.getShowName());
            }

            viewHolder.disableClick();

            return convertView;
        }

        return null;
    }

    public void showConversationItem(YWConversation conv, ViewHolder viewHolder) {
        String content = conv.getLatestContent() == null ? "" : conv.getLatestContent();
        String time = DateUtil.toSimpleTime(new Date(conv.getLatestTimeInMillisecond()));
        int unRead = conv.getUnreadCount();

        // 显示消息摘要
        viewHolder.conversationContent.setHtml(content);
        viewHolder.conversationTime.setText(time);

        // 未读消息
        if (unRead != 0) {
            viewHolder.conversationUnread.setVisibility(View.VISIBLE);
            if (unRead > 99) {
                viewHolder.conversationUnread.setText("99+");
            } else {
                viewHolder.conversationUnread.setText(String.valueOf(unRead));
            }
        } else {
            viewHolder.conversationUnread.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View getCustomEmptyViewInConversationUI(final Context context) {
        if (SystemManager.getInstance().isTodayCampus()) {
            return null;
        } else {
            View view = UIUtils.inflate(R.layout.im_empty_hint);
            view.findViewById(R.id.wx_header).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(ContainerActivity.getIntent(context, SearchFragment.class));
                }
            });

            new WxPresenter(new WxDiscoverCallback() {
                @Override
                public void initDiscover(Discover discover) {
                    ((TextView) view.findViewById(R.id.tv_search)).setText(discover.getSearchText());
                }
            }).getDiscover();

            return view;
        }
    }

    static class ViewHolder {
        HtmlTextView conversationName;
        HtmlTextView conversationContent;
        ImageView conversationHead;
        TextView conversationTime;
        TextView conversationUnread;

        public ViewHolder(View itemView) {
            this.conversationName = (HtmlTextView) itemView.findViewById(R.id.name);
            this.conversationContent = (HtmlTextView) itemView.findViewById(R.id.content);
            this.conversationHead = (ImageView) itemView.findViewById(R.id.head);
            this.conversationTime = (TextView) itemView.findViewById(R.id.time);
            this.conversationUnread = (TextView) itemView.findViewById(R.id.unread);
        }

        void disableClick() {
            conversationName.setFocusable(false);
            conversationName.setClickable(false);
            conversationName.setLongClickable(false);
            conversationContent.setFocusable(false);
            conversationContent.setClickable(false);
            conversationContent.setLongClickable(false);
        }
    }

    private RequestOptions requestOptions = new RequestOptions().centerCrop().transform(new CircleCrop());

}
