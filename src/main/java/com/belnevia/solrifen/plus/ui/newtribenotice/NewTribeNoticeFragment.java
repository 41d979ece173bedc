package com.belnevia.solrifen.plus.ui.newtribenotice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.bean.event.PublishTribeNoticeEvent;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.module.basis.util.ui.UIUtils;

import org.greenrobot.eventbus.EventBus;

import unnamed.FinishActivityClickListener2;
import unnamed.NewTribeNoticeClickListener;
import unnamed.NewTribeNoticePresenter;
import unnamed.NewTribeNoticeTextWatcher;
import unnamed.PublishNoticeClickListener;

/**
 * 发布群通告: title and content of a new notice for the group in the "tribeId" extra. "发布" is
 * enabled once both are filled; on success PublishTribeNoticeEvent is posted (the notice list
 * reloads) and the screen closes with RESULT_OK. Leaving with text typed asks first. The views
 * are built in code.
 */
public class NewTribeNoticeFragment extends MvpFragment implements NewTribeNoticeContract.View {

    public TitleBar titleBar;
    public EditText etTitle;
    public EditText etContent;

    public NewTribeNoticePresenter presenter;
    public String mTribeId;
    public boolean isPublishIng;
    public Dialog exitDialog;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void inject() {
        presenter = new NewTribeNoticePresenter(this);
        mBasePresenter = presenter;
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
        etTitle = new EditText(context);
        etTitle.setHint("标题");
        etTitle.setSingleLine(true);
        etTitle.setTextSize(16);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.setMargins(padding, padding, padding, 0);
        root.addView(etTitle, titleParams);
        etContent = new EditText(context);
        etContent.setHint("请输入通告内容");
        etContent.setGravity(Gravity.TOP);
        etContent.setTextSize(15);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
        contentParams.setMargins(padding, padding, padding, padding);
        root.addView(etContent, contentParams);
        mBaseRootView = root;
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        mTribeId = args.getString("tribeId");
        titleBar.setTitleName("发布群通告");
        titleBar.setRightActionName("发布");
        titleBar.setRightActionEnable(false);
        titleBar.setRightActionClickListener(new PublishNoticeClickListener(this));
        titleBar.setOnBackClickListener(new NewTribeNoticeClickListener(this));
        NewTribeNoticeTextWatcher watcher = new NewTribeNoticeTextWatcher(this);
        etTitle.addTextChangedListener(watcher);
        etContent.addTextChangedListener(watcher);
    }

    /** Back: closes at once when nothing was typed, otherwise asks "退出此次编辑？". */
    public void editAlertDialog() {
        if (TextUtils.isEmpty(etTitle.getText().toString().trim())
                && TextUtils.isEmpty(etContent.getText().toString().trim())) {
            mActivity.finish();
            return;
        }
        if (exitDialog == null) {
            exitDialog = DialogUtils.showConfirmDialog(mActivity, "退出此次编辑？", "退出",
                    new FinishActivityClickListener2(this));
        }
        exitDialog.show();
    }

    @Override
    public boolean onBackPressed() {
        editAlertDialog();
        return true;
    }

    @Override
    public void publishSuccess(String noticeId) {
        isPublishIng = false;
        alertSuccess("发布成功");
        EventBus.getDefault().post(new PublishTribeNoticeEvent());
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }

    @Override
    public void publishError() {
        isPublishIng = false;
    }
}
