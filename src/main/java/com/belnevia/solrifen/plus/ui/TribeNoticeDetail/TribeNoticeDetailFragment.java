/*
 * Shows one notice. newInstance stores the notice as a Parcelable argument, and onViewCreated
 * renders that copy at once, then asks the presenter for details by notice id. The presenter
 * answers through showDetail, which renders again with the same show method, so the second result
 * overwrites the first. inject creates the presenter and also stores it in mBasePresenter.
 */
package com.belnevia.solrifen.plus.ui.TribeNoticeDetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.TribeNotice;

import unnamed.TribeNoticeDetailPresenter;

/**
 * 用途：公告详情
 */
public class TribeNoticeDetailFragment extends MvpFragment implements TribeNoticeDetailContract.View {

    /**
     * Argument key shared by newInstance, which writes the notice, and onViewCreated, which reads
     * it back; both sides must use this same key.
     */
    public static final String TRIBE_DETAIL = "tribe_detail";
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_time)
    public TextView tvTime;

    @BindView(R.id.tv_read)
    public TextView tvRead;

    @BindView(R.id.tv_content)
    public TextView tvContent;

    /**
     * Created in inject, so it must not be used before inject has run.
     */
    public TribeNoticeDetailPresenter presenter;

    public static TribeNoticeDetailFragment newInstance(TribeNotice tribeNotice) {
        TribeNoticeDetailFragment fragment = new TribeNoticeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(TRIBE_DETAIL, tribeNotice);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject() {
        this.presenter = new TribeNoticeDetailPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments or no stored notice, nothing is shown and no detail request is
            // made.
            TribeNotice tribeNotice = bundle.getParcelable(TRIBE_DETAIL);
            if (tribeNotice != null) {
                // Rendering the passed-in copy first fills the screen before the presenter
                // replies; the id for the request comes from that same copy.
                show(tribeNotice);
                presenter.getDetail(tribeNotice.getNoticeId());
            }
        }
    }

    /**
     * Title and content are always set, while the time and read-count rows are hidden when their
     * text is null or empty, so a partial notice leaves no blank rows.
     */
    private void show(TribeNotice tribeNotice) {
        tvTitle.setText(tribeNotice.getTitle());
        if (!TextUtils.isEmpty(tribeNotice.getCreateTime())) {
            tvTime.setVisibility(android.view.View.VISIBLE);
            tvTime.setText(tribeNotice.getCreateTime());
        } else {
            tvTime.setVisibility(android.view.View.GONE);
        }
        if (!TextUtils.isEmpty(tribeNotice.getReadNum())) {
            tvRead.setVisibility(android.view.View.VISIBLE);
            // A read count of "12" displays as "12人已读".
            tvRead.setText(String.format("%s人已读", tribeNotice.getReadNum()));
        } else {
            tvRead.setVisibility(android.view.View.GONE);
        }
        tvContent.setText(tribeNotice.getContent());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tribe_notice_detail;
    }

    @Override
    public void showDetail(TribeNotice tribeNotice) {
        show(tribeNotice);
    }
}
