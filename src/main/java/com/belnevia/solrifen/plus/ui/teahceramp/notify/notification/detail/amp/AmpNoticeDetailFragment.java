package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.module.basis.util.time.DateUtil;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.IgnoreEvent;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.NotificationAttachmentAdapter;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;
import com.belnevia.solrifen.user.widget.DialogUtils;

import org.greenrobot.eventbus.EventBus;

import unnamed.AmpBarClickListener;
import unnamed.AmpNoticeDetailClickListener;
import unnamed.AmpNoticeDetailClickListener2;
import unnamed.AmpNoticeDetailPresenter;
import unnamed.AttachmentClickListener2;
import unnamed.ToastUtil;

/**
 * 通知详情：接收的通知可标记为已处理，发出的通知可忽略未确认的接收人。
 * Hosted by ContainerActivity; extras INFORMID, CACHE_DATA (the list item, shown until the detail
 * arrives) and FROM ("receive" or "send").
 */
public class AmpNoticeDetailFragment extends MvpFragment implements AmpNoticeDetailContract.View {

    public static final String INFORMID = "informId";
    public static final String CACHE_DATA = "cacheData";
    public static final String FROM = "from";

    @BindView(R.id.id_apm_title_bar)
    public ApmTitleBar titleBar;
    @BindView(R.id.tv_sender)
    public TextView tvSender;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.tv_notice_action)
    public TextView tvAction;

    public AmpNoticeDetailPresenter presenter;
    public NotificationAttachmentAdapter attachAdapter;
    public TeacherNotice.InformationEntity _cur_entity;
    public int informId;
    public boolean isReceive;

    @Override
    public void inject() {
        presenter = new AmpNoticeDetailPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_amp_notice_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar.setTitleText("通知详情");
        titleBar.setOnBarClickListener(new AmpBarClickListener(this));
        attachAdapter = new NotificationAttachmentAdapter();
        attachAdapter.setOnItemClickListener(new AttachmentClickListener2(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(attachAdapter);

        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        informId = args.getInt(INFORMID);
        isReceive = !"send".equals(args.getString(FROM));
        TeacherNotice.InformationEntity cache = (TeacherNotice.InformationEntity) args.getSerializable(CACHE_DATA);
        if (cache != null) {
            showNotice(cache);
        }
        presenter.loadDetail(informId);
    }

    public void showNotice(TeacherNotice.InformationEntity entity) {
        _cur_entity = entity;
        tvSender.setText(isReceive ? entity.getSenderName() : entity.getReceiverName());
        tvTime.setText(DateUtil.getAmpTaskTimeFormat(entity.getSendTimestamp()));
        tvContent.setText(entity.getContent());
        attachAdapter.setData(entity.getAttachments());
        tvCount.setVisibility(isReceive ? View.GONE : View.VISIBLE);
        tvCount.setText(entity.getConfirmUserCount() + "/" + entity.getTotalUserCount() + "人已确认");
        if (isReceive) {
            tvAction.setText("标记为已处理");
            tvAction.setVisibility(entity.getProcessStatus() != 1 ? View.VISIBLE : View.GONE);
        } else {
            tvAction.setText("忽略未确认");
            tvAction.setVisibility(entity.getIsIgnore() != 1
                    && entity.getConfirmUserCount() < entity.getTotalUserCount() ? View.VISIBLE : View.GONE);
        }
    }

    public void onViewClick(View view) {
        if (view.getId() != R.id.tv_notice_action || _cur_entity == null) {
            return;
        }
        if (isReceive) {
            DialogUtils.showBlueConfirmDialog(getActivity(), "确认将此通知标记为已处理?", "取消", "确定",
                    null, new AmpNoticeDetailClickListener(this)).show();
        } else {
            DialogUtils.showBlueConfirmDialog(getActivity(), "确认忽略未确认的接收人?", "取消", "确定",
                    null, new AmpNoticeDetailClickListener2(this)).show();
        }
    }

    @Override
    public void onNotificationSuccess(TeacherNotice.InformationEntity entity) {
        if (entity != null) {
            showNotice(entity);
        }
    }

    @Override
    public void onNotificationError() {
        if (_cur_entity == null) {
            ToastUtil.show("获取通知详情失败");
        }
    }

    @Override
    public void onMarkSuccess() {
        _cur_entity.setProcessStatus(1);
        showNotice(_cur_entity);
    }

    @Override
    public void onMarkFail() {
        ToastUtil.show("标记失败");
    }

    @Override
    public void onIgnoreSuccess() {
        _cur_entity.setIsIgnore(1);
        EventBus.getDefault().post(new IgnoreEvent(_cur_entity.getInformId(), 1));
        showNotice(_cur_entity);
    }

    @Override
    public void onIgnoreFail() {
        ToastUtil.show("忽略失败");
    }
}
