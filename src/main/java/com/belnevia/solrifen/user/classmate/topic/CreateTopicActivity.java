/*
 * Screen for proposing a new topic. The user enters a title, capped at 30 characters, and a
 * description, and may attach one cropped picture. Pictures are picked from an action sheet
 * offering camera or album, cropped with UCrop, and inserted into imgList just before a trailing
 * placeholder entry with an empty url. publishTopic checks the text and the network, then either
 * gives the local picture paths to an upload task on a background pool or calls sendData directly,
 * which passes the fields to TopicApplyPresenter. On a successful apply it opens the status screen
 * in its waiting state and closes itself.
 */
package com.belnevia.solrifen.user.classmate.topic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.ui.UIUtils;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.adapter.PublishGridAdapter;
import com.belnevia.solrifen.user.bean.MediaBean;
import com.belnevia.solrifen.user.listener.OnDelListener;
import com.belnevia.solrifen.widget.draggridview.view.DragGridView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AlbumPickClickListener;
import unnamed.ImageFileHelper;
import unnamed.ImageUploadTask3;
import unnamed.ListUtils;
import unnamed.TopicApplyPresenter;
import unnamed.TopicDescWatcher;
import unnamed.TopicPublishClickListener;
import unnamed.CameraSheetListener2;
import unnamed.ToastUtil;

/**
 * 创建话题
 */
public class CreateTopicActivity extends MvpActivity implements AdapterView.OnItemClickListener, OnDelListener, TopicApplyContract.View {
    /**
     * Counts the placeholder entry in imgList. A list of exactly this size holds no real picture,
     * so the value doubles as the "no images" test.
     */
    public static final int MIN_NUM = 1;

    public TitleBar titleBar;
    public EditText etTopicTitle;
    public EditText etTopicDesc;
    public TextView tvWordsCount;
    public DragGridView dragView;
    public RelativeLayout publishMark;

    public PublishGridAdapter publishAdapter;
    /**
     * Picture entries for the grid, kept ending with the placeholder whose url is empty. Real
     * pictures are inserted before it.
     */
    public List<MediaBean> imgList;
    public File cameraFile;
    /**
     * Filesystem path of the most recently cropped picture.
     */
    public String localImg;

    public List<UploadFileImpl.UploadFileResult> uploadFileResults;
    public TopicApplyPresenter presenter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_topic);
        // Views must be bound before initViews, which attaches watchers and listeners to them.
        ButterKnife.bind(this);
        initViews();
        initParams();
    }

    private void initViews() {
        // Title is capped at 30 characters, and the %d in the message is filled with that limit.
        etTopicTitle.addTextChangedListener(new TextLimitWatcher(etTopicTitle, 30, "标题最多%d个字哦~"));
        tvWordsCount.setText(Html.fromHtml("<font color=#52C7CA>0</font>/60"));
        etTopicDesc.addTextChangedListener(new TopicDescWatcher(this));
        titleBar.setRightActionClickListener(new TopicPublishClickListener(this));
    }

    private void initParams() {
        imgList = new ArrayList<>();
        // Placeholder with an empty url. onItemClick opens the picker when it is tapped, and
        // delImg refuses to remove it.
        imgList.add(new MediaBean("", false));
        // MAX_NUM is static, so setting it to 1 changes the value for every PublishGridAdapter,
        // not just this one.
        PublishGridAdapter.MAX_NUM = MIN_NUM;
        publishAdapter = new PublishGridAdapter(this, this);
        publishAdapter.setListInfo(imgList);
        dragView.setAdapter(publishAdapter);
        dragView.setOnItemClickListener(this);
        presenter = new TopicApplyPresenter(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapped positions line up with imgList because new pictures go before the trailing
        // placeholder. The same index is therefore valid in the preview list built below, which
        // skips only that placeholder.
        MediaBean mediaBean = (MediaBean) publishAdapter.getItem(position);
        if (mediaBean == null) {
            return;
        } else if (TextUtils.equals(mediaBean.url, "")) {
            initChooseSheetDialog();
        } else {//预览
            List<String> imgs = new ArrayList<>();
            for (int i = 0; i < imgList.size(); i++) {
                String url = imgList.get(i).url;
                if (!TextUtils.isEmpty(url)) {
                    imgs.add(url);
                }
            }
            PhotoActivity.openPhotoAlbum(this, imgs, null, position, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The 10000 result is handled as a camera capture. The photo at cameraFile is cropped only
        // if that file exists.
        if (resultCode == RESULT_OK && requestCode == 10000) {
            if (cameraFile != null && cameraFile.exists()) {
                ImageFileHelper.cropImage(this, cameraFile.getAbsolutePath());
            }
        } else if (resultCode == RESULT_OK && requestCode == 9999) {
            // The 9999 result carries picked paths under select_result, and only the first path is
            // cropped.
            ArrayList<String> result = data.getStringArrayListExtra("select_result");
            if (!ListUtils.isEmpty(result)) {
                ImageFileHelper.cropImage(this, result.get(0));
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // Crop output goes to operationImage, which ignores a null Uri.
            final Uri resultUri = UCrop.getOutput(data);
            operationImage(resultUri);
        }
    }

    @Override
    public void delImg(int position) {
        // Negative positions are ignored.
        if (position < 0) {
            return;
        }
        MediaBean mediaBean = imgList.get(position);
        if (mediaBean != null) {
            // The placeholder has an empty url and is never removed here, which keeps the add slot
            // at the end.
            if (TextUtils.isEmpty(mediaBean.url)) {
                return;
            } else {
                imgList.remove(mediaBean);
                publishAdapter.setListInfo(imgList);
                // Only the placeholder is left, so the empty-state mark is shown and the grid
                // hidden.
                if (imgList.size() == MIN_NUM) {
                    publishMark.setVisibility(View.VISIBLE);
                    dragView.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initChooseSheetDialog() {
        ActionSheetDialog chooseSheetDialog = new ActionSheetDialog(this);
        chooseSheetDialog.builder();
        chooseSheetDialog.setTitle("选择");
        chooseSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new CameraSheetListener2(this));
        chooseSheetDialog.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new AlbumPickClickListener(this));
        chooseSheetDialog.show();
    }

    private void operationImage(Uri resultUri) {
        if (resultUri == null) {
            return;
        }
        // The crop Uri is turned into a file path. publishTopic later uploads only such non-http
        // paths.
        localImg = ImageFileHelper.getRealFilePath(this, resultUri);
        MediaBean mediaBean = new MediaBean(localImg, false);
        // Inserting at size - 1 keeps the placeholder last. From [placeholder] the list becomes
        // [picture, placeholder], size 2, so the mark is hidden and the grid shown.
        imgList.add(imgList.size() - 1, mediaBean);
        if (imgList.size() == MIN_NUM) {
            publishMark.setVisibility(View.VISIBLE);
            dragView.setVisibility(View.GONE);
        } else {
            publishMark.setVisibility(View.GONE);
            dragView.setVisibility(View.VISIBLE);
        }
        publishAdapter.setListInfo(imgList);
    }

    /**
     * Opens the same camera/album picker that the add slot opens.
     */
    public void onViewClicked() {
        initChooseSheetDialog();
    }

    public final void publishTopic(Map<String, Object> params) {
        // Checks run in order: title, then description, then network. Each failure warns and
        // stops. replaceAll strips only ASCII spaces, so text made only of tabs or newlines
        // passes.
        String title = etTopicTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            alertWarn("标题不能为空");
            return;
        } else {
            if (TextUtils.isEmpty(title.replaceAll(" ", ""))) {
                alertWarn("标题不能为空");
                return;
            }
        }
        String desc = etTopicDesc.getText().toString();
        if (TextUtils.isEmpty(desc)) {
            alertWarn("话题描述不能为空");
            return;
        }
        if (TextUtils.isEmpty(desc.replaceAll(" ", ""))) {
            alertWarn("话题描述不能为空");
            return;
        }
        // Network is checked only after the text is valid, so text errors are reported first.
        if (!NetWorkUtil.isNetWorkAvailable()) {
            ToastUtil.showInActivity(this, UIUtils.getString(R.string.network_is_unavailable));
            return;
        }
        List<String> urlList = new ArrayList<>();
        if (imgList.size() > MIN_NUM) {
            for (MediaBean mediaBean : imgList) {
                // Urls containing http count as already remote and are skipped, so only local
                // paths are uploaded. With ["/sdcard/a.jpg", placeholder] one path is collected
                // and the upload runs. With only the placeholder, the size is 1 and the loop never
                // runs.
                if (mediaBean != null && !TextUtils.isEmpty(mediaBean.url) && !mediaBean.url.contains("http")) {
                    urlList.add(mediaBean.url);
                }
            }
        }
        // With no local picture there is no background image, so the request is sent at once.
        if (urlList.size() >= MIN_NUM) {
            uploadAttachment(urlList);
        } else {
            sendData(null);
        }

    }

    public final void sendData(String bgImg) {
        // Title and description are read again from the fields, so the values sent are whatever
        // the fields hold when this is called. backgroundImg is put only for a non-empty value, so
        // null and "" both leave it out.
        String title = etTopicTitle.getText().toString();
        String desc = etTopicDesc.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("descr", desc);
        if (!TextUtils.isEmpty(bgImg)) {
            params.put("backgroundImg", bgImg);
        }
        presenter.applyTopic(params);
    }

    private void uploadAttachment(List<String> pictrues) {
        // The upload runs on the long-task pool, off the UI thread. The task is given this
        // activity and the local paths.
        ThreadManager.getLongPool().execute(new ImageUploadTask3(this, pictrues));
    }

    @Override
    public void showApplyError(String error) {
        alertWarn(error);
    }

    @Override
    public void showApplyScuess() {
        // Closes the progress dialog and opens the status screen with WAIT. It then finishes, so
        // Back from the status screen does not return to the filled form.
        MessageManager.closeProgressDialog();
        Intent intent = new Intent(this, CreateTopicStausActivity.class);
        intent.putExtra(CreateTopicStausActivity.STATUS, CreateTopicStausActivity.WAIT);
        startActivity(intent);
        finish();
    }

    /**
     * Caps an EditText at limit characters, warning and truncating whenever the text grows past
     * it.
     */
    public class TextLimitWatcher implements TextWatcher {
        public EditText editText;
        public int limit;
        public String desc;

        public TextLimitWatcher(EditText editText, int limit, String desc) {
            this.editText = editText;
            this.limit = limit;
            this.desc = desc;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Truncating calls setText, which fires this watcher again. The new length equals
            // limit, so the check fails and the cycle stops. For example, pasting 35 characters
            // into the title shows the 30-character warning and keeps the first 30.
            if (s.toString().length() > limit) {
                alertWarn(String.format(Locale.CHINA, desc, limit));
                editText.setText(s.toString().substring(0, limit));
                // Moves the caret to the end after replacing the text.
                editText.setSelection(limit);
            }
        }
    }

}
