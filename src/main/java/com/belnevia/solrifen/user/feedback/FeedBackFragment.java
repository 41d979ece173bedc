/*
 * Collects a feedback ticket (an issue category, a title, content text and picked images) and
 * submits it through TicketApiClient. The arguments set by newInstance choose a mode in feedType:
 * initByStatus hides parts of the form for that mode, and createTicket skips the matching checks.
 * imgList always ends with a placeholder MediaBean whose url is empty and which acts as the add
 * button; operationImage inserts before it, delImg refuses to remove it, and fileList keeps the
 * picked files that exist on disk. On submit, a non-empty fileList sends the files through
 * uploadAttachment with FeedBackCallback2; otherwise createTicket(null) sends the ticket with no
 * attachment map.
 */
package com.belnevia.solrifen.user.feedback;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.kf5.sdk.im.ui.BaseChatActivity;
import com.module.basis.ui.message.MessageManager;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.kf5.KF5SDKManager;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.adapter.PublishGridAdapter;
import com.belnevia.solrifen.user.bean.MediaBean;
import com.belnevia.solrifen.user.listener.OnDelListener;
import com.belnevia.solrifen.widget.draggridview.view.DragGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AlertDialogBuilder;
import unnamed.FeedBackCallback;
import unnamed.FeedBackCallback2;
import unnamed.FeedBackCloseClickListener;
import unnamed.FeedBackClickListener;
import unnamed.FeedBackContentWatcher;
import unnamed.FeedBackPhotoSheetListener;
import unnamed.FeedbackCameraClickListener;
import unnamed.FeedbackLoginListener;
import unnamed.ListUtils;
import unnamed.TicketApiClient;

/**
 * 意见反馈页，通过KF5创建工单
 */

public class FeedBackFragment extends MvpFragment implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener, OnDelListener {
    /**
     * The view fields below are filled by FeedBackFragment_ViewBinding and set back to null by its
     * unbind, so they are only usable while the view exists.
     */
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.feed_back_scrollview)
    public ScrollView scrollView;
    @BindView(R.id.feedback_radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.flash_back_radiobtn)
    public RadioButton flashBackRadiobtn;
    @BindView(R.id.caton_radiobtn)
    public RadioButton catonRadiobtn;
    @BindView(R.id.crash_radiobtn)
    public RadioButton crashRadiobtn;
    @BindView(R.id.other_radiobtn)
    public RadioButton otherRadiobtn;
    @BindView(R.id.linear_header)
    public LinearLayout linearHeader;
    @BindView(R.id.kf5c_feed_back_title)
    public EditText kf5cFeedBackTitle;
    @BindView(R.id.linear_feed_back_title)
    public LinearLayout linearFeedBackTitle;
    @BindView(R.id.kf5c_feed_back_content)
    public EditText kf5cFeedBackContent;
    @BindView(R.id.linear_feed_back_content)
    public LinearLayout linearFeedBackContent;
    @BindView(R.id.linear_photo)
    public LinearLayout linearPhoto;
    @BindView(R.id.feedback_grid_view)
    public DragGridView dragGridView;

    // 内容字数
    @BindView(R.id.content_num)
    public TextView contentNum;

    /**
     * FEED_TYPE, APP_ID, APP_NAME and APP_VERSION are Bundle keys; the *_STATUS constants are
     * values compared against the FEED_TYPE argument.
     */
    public static final String FEED_TYPE = "feed_type";
    public static final String APP_STATUS = "app_status";
    public static final String COMPLETE_STATUS = "complete_status";
    public static final String REPLY_STATUS = "reply_status";
    public static final String APP_ID = "appId";
    public static final String APP_NAME = "appName";
    public static final String APP_VERSION = "appVersion";

    @BindView(R.id.submit_feed_back)
    public TextView submitFeedBack;
    @BindView(R.id.linear_submit_feed_back)
    public LinearLayout linearSubmitFeedBack;

    /**
     * Built the first time editAlertDialog needs it and reused after that.
     */
    public AlertDialogBuilder alertDialog;

    public String feedType;
    public String appId;
    public String appName;
    /**
     * Its MAX_NUM is set to 4 in onViewCreated and read statically in onItemLongClick.
     */
    public PublishGridAdapter publishAdapter;

    // 问题类型
    public String categoryName = "";
    // 应用版本号
    public String appVersion = "";

    @BindView(R.id.feed_back_stub)
    public ViewStub feedBackStub;

    /**
     * Holds only the picked paths that existed when added, so it can be shorter than the images
     * shown; its size alone decides whether submit uploads first.
     */
    public List<File> fileList;
    /**
     * The last entry is always the placeholder with an empty url; every insert and removal keeps
     * it last.
     */
    public List<MediaBean> imgList;

    /**
     * 新建Fragment并携带参数
     */
    public static FeedBackFragment newInstance(String feedType) {
        FeedBackFragment fragment = new FeedBackFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FEED_TYPE, feedType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used for app feedback; with the one-argument overload the app keys are absent, and
     * initByStatus reads them as null.
     */
    public static FeedBackFragment newInstance(String feedType, String appId, String appName, String appVersion) {
        FeedBackFragment fragment = new FeedBackFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FEED_TYPE, feedType);
        bundle.putString(APP_ID, appId);
        bundle.putString(APP_NAME, appName);
        bundle.putString(APP_VERSION, appVersion);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_feed_back;
    }

    @Override
    public void inject() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The login callback gets this fragment through FeedbackLoginListener; the image lists are
        // created just after this call.
        KF5SDKManager.loginKf5(mActivity, new FeedbackLoginListener(this));
        initByStatus();
        initListener();
        fileList = new ArrayList();
        imgList = new ArrayList<>();
        // This empty-url item is the add-button placeholder: onItemClick opens the picker for it
        // and delImg ignores it.
        MediaBean imageItem = new MediaBean("", false);
        imgList.add(imageItem);
        publishAdapter = new PublishGridAdapter(getActivity(), this);
        // MAX_NUM is accessed statically elsewhere, so this assignment sets a limit shared by
        // every adapter: 4 images plus the placeholder.
        publishAdapter.MAX_NUM = 4;
        publishAdapter.setListInfo(imgList);
        dragGridView.setAdapter(publishAdapter);
    }

    private void initByStatus() {
        Bundle arguments = getArguments();
        if (null != arguments) {
            feedType = arguments.getString(FEED_TYPE);
            appId = arguments.getString(APP_ID);
            appName = arguments.getString(APP_NAME);
            appVersion = arguments.getString(APP_VERSION);
            // APP_STATUS hides the category header and fixes categoryName, so createTicket's
            // category check passes. REPLY_STATUS hides both the header and the title row, and
            // createTicket skips both checks for it.
            if (TextUtils.equals(feedType, APP_STATUS)) {
                linearHeader.setVisibility(View.GONE);
                categoryName = "服务";
            } else if (TextUtils.equals(feedType, REPLY_STATUS)) {
                linearHeader.setVisibility(View.GONE);
                linearFeedBackTitle.setVisibility(View.GONE);
            }
        }
    }

    private void initListener() {
        titleBar.setOnBackClickListener(this);
        linearPhoto.setOnClickListener(this);
        submitFeedBack.setOnClickListener(this);
        dragGridView.setOnItemClickListener(this);
        dragGridView.setOnItemLongClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);
        // Caps the title at 15 characters, using the format string for the message.
        kf5cFeedBackTitle.addTextChangedListener(new MvpFragment.TextLimitWatcher(kf5cFeedBackTitle,
                15, "标题最多%d个字哦~"));
        // Starts the counter at a coloured 0 out of 100, before any content is typed.
        contentNum.setText(Html.fromHtml("<font color=#52C7CA>" + 0 + "</font>/100"));
        kf5cFeedBackContent.addTextChangedListener(new FeedBackContentWatcher(this));
    }

    /**
     * 初始化图片选择BottomSheet
     */
    private void initChooseSheetDialog() {
        // A new sheet is built on each call, with a camera item and an album item that both call
        // back into this fragment.
        ActionSheetDialog dialog = new ActionSheetDialog(getActivity());
        dialog.builder();
        dialog.setTitle("选择");
        dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new FeedbackCameraClickListener(this));
        dialog.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new FeedBackPhotoSheetListener(this));
        dialog.show();
    }

    public void editAlertDialog() {
        // Leaves at once only when category, title and content are all empty; picked images are
        // not checked. In APP_STATUS mode categoryName is preset, so the dialog always appears.
        if (TextUtils.isEmpty(categoryName) && TextUtils.isEmpty(kf5cFeedBackTitle.getText())
                && TextUtils.isEmpty(kf5cFeedBackContent.getText())) {
            getActivity().finish();
        } else {
            if (alertDialog == null) {
                alertDialog = new AlertDialogBuilder(getActivity());
                alertDialog.builder();
                alertDialog.setTitle("取消反馈？");
                alertDialog.setPositiveButton("退出", new FeedBackCloseClickListener(this));
                alertDialog.setNegativeButton("取消", new FeedBackClickListener(this));
                // Not cancelable, so the user must choose one of the two buttons to close it.
                alertDialog.setCancelable(false);
            }
            alertDialog.show();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Maps each radio id to its category string. Any other id, such as -1 when the group is
        // cleared, leaves categoryName unchanged.
        switch (checkedId) {
            case R.id.flash_back_radiobtn:
                categoryName = "服务";
                break;
            case R.id.caton_radiobtn:
                categoryName = "账号";
                break;
            case R.id.crash_radiobtn:
                categoryName = "系统";
                break;
            case R.id.other_radiobtn:
                categoryName = "其他";
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Going back runs editAlertDialog, so any typed input asks for confirmation before the
            // activity finishes.
            case R.id.title_bar_back:
                editAlertDialog();
                break;
            case R.id.linear_photo:
                initChooseSheetDialog();
                break;
            case R.id.submit_feed_back:
                // Upload depends on fileList, not imgList. If no picked path existed on disk, the
                // ticket is created straight away with no attachments.
                if (fileList.size() > 0) {
                    uploadAttachment();
                } else {
                    createTicket(null);
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Position indexes imgList. Because the placeholder is last and has the only empty url,
        // the filtered list keeps the same indices for the images before it.
        MediaBean item = (MediaBean) publishAdapter.getItem(position);
        if (null != item) {
            if (TextUtils.equals(item.url, "")) {
                initChooseSheetDialog();
            } else if (imgList.size() > 1) {
                List<String> lists = new ArrayList<>();
                for (int i = 0; i < imgList.size(); i++) {
                    String url = imgList.get(i).url;
                    if (!TextUtils.isEmpty(url)) {
                        lists.add(url);
                    }
                }
                PhotoActivity.openPhotoAlbum(getActivity(), lists, null, position, false);
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Example: with 4 images imgList holds 5 items (MAX_NUM + 1), so setAllCanDrag(true); with
        // fewer it is false. Returning true consumes the long press, so no item click follows it.
        if (position != imgList.size() - 1) {//不是最后一个item才能拖动
            if (imgList.size() == PublishGridAdapter.MAX_NUM + 1) {
                dragGridView.setAllCanDrag(true);
            } else {
                dragGridView.setAllCanDrag(false);
            }
            dragGridView.startDrag(position);
        }
        return true;
    }

    /*************************************************图片处理*******************************************/

    /**
     * 处理图片的逻辑
     *
     * @param paths
     */
    public final void operationImage(List<String> paths) {
        //如果为空
        if (ListUtils.isEmpty(paths)) {
            // A null or empty selection changes nothing.
            return;
        }

        //只有一张图片时插入到添加按钮之前
        if (paths.size() == 1) {
            MediaBean MediaBean = new MediaBean(paths.get(0), false);
            // Inserting at size - 1 keeps the placeholder last. For example, [a, +] becomes [a, b,
            // +].
            imgList.add(imgList.size() - 1, MediaBean);
        } else if (paths.size() > 1) {
            List<MediaBean> newMediaBeans = new ArrayList<>();
            for (String path : paths) {
                newMediaBeans.add(new MediaBean(path, false));
            }
            imgList.addAll(imgList.size() - 1, newMediaBeans);
        }

        // Only files that exist are kept for upload, in the order of paths.
        for (String path : paths) {
            File file = new File(path);
            if (file.exists()) {
                fileList.add(file);
            }
        }
        // A size of 1 means only the placeholder is left, so the standalone add-photo row replaces
        // the grid.
        if (imgList.size() == 1) {
            linearPhoto.setVisibility(View.VISIBLE);
            dragGridView.setVisibility(View.GONE);
        } else {
            linearPhoto.setVisibility(View.GONE);
            dragGridView.setVisibility(View.VISIBLE);
        }
        publishAdapter.setListInfo(imgList);
    }

    /**
     * 删除对应位置的图片
     *
     * @param position
     */
    @Override
    public void delImg(int position) {
        // A negative position is ignored, and the url check below stops the placeholder from being
        // deleted.
        if (position < 0) {
            return;
        }
        MediaBean mediaBean = imgList.get(position);
        if (null == mediaBean) {
            return;
        } else {
            if (TextUtils.isEmpty(mediaBean.url)) {
                return;
            }
        }
        // Removal is by object, after the bean has been read at position.
        imgList.remove(mediaBean);
        // Removes the image's file from fileList by its path, if it was added there.
        fileList.remove(new File(mediaBean.url));
        publishAdapter.setListInfo(imgList);
        // Once only the placeholder remains, the form returns to showing the add-photo row. The
        // grid is already visible while images exist, so no other case needs handling.
        if (imgList.size() == 1) {
            linearPhoto.setVisibility(View.VISIBLE);
            dragGridView.setVisibility(View.GONE);
        }
    }

    /************************************************网络请求***************************************/


    private void uploadAttachment() {
        // Sends fileList with an empty token map; FeedBackCallback2 receives the upload result.
        MessageManager.showProgressDialog("正在提交");
        ArrayMap<String, String> token = new ArrayMap<>();
        TicketApiClient.getInstance().uploadAttachment(token, fileList,
                new FeedBackCallback2(this));
    }


    /**
     * Checks run in order: category (skipped for APP_STATUS and REPLY_STATUS), then title (skipped
     * for REPLY_STATUS), then content. Each failure shows a warning and returns before the
     * progress dialog. For example, REPLY_STATUS with no category or title passes if content is
     * present. A non-null map from the caller is filled in place.
     */
    public final void createTicket(Map<String, String> mAttachmentIdsMap) {

        if (!TextUtils.equals(feedType, APP_STATUS) && !TextUtils.equals(feedType, REPLY_STATUS)
                && TextUtils.isEmpty(categoryName)) {
            alertWarn("问题类型不能为空");
            return;
        }

        if (!TextUtils.equals(feedType, REPLY_STATUS) && TextUtils.isEmpty(kf5cFeedBackTitle.getText())) {
            alertWarn("标题不能为空");
            return;
        }

        if (TextUtils.isEmpty(kf5cFeedBackContent.getText())) {
            alertWarn("问题不能为空");
            return;
        }
        MessageManager.showProgressDialog("正在提交");
        if (mAttachmentIdsMap == null) {
            mAttachmentIdsMap = new HashMap<String, String>();
        }
        mAttachmentIdsMap.put("title", kf5cFeedBackTitle.getText().toString());
        mAttachmentIdsMap.put("content", kf5cFeedBackContent.getText().toString());

        // 自定义字段
        try {
            // Custom fields start from the chat SDK's parameters. The category is then appended,
            // followed by a feed-type label that depends on whether this is APP_STATUS.
            JSONArray ja = BaseChatActivity.getCustomParams(true);
            JSONObject obj = new JSONObject();
            obj.put("name", "field_1006421");
            obj.put("value", categoryName);
            ja.put(obj);
            //添加关联应用类型
            JSONObject feedTypeField = new JSONObject();
            feedTypeField.put("name", "field_1006356");
            feedTypeField.put("value", TextUtils.equals(feedType, APP_STATUS) ? "应用反馈" : "帮助与反馈");
            ja.put(feedTypeField);
            if (TextUtils.equals(feedType, APP_STATUS)) {
                //应用反馈时附带应用名称、id和版本
                JSONObject appField = new JSONObject();
                appField.put("name", "field_1006410");
                // Example: appName "Notes", appId "12" and appVersion "1.0" give "Notes
                // (12)【1.0】".
                appField.put("value", appName + " (" + appId + ")【" + appVersion + "】");
                ja.put(appField);
            }
            // If any JSON step throws, the exception is only printed. The ticket is still sent,
            // with title and content but without custom_fields.
            mAttachmentIdsMap.put("custom_fields", ja.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // FeedBackCallback receives the ticket result.
        TicketApiClient.getInstance().createTicket(mAttachmentIdsMap, new FeedBackCallback(this));
    }

}
