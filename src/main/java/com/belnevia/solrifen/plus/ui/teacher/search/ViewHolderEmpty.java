/*
 * Builds the search-result block for a query with no matches. It inflates the empty-result layout,
 * lets ButterKnife fill the four view fields and puts the query into the apology text. It then
 * wires the feedback link and the tag clicks to listeners that receive this holder. When an
 * Amp3Api is available, it starts the hot-question request with a callback holding this holder,
 * and finally appends the layout to the parent.
 */
package com.belnevia.solrifen.plus.ui.teacher.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.widget.tagview.TagContainerLayout;

import java.util.Locale;

import unnamed.ApiClient2;
import unnamed.CompleteStatusClickListener;
import unnamed.SearchTagClickListener;
import unnamed.HotQuestionsCallback;

public class ViewHolderEmpty {
    public TextView tvSorry;
    public TextView tvFeedback;
    public TagContainerLayout tagPeopleAsk;
    public LinearLayout llPeopleAsk;

    public ViewHolderEmpty(final Activity activity, final ViewGroup parent, String queryString) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.search_result_empty, parent, false);
        // This must run before any field is used; until it runs, all four view fields are null and
        // the calls below would fail.
        ButterKnife.bind(this, layout);

        tvSorry.setText(String.format(Locale.CHINA, "抱歉！没有找到与“%s”相关的信息~", queryString));
        tvFeedback.setOnClickListener(new CompleteStatusClickListener(this, activity));
        tagPeopleAsk.setOnTagClickListener(new SearchTagClickListener(this));

        // Load the hot questions shown as suggestions when nothing was found
        Amp3Api amp3Api = TeacherVersionUtils.getAmp3Api();
        // If no API is returned, no request is made and the tag area keeps whatever the layout
        // declares.
        if (null != amp3Api) {
            ApiClient2.getInstance().makeAmpRequest(amp3Api.getHotQuestions(), new HotQuestionsCallback(this));
        }
        parent.addView(layout);
    }
}
