package com.belnevia.solrifen.plus.ui.kf5.faqdetail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.module.basis.util.ui.UIUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import unnamed.FaqDetailHttpCallback;
import unnamed.HelpRequester;
import unnamed.MampUrlRouter;

/**
 * One FAQ article of the KF5 help center ("id" extra: the article id): its title and HTML
 * content, with "意见反馈" and "人工客服" below. The views are built in code (the fields are the
 * ones FAQDetailFragment_ViewBinding names).
 */
public class FAQDetailFragment extends MvpFragment {

    public TitleBar titleBar;
    public TextView kf5DetailTitle;
    public WebView kf5DetailContent;
    public TextView faqFeedBack;
    public LinearLayout linearManualCustomerService;

    public String articleId;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void inject() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int padding = UIUtils.dip2px(15);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);
        titleBar = new TitleBar(context);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        kf5DetailTitle = new TextView(context);
        kf5DetailTitle.setTextSize(17);
        kf5DetailTitle.setTextColor(0xff333333);
        kf5DetailTitle.setPadding(padding, padding, padding, 0);
        root.addView(kf5DetailTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        kf5DetailContent = new WebView(context);
        root.addView(kf5DetailContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        faqFeedBack = new TextView(context);
        faqFeedBack.setText("意见反馈");
        faqFeedBack.setGravity(Gravity.CENTER);
        faqFeedBack.setTextColor(0xff1c6ef7);
        bottom.addView(faqFeedBack, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        linearManualCustomerService = new LinearLayout(context);
        linearManualCustomerService.setGravity(Gravity.CENTER);
        TextView manual = new TextView(context);
        manual.setText("人工客服");
        manual.setTextColor(0xff1c6ef7);
        linearManualCustomerService.addView(manual);
        bottom.addView(linearManualCustomerService, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(bottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                UIUtils.dip2px(48)));
        mBaseRootView = root;
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        articleId = args.getString("id");
        titleBar.setTitleName("问题详情");
        faqFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MampUrlRouter.openFeedbackAndClearCount(getNotNullActivity());
            }
        });
        linearManualCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MampUrlRouter.openKf5Chat(getNotNullActivity());
            }
        });
        Map<String, String> query = new HashMap<>();
        query.put("post_id", articleId == null ? "" : articleId);
        HelpRequester.getInstance().requestHelpHot(query, new FaqDetailHttpCallback(this));
    }

    /** Shows data.post (title, HTML content) of the KF5 reply. */
    public void showDetail(String json) {
        if (kf5DetailTitle == null) {
            return;
        }
        try {
            JSONObject root = new JSONObject(json);
            JSONObject data = root.optJSONObject("data");
            JSONObject post = data != null ? data.optJSONObject("post") : root.optJSONObject("post");
            if (post == null) {
                alertWarn("内容加载失败");
                return;
            }
            kf5DetailTitle.setText(post.optString("title"));
            kf5DetailContent.loadDataWithBaseURL(null, post.optString("content"), "text/html", "UTF-8", null);
        } catch (Exception e) {
            alertWarn("内容加载失败");
        }
    }
}
