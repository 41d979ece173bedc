package com.belnevia.solrifen.plus.ui.kf5.faq;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.kf5.KF5SDKManager;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.kf5.sdk.system.internet.HttpRequestCallBack;
import com.module.basis.util.ui.UIUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiErrorSubscriber;
import unnamed.FAQLoginListener;
import unnamed.FaqCompleteClickListener;
import unnamed.FaqHelpClickListener;
import unnamed.FaqRequestCallback;
import unnamed.HelpRequester;
import unnamed.MampUrlRouter;

/**
 * 常见问题 (KF5 help center): after signing the user in to KF5, lists the questions of every
 * category and forum; tapping one opens FAQDetailFragment. The bottom bar opens "我的反馈" (a red
 * dot shows unread replies) and the processing status page. The views are built in code.
 */
public class FAQFragment extends MvpFragment {

    public TitleBar titleBar;
    public RecyclerView rvFaq;
    public TextView tvEmpty;
    public TextView tvMyFeedback;
    public ImageView ivNew;
    public TextView tvStatus;

    public boolean isLoginSuccess;
    /** Questions shown: {id, title}. */
    public final List<String[]> faqList = new ArrayList<>();
    public FaqAdapter adapter;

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
        rvFaq = new RecyclerView(context);
        root.addView(rvFaq, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        tvEmpty = new TextView(context);
        tvEmpty.setGravity(Gravity.CENTER);
        tvEmpty.setTextColor(0xff999999);
        tvEmpty.setPadding(padding, padding, padding, padding);
        tvEmpty.setText("加载中…");
        root.addView(tvEmpty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout feedback = new LinearLayout(context);
        feedback.setGravity(Gravity.CENTER);
        tvMyFeedback = new TextView(context);
        tvMyFeedback.setText("我的反馈");
        tvMyFeedback.setTextColor(0xff1c6ef7);
        feedback.addView(tvMyFeedback);
        ivNew = new ImageView(context);
        ivNew.setBackgroundColor(0xffff4444);
        ivNew.setVisibility(View.GONE);
        int dot = UIUtils.dip2px(6);
        feedback.addView(ivNew, new LinearLayout.LayoutParams(dot, dot));
        bottom.addView(feedback, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        tvStatus = new TextView(context);
        tvStatus.setText("处理进度");
        tvStatus.setGravity(Gravity.CENTER);
        tvStatus.setTextColor(0xff1c6ef7);
        bottom.addView(tvStatus, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(bottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                UIUtils.dip2px(48)));
        mBaseRootView = root;
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar.setTitleName("常见问题");
        rvFaq.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FaqAdapter();
        rvFaq.setAdapter(adapter);
        ((View) ivNew.getParent()).setOnClickListener(new FaqHelpClickListener(this));
        tvStatus.setOnClickListener(new FaqCompleteClickListener(this));
        KF5SDKManager.loginKf5(getNotNullActivity(), new FAQLoginListener(this));
    }

    /** Shows the red dot on "我的反馈" when there are unread replies. */
    public void updateUserInfo() {
        KF5SDKManager.fetchMsgCount(new ApiErrorSubscriber<Integer>() {
            @Override
            public void onNextDo(Integer count) {
                if (ivNew != null) {
                    ivNew.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /** Categories, then their forums, then each forum's questions (answered by FaqRequestCallback). */
    public void getFAQList() {
        faqList.clear();
        HelpRequester.getInstance().getCategoriesList(new HashMap<String, String>(), new HttpRequestCallBack() {
            @Override
            public void onSuccess(String result) {
                for (String categoryId : ids(result, "categories")) {
                    Map<String, String> query = new HashMap<>();
                    query.put("category_id", categoryId);
                    HelpRequester.getInstance().requestHelpList(query, new HttpRequestCallBack() {
                        @Override
                        public void onSuccess(String forums) {
                            for (String forumId : ids(forums, "forums")) {
                                Map<String, String> postQuery = new HashMap<>();
                                postQuery.put("forum_id", forumId);
                                postQuery.put("per_page", "100");
                                HelpRequester.getInstance().requestHelpDetail(postQuery, new FaqRequestCallback(FAQFragment.this));
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                        }
                    });
                }
            }

            @Override
            public void onFailure(String error) {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tvEmpty != null) {
                            tvEmpty.setText("加载失败");
                        }
                    }
                });
            }
        });
    }

    /** The "id" of each element of data.&lt;key&gt; in a KF5 reply. */
    public static List<String> ids(String json, String key) {
        List<String> ids = new ArrayList<>();
        JSONArray array = dataArray(json, key);
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null && item.has("id")) {
                ids.add(item.optString("id"));
            }
        }
        return ids;
    }

    public static JSONArray dataArray(String json, String key) {
        try {
            JSONObject root = new JSONObject(json);
            JSONObject data = root.optJSONObject("data");
            return data != null ? data.optJSONArray(key) : root.optJSONArray(key);
        } catch (Exception e) {
            return null;
        }
    }

    /** Adds the questions of one forum reply (data.posts); runs on the main thread. */
    public void addPosts(String json) {
        JSONArray posts = dataArray(json, "posts");
        for (int i = 0; posts != null && i < posts.length(); i++) {
            JSONObject post = posts.optJSONObject(i);
            if (post != null) {
                faqList.add(new String[]{post.optString("id"), post.optString("title")});
            }
        }
        tvEmpty.setVisibility(faqList.isEmpty() ? View.VISIBLE : View.GONE);
        tvEmpty.setText("暂无常见问题");
        adapter.notifyDataSetChanged();
    }

    public class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            int padding = UIUtils.dip2px(15);
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(15);
            row.setTextColor(0xff333333);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final String[] faq = faqList.get(position);
            ((TextView) holder.itemView).setText(faq[1]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MampUrlRouter.openFaqDetail(v.getContext(), faq[0]);
                }
            });
        }

        @Override
        public int getItemCount() {
            return faqList.size();
        }
    }
}
