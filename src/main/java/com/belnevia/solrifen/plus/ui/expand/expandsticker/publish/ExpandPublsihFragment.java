/*
 * Lets the user compose a post of text, images or one video and send it. The grid is backed by
 * imgList, whose last entry is always an empty-url placeholder tile that opens the chooser sheet,
 * and chosen images are inserted just before it. publishState records the mode, and enableSendBtn
 * combines it with the agreement checkbox and the typed text to grey out or enable the title bar's
 * right action. On send, publish fills publishBean for the current mode and then either posts it
 * through publishFinal or hands the files to a background upload task first. A video arrives
 * through an EventBus VideoEvent and is cleared by DelVideoEvent.
 */
package com.belnevia.solrifen.plus.ui.expand.expandsticker.publish;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.tencent.liteav.demo.event.DelVideoEvent;
import com.tencent.liteav.demo.event.VideoEvent;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.plus.api.ExpandApi;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.ExpandPublishBean;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.adapter.PublishGridAdapter;
import com.belnevia.solrifen.user.bean.MediaBean;
import com.belnevia.solrifen.user.listener.OnDelListener;
import com.belnevia.solrifen.widget.NestLinearLayout;
import com.belnevia.solrifen.widget.draggridview.view.DragGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AlertDialogBuilder;
import unnamed.ApiClient2;
import unnamed.ActivityNavigator;
import unnamed.ExpandPublishCameraListener;
import unnamed.ExpandPublishCancelListener;
import unnamed.ExpandPublishExitListener;
import unnamed.ExpandPublishLeftClickListener;
import unnamed.ExpandPublishRightClickListener;
import unnamed.ExpandPublishSubscriber;
import unnamed.ExpandPublishTextWatcher;
import unnamed.GlideFacade;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ImageUploadTask4;
import unnamed.ListUtils;
import unnamed.MediaPermissionSheetListener;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.SheetItemClickListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UploadImagesTask;

/**
 * The fragment is its own click, grid item click, long click and delete listener, so all grid and
 * button input is routed into the methods below.
 */
public class ExpandPublsihFragment extends MvpFragment implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, OnDelListener {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.publish_content)
    public EditText publishContent;
    @BindView(R.id.tv_words_count)
    public TextView tvWordsCount;
    @BindView(R.id.publish_img)
    public RelativeLayout publishImg;
    @BindView(R.id.publish_link)
    public RelativeLayout publishLink;
    @BindView(R.id.publish_grid_view)
    public DragGridView publishGridView;
    @BindView(R.id.layout_publish_video)
    public ViewStub videoStub;

    @BindView(R.id.classmate_circle_checkbox)
    public CheckBox classmateCircleCheckbox;

    @BindView(R.id.classmate_circle_agreed)
    public TextView classmateCircleAgreed;
    @BindView(R.id.classmate_circle_specification)
    public TextView classmateCircleSpecification;
    @BindView(R.id.linear_sync_classmate)
    public LinearLayout linearSyncClassmate;
    @BindView(R.id.text_nest_linear)
    public NestLinearLayout textNestLinear;
    @BindView(R.id.nest_scroll_view)
    public ScrollView nestScrollView;

    public ImageView videoCover;

    /**
     * Grid entries in display order, ending with the placeholder tile, so a size of 1 means
     * nothing has been chosen yet.
     */
    public List<MediaBean> imgList;
    public PublishGridAdapter publishAdapter;
    /**
     * With only the placeholder present the size equals MIN_NUM, which is the one case where the
     * chooser still offers a video.
     */
    public static final int MIN_NUM = 1;
    /**
     * Mirrors the agreement checkbox; while it is false the send action stays disabled in every
     * mode.
     */
    public boolean isAgreed;

    public List<UploadFileImpl.UploadFileResult> uploadFileResults;

    public VideoEvent videoEvent;
    public RequestOptions options;

    @BindView(R.id.publish_view)
    public View publishView;
    @BindView(R.id.drag_view)
    public View dragView;
    /**
     * Set to 1 when the image tile is tapped, to 2 by the video events or by tapping the cover,
     * and back to 0 when the media is cleared. It selects both the send rule and the upload path.
     */
    public int publishState;// 0文字  1图片   2视频
    /**
     * Set to the video path in loadVideoCover and reset to an empty string in delVideo.
     */
    public String smallVideoUrl = "";
    public int videoSource;

    public ExpandPublishBean publishBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_expand_publish;
    }

    @Override
    public void inject() {

    }

    /**
     * Returning true is what lets loadVideoCover and delVideo receive their events.
     */
    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    public static ExpandPublsihFragment newInstance() {
        ExpandPublsihFragment fragment = new ExpandPublsihFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        publishLink.setVisibility(View.GONE);
        publishImg.setOnClickListener(this);
        publishGridView.setOnItemClickListener(this);
        publishGridView.setOnItemLongClickListener(this);
        titleBar.setRightClick(false);
        classmateCircleAgreed.setOnClickListener(this);
        classmateCircleCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isAgreed = b;
                enableSendBtn();
            }
        });
        // Restores the saved agreement. CompoundButton only calls its listener when the checked
        // state actually changes, so a saved true also triggers enableSendBtn.
        isAgreed = SPCacheUtil.getBoolean("is_agreed_expand_specifition", false);
        classmateCircleCheckbox.setChecked(isAgreed);
        classmateCircleSpecification.setOnClickListener(this);
        publishContent.addTextChangedListener(new ExpandPublishTextWatcher(this));
        titleBar.setRightActionClickListener(new ExpandPublishRightClickListener(this));
        titleBar.setLeftActionClickListener(new ExpandPublishLeftClickListener(this));
    }

    private void initData() {
        // MAX_NUM is a static field, so this limit of nine applies to every PublishGridAdapter.
        PublishGridAdapter.MAX_NUM = 9;
        // Rounded-corner transform, applied later when the video cover is loaded.
        options = new RequestOptions().transform(new RoundedCorners(12));
        imgList = new ArrayList<>();
        // The placeholder tile that stays last in the list.
        imgList.add(new MediaBean("", false));
        publishAdapter = new PublishGridAdapter(mActivity, this);
        publishAdapter.setListInfo(imgList);
        publishGridView.setAdapter(publishAdapter);
    }

    private void initChooseSheetDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(mActivity);
        dialog.builder();
        dialog.setTitle("选择");
        dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ExpandPublishCameraListener(this));
        // 已选择图片或视频时不再提供视频选项
        if (!(imgList.size() > MIN_NUM)) {
            dialog.addSheetItem("视频", ActionSheetDialog.SheetItemColor.Blue, new MediaPermissionSheetListener(this));
        }
        dialog.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new SheetItemClickListener(this));
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // The image tile sets mode 1 before opening the sheet, so enableSendBtn then checks for
        // images. video_cover is only clickable once the video stub has been inflated.
        switch (view.getId()) {
            case R.id.classmate_circle_agreed:
                classmateCircleCheckbox.setChecked(!isAgreed);
                break;
            case R.id.classmate_circle_specification:
                BrowsePageActivity.open("", "https://microapp.example/commonservices/detail_rules/index.html#/circle-law");
                break;
            case R.id.publish_img:
                publishState = 1;
                initChooseSheetDialog();
                break;
            case R.id.video_cover:
                publishState = 2;
                // Without a video there is nothing to preview, but publishState stays at 2.
                if (videoEvent == null) {
                    return;
                }
                ActivityNavigator.openVideoPreviewFinish(mActivity, videoEvent.getVideoPath(), false);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Tapping the placeholder reopens the chooser. Any other tile opens a gallery of all
        // non-empty urls, starting at i. This index matches because the placeholder is last: with
        // [a, b, c, +], tapping i=1 opens the gallery on b.
        MediaBean item = (MediaBean) publishAdapter.getItem(i);
        if (item != null) {
            if (TextUtils.equals(item.url, "")) {
                initChooseSheetDialog();
            } else {
                if (imgList.size() > 1) {
                    List<String> list = new ArrayList<>();
                    for (int item2 = 0; item2 < imgList.size(); item2++) {
                        String s = imgList.get(item2).url;
                        if (!TextUtils.isEmpty(s)) {
                            list.add(s);
                        }
                    }
                    PhotoActivity.openPhotoAlbum(mActivity, list, null, i, false);
                }
            }
        }

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A long press on the last index, the placeholder, starts no drag but is still consumed.
        // At full capacity the list holds MAX_NUM+1 entries (9 images plus the placeholder), and
        // only then are all tiles flagged draggable.
        if (i != imgList.size() - 1) {
            if (imgList.size() == PublishGridAdapter.MAX_NUM + 1) {
                publishGridView.setAllCanDrag(true);
            } else {
                publishGridView.setAllCanDrag(false);
            }
            publishGridView.startDrag(i);
        }
        return true;
    }

    public AlertDialogBuilder alertDialog;

    /**
     * A clickable send action means there is content to lose, so the user is asked to confirm.
     * Otherwise the activity simply finishes. The dialog is built once and then reused.
     */
    public void editAlertDialog() {
        if (titleBar.getRightView().isClickable()) {
            if (alertDialog == null) {
                alertDialog = new AlertDialogBuilder(mActivity);
                alertDialog.builder();
                alertDialog.setTitle("退出此次编辑？");
                alertDialog.setPositiveButton("退出", new ExpandPublishExitListener(this));

                alertDialog.setNegativeButton("取消", new ExpandPublishCancelListener(this));
                alertDialog.setCancelable(false);
            }
            alertDialog.show();
        } else {
            mActivity.finish();
        }
    }

    /**
     * New paths go in just before the placeholder, so [a, +] plus [b, c] becomes [a, b, c, +]. The
     * panels are then switched: publishView when only the placeholder is left, dragView otherwise.
     */
    public final void operationImage(List<String> imagePath) {
        if (ListUtils.isEmpty(imagePath)) {
            return;
        }
        if (imagePath.size() == 1) {
            MediaBean info = new MediaBean(imagePath.get(0), false);
            imgList.add(imgList.size() - 1, info);
        } else if (imagePath.size() > 1) {
            List<MediaBean> list = new ArrayList<>();
            for (String path : imagePath) {
                list.add(new MediaBean(path, false));
            }
            imgList.addAll(imgList.size() - 1, list);
        }

        if (imgList.size() == 1) {
            publishView.setVisibility(View.VISIBLE);
            dragView.setVisibility(View.GONE);
        } else {
            publishView.setVisibility(View.GONE);
            dragView.setVisibility(View.VISIBLE);
        }
        publishAdapter.setListInfo(imgList);
        enableSendBtn();
    }

    @Override
    public void delImg(int position) {
        // A negative position is ignored, and an entry with an empty url (the placeholder) is
        // never removed.
        if (position < 0) {
            return;
        }
        MediaBean bean = imgList.get(position);
        if (bean != null) {
            if (TextUtils.isEmpty(bean.url)) {
                return;
            }
            imgList.remove(bean);
            publishAdapter.setListInfo(imgList);
            // Only when the last image is removed does the mode return to 0 and the send state get
            // re-evaluated.
            if (imgList.size() == 1) {
                publishView.setVisibility(View.VISIBLE);
                dragView.setVisibility(View.GONE);
                publishState = 0;
                enableSendBtn();
            }
        }
    }

    //发布视频
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadVideoCover(VideoEvent event) {
        // Runs on the main thread. It replaces the list with the cover, the video flagged true,
        // and the placeholder. With three entries the chooser no longer offers a video.
        publishState = 2;
        videoEvent = event;
        imgList.clear();
        MediaBean info = new MediaBean(event.getCoverPath(), false);
        imgList.add(info);
        MediaBean info1 = new MediaBean(event.getVideoPath(), true);
        imgList.add(info1);
        imgList.add(new MediaBean("", false));
        smallVideoUrl = event.getVideoPath();
        publishView.setVisibility(View.GONE);
        // A ViewStub can be inflated only once, so the null videoCover serves as the first-time
        // check. Later videos just make the stub visible again.
        if (videoCover == null) {
            videoStub.inflate();
            videoCover = (ImageView) mBaseRootView.findViewById(R.id.video_cover);
            videoCover.setOnClickListener(this);
        } else {
            videoStub.setVisibility(View.VISIBLE);
        }
        GlideFacade.with(this)
                .load(event.getCoverPath())
                .apply(options)
                .into(videoCover);
        enableSendBtn();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delVideo(DelVideoEvent event) {
        // Restores the initial single-placeholder state and swaps the video panel back to the
        // publish view.
        publishState = 0;
        videoEvent = null;
        imgList.clear();
        imgList.add(new MediaBean("", false));
        smallVideoUrl = "";
        videoStub.setVisibility(View.GONE);
        publishView.setVisibility(View.VISIBLE);
        enableSendBtn();
    }

    /**
     * If not agreed, send is always disabled. In mode 0 it needs non-blank trimmed text. In mode 1
     * it needs text or at least one image (size of 2 or more), so blank text with [+] stays grey.
     * In mode 2 it needs a videoEvent. Any other mode leaves the button as it is.
     */
    public final void enableSendBtn() {
        if (!isAgreed) {
            titleBar.setRightTextColor(UIUtils.getColor(R.color.publish_send_grey));
            titleBar.setRightClick(false);
            return;
        }
        if (publishState == 0) {
            if (!TextUtils.isEmpty(publishContent.getText().toString().trim())) {
                titleBar.setRightTextColor(UIUtils.getColor(R.color.photo_wall_save));
                titleBar.setRightClick(true);
            } else {
                titleBar.setRightTextColor(UIUtils.getColor(R.color.publish_send_grey));
                titleBar.setRightClick(false);
            }
        } else if (publishState == 1) {
            if (TextUtils.isEmpty(publishContent.getText().toString().trim()) && imgList.size() < 2) {
                titleBar.setRightTextColor(UIUtils.getColor(R.color.publish_send_grey));
                titleBar.setRightClick(false);
            } else {
                titleBar.setRightTextColor(UIUtils.getColor(R.color.photo_wall_save));
                titleBar.setRightClick(true);
            }
        } else if (publishState == 2) {
            if (videoEvent != null) {
                titleBar.setRightTextColor(UIUtils.getColor(R.color.photo_wall_save));
                titleBar.setRightClick(true);
            } else {
                titleBar.setRightTextColor(UIUtils.getColor(R.color.publish_send_grey));
                titleBar.setRightClick(false);
            }
        }
    }

    /**
     * The content is taken untrimmed. Mode 0 shows the progress dialog and posts at once with
     * empty image and video urls. Modes 1 and 2 blank the other media field and upload first. Any
     * other mode sends nothing.
     */
    public final void publish() {
        publishBean = new ExpandPublishBean();
        String content = publishContent.getText().toString();
        if (publishState == 0) {
            MessageManager.showProgressDialog("正在保存");
            publishBean.setContent(content);
            publishBean.setImgUrls("");
            publishBean.setVideoUrl("");
            publishFinal();
        } else if (publishState == 1) {
            publishBean.setContent(content);
            publishBean.setVideoUrl("");
            uploadImg();
        } else if (publishState == 2) {
            publishBean.setContent(content);
            publishBean.setImgUrls("");
            uploadVideo();
        }

    }

    /**
     * Builds the ExpandApi service from ApiClient2 and sends publishBean. The response is handled
     * by ExpandPublishSubscriber, which is bound to this fragment.
     */
    public final void publishFinal() {
        ExpandApi expandApi = ApiClient2.getInstance().getService(ExpandApi.class);
        ApiClient2.getInstance().makeRequest(expandApi.publishExpandTie(publishBean), new ExpandPublishSubscriber(this));
    }

    /**
     * Collects the non-empty urls, which skips the placeholder. If any are found, it shows
     * progress and runs UploadImagesTask on the long pool. Otherwise it posts right away with
     * empty image urls.
     */
    private void uploadImg() {
        List<String> list = new ArrayList<>();
        if (imgList.size() > 1) {
            for (MediaBean info : imgList) {
                if (info != null && !TextUtils.isEmpty(info.url)) {
                    list.add(info.url);
                }
            }

            if (list.size() >= 1) {
                MessageManager.showProgressDialog("正在保存");
                ThreadManager.getLongPool().execute(new UploadImagesTask(this, list));
            } else {
                publishBean.setImgUrls("");
                publishFinal();
            }
        } else {
            publishBean.setImgUrls("");
            publishFinal();
        }
    }

    /**
     * Works the same way for video mode. The collected list holds the cover path and the video
     * path, and it is handed to ImageUploadTask4 on the long pool.
     */
    private void uploadVideo() {
        List<String> list = new ArrayList<>();
        if (imgList.size() > 1) {
            for (MediaBean info : imgList) {
                if (info != null && !TextUtils.isEmpty(info.url)) {
                    list.add(info.url);
                }
            }

            if (list.size() >= 1) {
                MessageManager.showProgressDialog("正在保存");
                ThreadManager.getLongPool().execute(new ImageUploadTask4(this, list));
            } else {
                publishBean.setVideoUrl("");
                publishFinal();
            }
        } else {
            publishBean.setVideoUrl("");
            publishFinal();
        }
    }
}
