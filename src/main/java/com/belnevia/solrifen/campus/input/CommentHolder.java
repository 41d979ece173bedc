/*
 * Runs a reusable bottom input bar where the user types a comment or reply, can attach one image
 * from the camera or gallery, and sends it to one of several comment endpoints. A show overload
 * records the target id, reply flag and type, restores any draft for that id from the static
 * mCache, and opens the keyboard. A tap on send is routed by onClick to comment, commentExpand or
 * addLeaveMsg. The send paths read the text and image, clear the draft, hide the bar, and then on
 * a pool thread check the network, upload the image, join the remote paths into a comma string and
 * call the API. Results reach the caller through CommentCallBack and EventBus. initAfterInflate
 * must run before bindToContentView and show, and setInputContainer must run before show or hide,
 * because those methods use the views and container set there.
 */
package com.belnevia.solrifen.campus.input;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.module.basis.system.boot.BasisApplication;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.holder.basis.BaseHolder;
import com.module.basis.ui.view.widget.IosStyleSheetDialog;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.solrifen.pluginimpl.ossupload.aliyunoss.AliYunOSSUploadSimpleListener;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.api.ExpandApi;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.api.VoteApi;
import com.belnevia.solrifen.plus.model.LeaveComment;
import com.belnevia.solrifen.plus.model.LeaveMsgCommentEvent;
import com.belnevia.solrifen.plus.utils.SoftKeyboardHideUtil;
import com.belnevia.solrifen.user.bean.CommentRequest;
import com.belnevia.solrifen.user.bean.PublishResult;
import com.belnevia.solrifen.user.bean.event.BanWordEvent;
import com.belnevia.solrifen.user.classmate.EmojiFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AspectFactory;
import unnamed.ApiClient2;
import unnamed.ApiErrorSubscriber;
import unnamed.AppActivityManager;
import unnamed.BasePresenter2;
import unnamed.EmotionInputManager;
import unnamed.ListUtils;
import unnamed.TextSpanUtils;
import unnamed.ToastUtil;

/**
 * Holder that owns the input bar views and the state of the current target (id, reply flag, type,
 * leave comment), and that is the click listener for the send button, the add-image button and the
 * shadow behind the bar.
 */
public class CommentHolder extends BaseHolder implements View.OnClickListener {

    /**
     * Looked up in the foreground activity rather than in the holder's own view. Tapping it
     * dismisses the bar, and the image preview holder is added into it.
     */
    public RelativeLayout mInputShadow;
    public BackEditText bar_edit_text;
    public Button bar_btn_send;
    /**
     * Shown while the edit text is empty and made invisible once it has text, as set by the
     * TextWatcher in initAfterInflate.
     */
    public View mSendShadow;
    /**
     * Passed to InputKeyboard as the emotion panel. onResume checks whether it is on screen before
     * taking focus away from the edit text.
     */
    public View emotionView;
    /**
     * True from a show call until hide. hide returns at once when it is false, so a draft is saved
     * and the fields are reset only once per showing.
     */
    public boolean mShowFlag;
    public ImageView addImg;

    public CommentCallBack commentCallBack;

    public View mInputContainer;
    /**
     * Built in bindToContentView. The add-image click reads its mInputManager, so
     * bindToContentView must have run before that button is tapped.
     */
    public InputKeyboard mInputKeyboard;
    /**
     * Created lazily by operationImage on the first picked image and then reused. Its data is the
     * picked image path, which is read at send time and when a draft is saved.
     */
    public InputAddImageHolder mAddImageHolder;
    /**
     * True means reply, false means a new comment. hide resets it to true, which is why the send
     * paths copy it into a local before calling hide.
     */
    public boolean mReplyFlag = true;
    /**
     * 是否是新鲜事
     */
    public boolean mIsFresh = true;
    /**
     * Id of the comment target, normalised to "" by show and reset to "" by hide. It is also the
     * mCache key for drafts. An empty id makes the send paths skip the request and report success
     * with a null id.
     */
    public String mId;
    /**
     * Only used as the last CommentRequest argument in commentFreshApi.
     */
    public String mediaId;
    public IosStyleSheetDialog mSheetDialog;
    public String mHint;
    public View bottomView;
    public boolean isActivity;
    /**
     * Set only by the four-argument show, and not cleared by hide, so a "PK" value stays in effect
     * for later shows of this holder until it is set again.
     */
    public String commentType;
    /**
     * Assigned only by the three-argument show, and only ever to true. Once it is true, a non-PK
     * send without a leave comment goes to commentExpand instead of comment.
     */
    public boolean isExpand;

    /**
     * Non-null switches the send button to addLeaveMsg and the shadow tap to hideLeaveMsg. Only
     * showLeaveComment assigns it.
     */
    public LeaveComment leaveComment;

    /**
     * commentSuccess receives the server id (or null when the target id is empty), the
     * comma-joined uploaded image urls and the text. It can run off the main thread: with no image
     * and an empty id, the pool task calls it directly.
     */
    public interface CommentCallBack {
        void commentSuccess(String id, String imgUrls, String content);

        void commentFail();
    }

    public void setCommentCallBack(CommentCallBack commentCallBack) {
        this.commentCallBack = commentCallBack;
    }

    /**
     * Static, so drafts are shared by every holder. Each value is a JSON object with "content" and
     * optionally "image". hide(true) writes an entry, the send paths remove the entry for the id
     * being sent, and show reads it back.
     */
    public static Map<String, JSONObject> mCache = new HashMap<>(2);

    public CommentHolder(FragmentActivity hostActivity) {
        super(hostActivity);
    }

    /**
     * Replaces whatever is in frament_container with the emoji fragment and adds the change to the
     * back stack, so a back press pops it. A null activity does nothing.
     */
    public void bindEmojiFragment(FragmentActivity activity, EmojiFragment emojiFragment) {
        if (activity == null) {
            return;
        }
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frament_container, emojiFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Creates a new EmojiFragment on every call, attaches it, and builds the InputKeyboard from
     * the content view, the fragment, emotionView, the edit text and the emoji button. Those views
     * come from initAfterInflate, so that method must run first.
     */
    public void bindToContentView(View contentView, FragmentActivity activity) {
        EmojiFragment emojiFragment = EmojiFragment.newInstance();
        bindEmojiFragment(activity,emojiFragment);
        mInputKeyboard = InputKeyboard.with(activity)
                .bindToContent(contentView)
                .bindEmojiFragment(emojiFragment)
                .setEmotionView(emotionView)
                .bindToEditText(bar_edit_text)
                .bindToEmojiBtn((ImageView) findViewById(R.id.emoji_btn))
                .build();
    }
    @Override
    public int getViewLayoutResId() {
        return R.layout.holder_input;
    }

    @Override
    public void initAfterInflate() {
        bar_edit_text = (BackEditText) findViewById(R.id.bar_edit_text);
        // A back press inside the edit text hides the bar and saves a draft. When the foreground
        // activity is a CommentDialogActivity, that activity is also finished, so the dialog
        // closes together with the bar.
        bar_edit_text.setBackListener(new BackEditText.BackListener() {
            @Override
            public void back() {
                hide(true);
                if (BaseActivity.getForegroundActivity() instanceof CommentDialogActivity){
                    BaseActivity.getForegroundActivity().finish();
                }
            }
        });
        bottomView = findViewById(R.id.bottom_view);
        bar_btn_send = (Button) findViewById(R.id.bar_btn_send);
        mSendShadow = findViewById(R.id.send_shadow);
        emotionView = findViewById(R.id.input_hook_view);
        bar_edit_text.setVisibility(View.VISIBLE);
        bar_btn_send.setVisibility(View.VISIBLE);
        Activity foregroundActivity = BaseActivity.getForegroundActivity();
        // The foreground activity's layout must contain rl_input_shadow. If it does not, this is
        // null and setting the click listener below throws.
        mInputShadow = (RelativeLayout) foregroundActivity.findViewById(R.id.rl_input_shadow);
        addImg = (ImageView) findViewById(R.id.iv_add_image);
        addImg.setOnClickListener(this);
        // Returning true consumes every touch on the input container, so touches on the bar never
        // fall through to the shadow behind it, which would dismiss the bar.
        findViewById(R.id.ll_input_container).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mInputShadow.setOnClickListener(this);
        bar_btn_send.setOnClickListener(this);
        bar_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the full text from the view rather than the changed slice. An empty field
                // shows the send shadow and any text hides it.
                String editContent = bar_edit_text.getText().toString();
                mSendShadow.setVisibility(
                        TextUtils.isEmpty(editContent) ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The order of these items matters, because the sheet's click position is turned into an
        // index into this list.
        final List<String> mMenuItems = new ArrayList<>(2);
        mMenuItems.add("拍照");
        mMenuItems.add("从相册选择");
        mSheetDialog = new IosStyleSheetDialog(mMenuItems, "上传图片",
                new IosStyleSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // The sheet reports positions starting at 1, so one is subtracted first.
                        // Position 1 gives "拍照" (take photo) and position 2 gives "从相册选择" (choose
                        // from album). A position of 0 would make get throw.
                        switch (mMenuItems.get(--position)) {
                            case "拍照":
                                // Requests the camera permission group and does nothing if it is
                                // denied. Once granted, the camera is opened with an empty list,
                                // and the runnable passes that same list to operationImage.
                                PermissionHelper.requestPermissions(
                                        new PermissionHelper.OnPermissionGrantedListener() {
                                            @Override
                                            public void onPermissionGranted() {
                                                final List<String> images = new ArrayList<>(1);
                                                PageHelper.openCamera(images,new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        operationImage(images);
                                                    }
                                                });
                                            }
                                        }, new PermissionHelper.OnPermissionDeniedListener() {
                                    @Override
                                    public void onPermissionDenied() {
                                    }
                                },true,"相机",new String[]{Manifest.permission_group.CAMERA});
                                break;
                            case "从相册选择":
                                // Same flow as the camera branch, but requests the storage
                                // permission group and opens the photo picker.
                                PermissionHelper.requestPermissions(
                                        new PermissionHelper.OnPermissionGrantedListener() {
                                            @Override
                                            public void onPermissionGranted() {
                                                final List<String> images = new ArrayList<>(1);
                                                PageHelper.openPhoto(1,images,new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        operationImage(images);
                                                    }
                                                });
                                            }
                                        }, new PermissionHelper.OnPermissionDeniedListener() {
                                    @Override
                                    public void onPermissionDenied() { }
                                },true,"相册访问",new String[]{Manifest.permission_group.STORAGE});
                                break;
                            default:
                                break;
                        }
                    }
                });

        // Registers the edit text with the per-activity EmotionInputManager so emoji input is
        // routed into this field.
        EmotionInputManager.getInstance(mHostActivity).setEditText(bar_edit_text);

        // SDK_INT above 23 means API 24 and up. On those versions bottomView is shown while the
        // soft keyboard is up and gone otherwise. On older versions it keeps its layout
        // visibility.
        if (Build.VERSION.SDK_INT>23) {
            SoftKeyboardHideUtil.attachListener(mHostActivity, new
                    SoftKeyboardHideUtil.KeyboardChangeListener() {
                        @Override
                        public void onKeyboardChange(boolean isKeyboardShowing) {
                            if (isKeyboardShowing){
                                bottomView.setVisibility(View.VISIBLE);
                            }else{
                                bottomView.setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }

    /**
     * Uses only the first path, and an empty list changes nothing. The preview holder is created
     * and added to mInputShadow once, and later picks only replace its data.
     */
    private void operationImage(List<String> images) {
        if (images.size()>=1) {
            if (mAddImageHolder==null){
                mAddImageHolder = new InputAddImageHolder();
                mInputShadow.addView(mAddImageHolder.getRootView());
            }
            mAddImageHolder.setData(images.get(0));
        }
    }

    @Override
    public void refreshView() {
    }

    public boolean isShow() {
        return mShowFlag;
    }

    /**
     * If the emotion panel is on screen when the page resumes, the edit text is made non-focusable
     * so it does not grab focus. The show methods make it focusable again.
     */
    public void onResume() {
        if(emotionView.isShown()){
            bar_edit_text.setFocusable(false);
        }
    }

    /**
     * 点击评论框 评论
     */
    private void comment() {
        // Text and image are read before hide(false) below, because hide clears the edit text and
        // removes the image holder.
        String editContent = bar_edit_text.getText().toString();
        String imageUrl = null;
        if (mAddImageHolder != null) {
            imageUrl = mAddImageHolder.getData();
        }
        // The id and reply flag are captured before hide resets mId to "" and mReplyFlag to true,
        // and the pool task uses these copies. mId must be non-null here, which any show call
        // ensures.
        final String objectId = new String(mId);
        final boolean replyFlag = mReplyFlag; //评论或者回复标记;
        final List<String> images = new ArrayList<>(1);
        if (!TextUtils.isEmpty(imageUrl)){
            images.add(imageUrl);
        }
        // The draft for this target is dropped because its content is being sent now. hide(false)
        // does not save a new one.
        if(mCache.containsKey(objectId)){
            mCache.remove(objectId);
        }
        hide(false);
        // With neither text nor image nothing is sent, but the bar has already been hidden.
        if (TextUtils.isEmpty(editContent) && TextUtils.isEmpty(imageUrl)){
            return;
        }

        // The network check, the upload and the request start on the long-running pool rather than
        // the main thread.
        ThreadManager.getLongPool().execute(new Runnable() {

            private List<UploadFileImpl.UploadFileResult> mUploadFileResults;
            private ArrayList<Object> mUploadImages;
            private String imgUrls;

            @Override
            public void run() {
                // When offline, only a toast is shown, "回复失败" (reply failed) or "评论失败" (comment
                // failed) depending on the flag. The callback is not called.
                if (!BasisApplication.isNet()) {
                    UIUtils.showToastSafe((replyFlag ? "回复" : "评论") + "失败");
                    return;
                }
                if (images.size() >= 1) {
                    // The single image path is serialised as a JSON array string, for example
                    // ["/sdcard/a.jpg"], for the uploader.
                    new UploadFileImpl(JSON.toJSONString(images), null, null, new AliYunOSSUploadSimpleListener() {
                        @Override
                        public void start(List<UploadFileImpl.UploadFileResult> uploadFileResults) {
                            if (uploadFileResults != null) {
                                mUploadFileResults = uploadFileResults;
                            }
                        }

                        @Override
                        public void error(String s) {
                            // An upload error reports commentFail, and publishComment is not
                            // called from this branch.
                            if (commentCallBack != null) {
                                commentCallBack.commentFail();
                            }
                        }

                        @Override
                        public void end() {
                            // Collects remotePath only for results marked successful. If every
                            // upload failed, the list is empty and the comment is published with
                            // imgUrls "".
                            mUploadImages = new ArrayList<>(mUploadFileResults.size());
                            for (UploadFileImpl.UploadFileResult fileResult : mUploadFileResults) {
                                if (fileResult.success) {
                                    mUploadImages.add(fileResult.remotePath);
                                }
                            }
                            publishComment();
                        }
                    }).uploadFile();
                } else {
                    publishComment();
                }
            }

            private void publishComment() {
                // Joins the remote paths with commas and no trailing comma. For example
                // ["u1","u2"] gives "u1,u2", one path gives "u1", and none gives "".
                imgUrls = "";
                if (!ListUtils.isEmpty(mUploadImages)) {
                    for (int i = 0; i < mUploadImages.size(); i++) {
                        imgUrls += mUploadImages.get(i);
                        if (i != mUploadImages.size() - 1) {
                            imgUrls += ",";
                        }
                    }
                }
                // An empty target id sends nothing and reports success with a null id at once.
                // This line uses commentCallBack without a null check, so a callback must be set
                // before sending with an empty id.
                if (TextUtils.isEmpty(objectId)){
                    commentCallBack.commentSuccess(null,imgUrls,editContent);
                    return;
                }
                // Only commentType "PK" goes to the vote endpoints. Every other type uses the
                // fresh endpoints.
                if(TextUtils.equals(commentType,"PK")){
                    commentPkApi(replyFlag,objectId,editContent,imgUrls);
                }else{
                    commentFreshApi(replyFlag,objectId,editContent,imgUrls);
                }
            }
        });
    }

    /**
     * Sends to UserApi. A reply uses replyComment with objectId in the second CommentRequest slot,
     * and a new comment uses commentFresh with objectId in the first slot. Both carry the text,
     * the image urls and mediaId.
     */
    public void commentFreshApi(boolean replyFlag,final String objectId,final String editContent,final String imgUrls){
        UserApi userApi = ApiClient2.getInstance().getService(UserApi.class);
        if (replyFlag) {
            CommentRequest mCommentRequest = new CommentRequest(
                    "", objectId, editContent, imgUrls, mediaId);

            ApiClient2.getInstance().makeRequest(
                    userApi.replyComment(mCommentRequest.getCommentMap()),
                    new ApiErrorSubscriber<PublishResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // Error messages are checked in this order. One containing
                            // "2220,publish_fresh_refused" has that marker removed and the rest is
                            // toasted, so "2220,publish_fresh_refusedabc" shows "abc". One
                            // containing "1315" anywhere has every "1315" removed and the rest
                            // posted as a BanWordEvent.
                            String errCode = e.getMessage();
                            String failMessage = null;
                            if (errCode != null && errCode.contains("2220,publish_fresh_refused")) {
                                failMessage = e.getMessage().replace("2220,publish_fresh_refused", "");
                                Toast.makeText(mHostActivity, failMessage, Toast.LENGTH_SHORT).show();
                            } else if (errCode != null && errCode.contains("1315")) {
                                failMessage = e.getMessage().replace("1315", "");
                                EventBus.getDefault().post(new BanWordEvent(failMessage));
                            } else {
                                // Only an exact "2202,fresh_not_exist" shows "新鲜事不存在" (fresh post
                                // does not exist). Any other message shows "回复失败". Both toasts
                                // appear only if a top activity exists.
                                if ("2202,fresh_not_exist".equals(e.getMessage())) {
                                    Activity activity = AppActivityManager.getTopActivity();
                                    if (activity != null) ToastUtil.showInActivity(activity, "新鲜事不存在");
                                } else {
                                    Activity activity = AppActivityManager.getTopActivity();
                                    if (activity != null) ToastUtil.showInActivity(activity, "回复失败");
                                }
                            }
                            // commentFail is reported after every error branch, including the
                            // toast and ban-word cases.
                            if (commentCallBack != null) {
                                commentCallBack.commentFail();
                            }
                        }

                        @Override
                        public void onNextDo(PublishResult publishResult) {
                            // Both the callback and a non-null result are needed. The
                            // PublishResult is posted on EventBus only inside this check, so
                            // nothing is posted when no callback is set.
                            if (null != commentCallBack && publishResult != null) {
                                commentCallBack.commentSuccess(publishResult.getId(), imgUrls, editContent);
                                EventBus.getDefault().post(publishResult);
                            }
                        }
                    });

        } else {
            // Same request as the reply branch with the id slots swapped. The generic failure
            // toast here reads "评论失败" (comment failed) instead of "回复失败".
            CommentRequest mCommentRequest = new CommentRequest(
                    objectId, "", editContent, imgUrls, mediaId);
            ApiClient2.getInstance().makeRequest(
                    userApi.commentFresh(mCommentRequest.getCommentMap()),
                    new ApiErrorSubscriber<PublishResult>() {
                        @Override
                        public void onError(Throwable e) {
                            String errCode = e.getMessage();
                            String failMessage = null;
                            if (errCode != null && errCode.contains("2220,publish_fresh_refused")) {
                                failMessage = e.getMessage().replace("2220,publish_fresh_refused", "");
                                Toast.makeText(mHostActivity, failMessage, Toast.LENGTH_SHORT).show();
                            } else if (errCode != null && errCode.contains("1315")) {
                                failMessage = e.getMessage().replace("1315", "");
                                EventBus.getDefault().post(new BanWordEvent(failMessage));
                            } else {
                                if ("2202,fresh_not_exist".equals(e.getMessage())) {
                                    Activity activity = AppActivityManager.getTopActivity();
                                    if (activity != null)  ToastUtil.showInActivity(activity, "新鲜事不存在");
                                } else {
                                    Activity activity = AppActivityManager.getTopActivity();
                                    if (activity != null)  ToastUtil.showInActivity(activity, "评论失败");
                                }
                            }
                            if (commentCallBack != null) {
                                commentCallBack.commentFail();
                            }
                        }

                        @Override
                        public void onNextDo(PublishResult publishResult) {
                            if (null != commentCallBack && publishResult != null) {
                                commentCallBack.commentSuccess(publishResult.getId(), imgUrls, editContent);
                                EventBus.getDefault().post(publishResult);
                            }
                        }
                    });
        }
    }

    /**
     * Sends to VoteApi with a plain map. A reply sends replyCommentId, and a new comment sends
     * bizId plus sourceType "PK". Errors only run the base handler and toast the API message;
     * commentFail is not reported from here.
     */
    public void commentPkApi(final boolean replyFlag,final String objectId,final String editContent,final String imgUrls){
        VoteApi pkApi = ApiClient2.getInstance().getService(VoteApi.class);
        Map<String,Object> map = new HashMap<>();
        if (replyFlag){
            map.put("replyCommentId",objectId);
            map.put("content",editContent);
            map.put("imgUrls",imgUrls);
            ApiClient2.getInstance().makeRequest(pkApi.replyComment(map), new ApiErrorSubscriber<Object>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastUtil.show(getApiErrorMsg(e));
                }

                @Override
                public void onNextDo(Object objectPk) {
                    // Uses the id from the converted Comment when conversion gives one, otherwise
                    // falls back to the target id. For example, a null conversion with objectId
                    // "42" reports commentSuccess("42", ...).
                    Comment comment = ApiClient2.convertObject(objectPk, Comment.class);
                    String commentId = objectId;
                    if (comment != null){
                        commentId = comment.getId();
                    }
                    if (null != commentCallBack) {
                        commentCallBack.commentSuccess(commentId,imgUrls,editContent);
                    }
                }
            });
        }else{
            map.put("bizId",objectId);
            map.put("content",editContent);
            map.put("imgUrls",imgUrls);
            map.put("sourceType","PK");
            ApiClient2.getInstance().makeRequest(pkApi.publishComment(map), new ApiErrorSubscriber<Object>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastUtil.show(getApiErrorMsg(e));
                }

                @Override
                public void onNextDo(Object objectPk) {
                    // Same fallback as the reply branch: the id of the converted comment, or the
                    // target id if conversion gave null.
                    Comment comment = ApiClient2.convertObject(objectPk, Comment.class);
                    String commentId = objectId;
                    if (comment != null){
                        commentId = comment.getId();
                    }
                    if (null != commentCallBack) {
                        commentCallBack.commentSuccess(commentId,imgUrls,editContent);
                    }
                }
            });
        }
    }

    /**
     * 给留言评论
     */
    private void addLeaveMsg() {
        // Without a leave comment this does nothing. It does not touch mShowFlag, mCache or
        // leaveComment, so showLeaveComment's state remains for the next send.
        if (leaveComment == null) {
            return;
        }
        UIUtils.hideIME(bar_edit_text);
        if (mAddImageHolder != null) {
            mAddImageHolder.remove();
        }
        // The container is hidden 200 ms later, after the keyboard has been asked to close.
        // mInputContainer must have been set through setInputContainer.
        UIUtils.postDelayed(new Runnable() {
            public void run() {
                mInputContainer.setVisibility(View.GONE);
            }
        }, 200);
        // The text is read before it is cleared on the next line, and then sent with the leave
        // comment's mediaId, msgId and replyUserId.
        String content = bar_edit_text.getText().toString();
        bar_edit_text.setText("");
        ApiClient2.getInstance().makeRequest(
                BasePresenter2.mBaseMediaApi.addMsg(leaveComment.mediaId, content, leaveComment.msgId, leaveComment.replyUserId),
                new ApiErrorSubscriber<Object>() {
                    @Override
                    public void onNextDo(Object addLeaveReplyBean) {
                        // On success an event with the message id and isAdd set to true is posted,
                        // so listeners can update that message's replies.
                        LeaveMsgCommentEvent event = new LeaveMsgCommentEvent();
                        event.msgId = leaveComment.msgId;
                        event.isAdd = true;
                        EventBus.getDefault().post(event);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 点击空白  非留言模块
     *
     * @param isSaveDraft 是否缓存草稿
     */
    public void hide(boolean isSaveDraft) {
        // Nothing happens unless the bar is currently shown, so a second hide is a no-op.
        if (!mShowFlag) {
            return;
        }
        // A draft is stored only when there is text or an image, under the current mId, before mId
        // is reset below. Only the plain text string is stored, and show rebuilds the emoji spans.
        if (isSaveDraft) {
            String content = bar_edit_text.getText().toString();
            String imageUrl = null;
            if (mAddImageHolder != null) {
                imageUrl = mAddImageHolder.getData();
            }
            if (!TextUtils.isEmpty(content) || !TextUtils.isEmpty(imageUrl))  {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("content",content);
                    obj.put("image",imageUrl);
                } catch (JSONException e) {
                    if (LogUtil.DEBUG_MODE) {
                        LogUtil.i(e.getMessage(),e);
                    }
                }
                // An id of "42" with text "hi" and no image stores {"content":"hi"}. Putting a
                // null image removes that key, so show later reads "" for "image" and restores no
                // picture.
                mCache.put(mId,obj);
            }
        }
        // Resets the reply flag, the fresh flag and the id to their defaults. commentType,
        // isExpand and mediaId are left as they are.
        mReplyFlag = true;
        mIsFresh = true;
        mId = "";
        bar_edit_text.setText("");
        UIUtils.hideIME(bar_edit_text);
        if (mAddImageHolder != null) {
            mAddImageHolder.remove();
        }
        mShowFlag = false;
        // The container is hidden after 200 ms rather than at once, after the keyboard has been
        // asked to close.
        UIUtils.postDelayed(new Runnable() {
            public void run() {
                mInputContainer.setVisibility(View.GONE);
            }
        }, 200);
    }

    /**
     * 点击空白  非评论  留言模块
     */
    public void hideLeaveMsg() {
        // Unlike hide, this does not check mShowFlag, save a draft or reset the id and flags. It
        // only clears the text and image and hides the container after 200 ms.
        UIUtils.hideIME(bar_edit_text);
        if (mAddImageHolder != null) {
            mAddImageHolder.remove();
        }
        bar_edit_text.setText("");
        UIUtils.postDelayed(new Runnable() {
            public void run() {
                mInputContainer.setVisibility(View.GONE);
            }
        }, 200);
    }

    /**
     * Sets the view that the show methods make visible and the hide methods make gone. It must be
     * set before any of them is called.
     */
    public void setInputContainer(View view){
        this.mInputContainer = view;
    }

    /**
     * When true, a non-PK send and a shadow tap also finish the foreground activity.
     */
    public void setActivity(boolean activity) {
        isActivity = activity;
    }

    /**
     * The only path that sets commentType. It then uses the three-argument show, which also sets
     * isExpand.
     */
    public void show(boolean isReply, String hint, String id, String commentType) {
        this.commentType = commentType;
        show(isReply , hint, id);
    }

    /**
     * Static part describing the execution of onClick(View). It is built once in the static
     * initialiser and used to make a join point on each click.
     */
    public static JoinPoint.StaticPart onClickJoinPoint = null;

    /**
     * A null or empty id becomes "". An empty hint defaults to "回复评论" (reply to comment) for
     * replies and "评论" (comment) otherwise. Sets isExpand, so later non-PK sends go through
     * commentExpand.
     */
    public void show(boolean isReply, String hint, String id) {
        this.isExpand = true;
        mReplyFlag = isReply;
        mId = id;
        if (TextUtils.isEmpty(mId)) {
            mId = "";
        }
        if (TextUtils.isEmpty(hint)){
            if (isReply){
                hint = "回复评论";
            }else{
                hint = "评论";
            }
        }
        mHint = hint;
        mInputContainer.setVisibility(View.VISIBLE);
        bar_edit_text.setHint(mHint);
        mShowFlag = true;
        // A cached draft for this id refills the text with emoji spans rebuilt from the stored
        // content, and restores the image through operationImage when one was saved.
        if(mCache.containsKey(mId)){
            JSONObject object = mCache.get(mId);
            bar_edit_text.setText(TextSpanUtils.buildEmojiSpannable(mHostActivity,bar_edit_text,object.optString("content")));
            String imgUrl = object.optString("image");
            if (!TextUtils.isEmpty(imgUrl)){
                List<String> images = new ArrayList<>(1);
                images.add(imgUrl);
                operationImage(images);
            }
        }

        // Focusability is turned back on because onResume may have turned it off. Focus is
        // requested before the keyboard is shown so that the keyboard attaches to this field.
        bar_edit_text.setFocusable(true);
        bar_edit_text.setFocusableInTouchMode(true);
        bar_edit_text.requestFocus();
        bar_edit_text.findFocus();
        UIUtils.showIME(bar_edit_text);
    }

    /**
     * @param isReply       是否是回复
     * @param hint          hint
     * @param id            评论Id
     * @param type          评论类型
     * @param pMediaId      MediaId
     */
    public void show(boolean isReply, String hint,
                     String id, String type, String pMediaId) {
        // The "information" type hides the add-image button, and nothing in this method shows it
        // again; setAddImgVisible(true) does. mIsFresh is true only for "fresh". This overload
        // sets neither isExpand nor commentType.
        if ("information".equals(type)) findViewById(R.id.iv_add_image).setVisibility(View.GONE);
        mediaId = pMediaId;
        mReplyFlag = isReply;
        mIsFresh = "fresh".equals(type);
        mId = id;
        if (TextUtils.isEmpty(mId)) {
            mId = "";
        }
        if (TextUtils.isEmpty(hint) ) {
            if (isReply){
                hint = "回复评论";
            }else{
                hint = "评论";
            }
        }
        mHint = hint;
        mInputContainer.setVisibility(View.VISIBLE);
        bar_edit_text.setHint(mHint);
        mShowFlag = true;
        // Same draft restore as the three-argument show, keyed by the normalised id.
        if(mCache.containsKey(mId)){
            JSONObject object = mCache.get(mId);
            bar_edit_text.setText(TextSpanUtils.buildEmojiSpannable(mHostActivity,bar_edit_text,object.optString("content")));
            String imgUrl = object.optString("image");
            if (!TextUtils.isEmpty(imgUrl)){
                List<String> images = new ArrayList<>(1);
                images.add(imgUrl);
                operationImage(images);
            }
        }
        bar_edit_text.setFocusable(true);
        bar_edit_text.setFocusableInTouchMode(true);
        bar_edit_text.requestFocus();
        bar_edit_text.findFocus();
        UIUtils.showIME(bar_edit_text);
    }

    /**
     * Shows the add-image button when passed true and removes it from layout when passed false.
     */
    public void setAddImgVisible(boolean isEable) {
        if (isEable) {
            addImg.setVisibility(View.VISIBLE);
        } else {
            addImg.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the leave comment, which routes later sends and shadow taps to the leave-message
     * paths, hides the add-image button and sets the hint to "回复" (reply). It does not change
     * mInputContainer's visibility or mShowFlag.
     */
    public void showLeaveComment(LeaveComment leaveComment) {
        this.leaveComment = leaveComment;
        findViewById(R.id.iv_add_image).setVisibility(View.GONE);
        mHint = "回复";
        bar_edit_text.setHint(mHint);
        bar_edit_text.setFocusable(true);
        bar_edit_text.setFocusableInTouchMode(true);
        bar_edit_text.requestFocus();
        bar_edit_text.findFocus();
        UIUtils.showIME(bar_edit_text);
    }

    static {
        // Builds the click join point once, when the class is loaded.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        // Builds the static part for onClick with parameter type View and return type void, tagged
        // as a method execution, for the factory tied to this class.
        AspectFactory sAspectFactory = new AspectFactory("CommentHolder.java", CommentHolder.class);

        onClickJoinPoint = sAspectFactory.makeStaticPart("method-execution",
                sAspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.campus.input.CommentHolder", "android.view.View", "v", "", "void"), 300);
    }

    @Override
    public void onClick(final View v)  {
        // The join point is built before the handler runs. The finally block hands it to the click
        // aspect even if the handler throws.
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);

        try {

            switch (v.getId()){
                case R.id.bar_btn_send:
                    // PK sends always use comment() and never finish the foreground activity, even
                    // when isActivity is true.
                    if(TextUtils.equals(commentType,"PK")) {
                        comment();
                    } else {
                        // Outside PK mode a leave comment takes priority, then isExpand chooses
                        // between the expand and fresh paths.
                        if(leaveComment == null){
                            if (isExpand) {
                                commentExpand();
                            } else {
                                comment();
                            }
                        }else {
                            addLeaveMsg();
                        }
                        if (isActivity){
                            BaseActivity.getForegroundActivity().finish();
                        }
                    }
                    break;
                case R.id.iv_add_image:
                    // If the keyboard is active it is hidden first, and the image sheet opens 200
                    // ms later. Otherwise the sheet opens at once. This needs mInputKeyboard from
                    // bindToContentView.
                    if (mInputKeyboard.mInputManager.isActive()) {
                        UIUtils.hideIME(bar_edit_text);
                        UIUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mSheetDialog.show();
                            }
                        },200);
                    } else {
                        mSheetDialog.show();
                    }
                    break;
                case R.id.rl_input_shadow:
                    // A shadow tap saves a draft in the comment mode, or just clears the bar in
                    // the leave-message mode.
                    if (leaveComment == null) {
                        hide(true);
                    } else {
                        hideLeaveMsg();
                    }
                    if (isActivity){
                        BaseActivity.getForegroundActivity().finish();
                    }
                    break;
                default:
                    break;
            }

        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }

    }

    /**
     * 点击评论框  展开评论
     */
    private void commentExpand() {
        // Same capture, draft-removal and hide order as comment(): the values are read and copied
        // before hide(false) clears them and resets mId and mReplyFlag.
        String editContent = bar_edit_text.getText().toString();
        String imageUrl = null;
        if (mAddImageHolder != null) {
            imageUrl = mAddImageHolder.getData();
        }
        final String objectId = new String(mId);
        final boolean replyFlag = mReplyFlag; //评论或者回复标记;
        final List<String> images = new ArrayList<>(1);
        if (!TextUtils.isEmpty(imageUrl)){
            images.add(imageUrl);
        }
        if(mCache.containsKey(objectId)){
            mCache.remove(objectId);
        }
        hide(false);
        // With neither text nor image nothing is sent, but the bar has already been hidden.
        if (TextUtils.isEmpty(editContent) && TextUtils.isEmpty(imageUrl)){
            return;
        }

        ThreadManager.getLongPool().execute(new Runnable() {

            private List<UploadFileImpl.UploadFileResult> mUploadFileResults;
            private ArrayList<Object> mUploadImages;
            private String imgUrls;

            @Override
            public void run() {
                // When offline, only the failure toast is shown and the callback is not called.
                if (!BasisApplication.isNet()) {
                    UIUtils.showToastSafe((replyFlag ? "回复" : "评论") + "失败");
                    return;
                }
                if (images.size() >= 1) {
                    // Uploads the single image exactly as comment() does, then publishes with the
                    // remote paths of the successful uploads.
                    new UploadFileImpl(JSON.toJSONString(images), null, null, new AliYunOSSUploadSimpleListener() {
                        @Override
                        public void start(List<UploadFileImpl.UploadFileResult> uploadFileResults) {
                            if (uploadFileResults != null) {
                                mUploadFileResults = uploadFileResults;
                            }
                        }

                        @Override
                        public void error(String s) {
                            if (commentCallBack != null) {
                                commentCallBack.commentFail();
                            }
                        }

                        @Override
                        public void end() {
                            mUploadImages = new ArrayList<>(mUploadFileResults.size());
                            for (UploadFileImpl.UploadFileResult fileResult : mUploadFileResults) {
                                if (fileResult.success) {
                                    mUploadImages.add(fileResult.remotePath);
                                }
                            }
                            publishExpandComment();
                        }
                    }).uploadFile();
                } else {
                    publishExpandComment();
                }
            }

            private void publishExpandComment() {
                // Joins the successful remote paths with commas, for example "u1,u2". An empty
                // target id reports success with a null id without any request, and a callback
                // must be set for that case.
                imgUrls = "";
                if (!ListUtils.isEmpty(mUploadImages)) {
                    for (int i = 0; i < mUploadImages.size(); i++) {
                        imgUrls += mUploadImages.get(i);
                        if (i != mUploadImages.size() - 1) {
                            imgUrls += ",";
                        }
                    }
                }
                if (TextUtils.isEmpty(objectId)){
                    commentCallBack.commentSuccess(null,imgUrls,editContent);
                    return;
                }
                // Both branches send CommentRequest(objectId, text, urls, replyFlag) to ExpandApi,
                // using replyExpandComment or commentExpand. Failures toast a fixed message and
                // report commentFail. Success is reported only when the returned id is non-null.
                ExpandApi expandApi = ApiClient2.getInstance().getService(ExpandApi.class);
                if (replyFlag) {
                    ApiClient2.getInstance().makeRequest(
                            expandApi.replyExpandComment(new CommentRequest(objectId, editContent, imgUrls, replyFlag)),
                            new ApiErrorSubscriber<String>() {
                                @Override
                                public void onError(Throwable e) {
                                    Toast.makeText(mHostActivity, "回复失败", Toast.LENGTH_SHORT).show();
                                    if (commentCallBack != null) {
                                        commentCallBack.commentFail();
                                    }
                                }

                                @Override
                                public void onNextDo(String id) {
                                    if (null != commentCallBack && id != null) {
                                        commentCallBack.commentSuccess(id,imgUrls,editContent);
                                    }
                                }
                            });
                } else {

                    ApiClient2.getInstance().makeRequest(
                            expandApi.commentExpand(new CommentRequest(objectId, editContent, imgUrls, replyFlag)),
                            new ApiErrorSubscriber<String>() {
                                @Override
                                public void onError(Throwable e) {
                                    Toast.makeText(mHostActivity, "评论失败", Toast.LENGTH_SHORT).show();
                                    if (commentCallBack != null) {
                                        commentCallBack.commentFail();
                                    }
                                }

                                @Override
                                public void onNextDo(String id) {
                                    if (null != commentCallBack && id != null) {
                                        commentCallBack.commentSuccess(id,imgUrls,editContent);
                                    }
                                }
                            });
                }
            }
        });

    }

}
