// Stand-in for KF5's IHelpCenterBaseView: a help-center list screen (loading state, errors, the
// extra request parameters and search key it gives, and the list page it is handed). Its helper
// class ResultHandler hands a parsed answer to the view: the items and next page when the code is 0,
// else the error; a posts answer (articles) is parsed first.
package com.kf5.sdk.helpcenter.mvp.view;

import com.kf5.sdk.helpcenter.entity.HelpCenterItem;
import com.kf5.sdk.helpcenter.entity.HelpCenterItemPost;
import com.kf5.sdk.system.entity.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface IHelpCenterBaseView {
    void showLoading(String message);

    void hideLoading();

    void showError(int code, String message);

    Map<String, String> getCustomMap();

    String getSearchKey();

    void onLoadCategoryList(int nextPage, List<HelpCenterItem> list);

    class ResultHandler {
        public static void handleList(int code, String message, int nextPage, List<HelpCenterItem> list, IHelpCenterBaseView view) {
            if (code == 0) view.onLoadCategoryList(nextPage, list);
            else view.showError(code, message);
        }

        public static void handlePostsResult(String result, IHelpCenterBaseView view) {
            Result<HelpCenterItemPost> r = Result.fromJson(result, HelpCenterItemPost.class);
            if (r == null) return;
            List<HelpCenterItem> list = new ArrayList<>();
            int nextPage = 1;
            if (r.getCode() == 0 && r.getData() != null) {
                if (r.getData().getPosts() != null) list.addAll(r.getData().getPosts());
                if (r.getData().getNext_page() > 0) nextPage = r.getData().getNext_page();
            }
            handleList(r.getCode(), r.getMessage(), nextPage, list, view);
        }
    }
}
