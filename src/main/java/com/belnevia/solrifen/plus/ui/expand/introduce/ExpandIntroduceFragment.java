/*
 * Shows an introduction screen built from two arguments that newInstance puts in the bundle: a
 * send id and an entry-source value. After the view is created it reads those arguments back,
 * relabels the join button when the source equals "join_invite", colors the start of the first
 * text and wires the button. A click on join hands the send id to
 * MampUrlRouter.openModifyExpandData. The fragment opts into EventBus and finishes its host
 * activity when a FinishPreActivityEvent arrives.
 */
package com.belnevia.solrifen.plus.ui.expand.introduce;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.FinishPreActivityEvent;
import com.belnevia.solrifen.plus.widget.TitleBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.MampUrlRouter;

/**
 * 拓展简介页
 */
public class ExpandIntroduceFragment extends MvpFragment implements View.OnClickListener {
    /**
     * Bundle key for the send id; the entry source is stored under the literal key "join_invite"
     * instead.
     */
    public static final String SEND_ID = "send_id";
    public TitleBar titleBar;
    public TextView textOne;
    public TextView textTwo;
    public TextView textThree;
    public TextView join;
    /**
     * Null until onViewCreated reads the arguments, and stays null if no arguments were set.
     */
    public String sendId;
    /*
    * 对应从哪个入口过来的
    * */
    public String fromWhere;

    public static ExpandIntroduceFragment newInstance(String sendId, String fromWhere) {
        ExpandIntroduceFragment fragment = new ExpandIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ExpandIntroduceFragment.SEND_ID, sendId);
        // The source value goes under "join_invite", the same literal that onViewCreated reads it
        // back with and also compares the value against.
        bundle.putString("join_invite", fromWhere);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_expand_introduce;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            sendId = getArguments().getString(SEND_ID);
            fromWhere = getArguments().getString("join_invite");
        }

        // TextUtils.equals accepts null, so a missing source simply keeps the layout's default
        // button label.
        if (TextUtils.equals(fromWhere, "join_invite")) {
            join.setText("同意并加入");
        }

        initTextColor();
        initListener();
    }

    private void initListener() {
        join.setOnClickListener(this);
    }

    private void initTextColor() {
        SpannableString sp = new SpannableString(UIUtils.getString(R.string.expand_content_one));
        ForegroundColorSpan fcs = new ForegroundColorSpan(UIUtils.getColor(R.color.price_color));
        // The string resource must be at least 60 characters long, because setSpan rejects an end
        // index beyond the text length.
        sp.setSpan(fcs, 0, 60, Spannable
                .SPAN_EXCLUSIVE_INCLUSIVE);
        textOne.setText(sp);
    }


    @Override
    public void onClick(View view) {
        // Only the join button is handled here; a click from any other view id matches no case and
        // does nothing.
        switch (view.getId()) {
            case R.id.join:
                MampUrlRouter.openModifyExpandData(mActivity, sendId);
                break;
        }
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so finishing the activity is a UI-thread
     * call whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishPreActivityEvent event) {
        mActivity.finish();
    }

}
