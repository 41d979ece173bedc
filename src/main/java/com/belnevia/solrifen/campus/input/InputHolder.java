/*
 * Drives a comment input bar shown over the foreground activity. show() sets the hint, target id
 * and Cordova callback, and restores any draft cached for that id. hide() can save the text and
 * image as a draft in a static per-id cache, then resets the bar. The add-image button opens a
 * camera or album sheet, and the chosen path is shown through an InputAddImageHolder placed in the
 * shadow layout. Sending can go two ways. It either hands the text and a base64 copy of the image
 * straight back to the page, or, on a pool thread, uploads the image, posts a reply or a new
 * comment, and reports the new id through the callback and CommentCallBack.
 */
package com.belnevia.solrifen.campus.input;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.module.basis.system.boot.BasisApplication;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.holder.basis.BaseHolder;
import com.module.basis.ui.view.widget.IosStyleSheetDialog;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.solrifen.pluginimpl.ossupload.aliyunoss.AliYunOSSUploadSimpleListener;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.InputDialogActivity;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.mvp.model.net.CpdailyProtocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Base64Encoder;
import unnamed.ListUtils;

/*
    评论输入holder
 */
public class InputHolder extends BaseHolder implements View.OnClickListener {

    public BackEditText bar_edit_text;
    public Button bar_btn_send;
    public IosStyleSheetDialog mSheetDialog;
    public ImageView addImg;
    public ImageView emojiBtn;
    public View mInputContainer;
    /**
     * When true, closing the bar through the shadow or sending also finishes the foreground
     * activity.
     */
    public boolean isActivity;
    public CommentCallBack commentCallBack;
    /**
     * Only the five-argument show() sets this, and hide() never clears it. Once it is set, every
     * later comment() on this holder returns the input to the page instead of uploading and
     * posting.
     */
    public boolean isShowCommentInput;
    // 回复/评论
    public boolean mReplyFlag = true;
    public View mSendShadow;
    public RelativeLayout mInputShadow;
    /**
     * True between show() and hide(). hide() returns at once when it is false. The delayed hide
     * task also reads it, so a quick re-show keeps the container visible.
     */
    public boolean mShowFlag;
    public String mId;
    public String mHint;
    /**
     * Draft cache keyed by object id, holding "content" and "image". It is static, so drafts
     * outlive this holder and are shared by every instance. comment() removes the entry for the id
     * it sends.
     */
    public static Map<String, JSONObject> mCache = new HashMap<>(2);

    /**
     * hide() sets this to null, so comment() copies it before closing the bar.
     */
    public CallbackContext mCallbackContext;
    public InputAddImageHolder mAddImageHolder;
    public InputKeyboard mInputKeyboard;

    @Override
    public int getViewLayoutResId() {
        return R.layout.holder_input;
    }

    @Override
    public void refreshView() {

    }

    /**
     * Must run before the add-image button is tapped, because onClick reads
     * mInputKeyboard.mInputManager.
     */
    public void bindToContentView(View view) {
        mInputKeyboard = InputKeyboard.with(BaseActivity.getForegroundActivity())
                .setEmotionView(findViewById(R.id.input_hook_view))
                .bindToContent(view)
                .bindToEditText((EditText) findViewById(R.id.bar_edit_text))
                .build();
    }

    @Override
    public void initAfterInflate() {
        bar_edit_text = (BackEditText) findViewById(R.id.bar_edit_text);
        bar_edit_text.setBackListener(new BackEditText.BackListener() {
            @Override
            public void back() {
                hide(true);
                if (BaseActivity.getForegroundActivity() instanceof InputDialogActivity) {
                    BaseActivity.getForegroundActivity().finish();
                }
            }
        });
        emojiBtn = (ImageView) findViewById(R.id.emoji_btn);
        addImg = (ImageView) findViewById(R.id.iv_add_image);
        bar_btn_send = (Button) findViewById(R.id.bar_btn_send);
        mSendShadow = findViewById(R.id.send_shadow);
        bar_edit_text.setVisibility(View.VISIBLE);
        bar_btn_send.setVisibility(View.VISIBLE);
        // The shadow comes from the foreground activity's layout, not this holder's view, so that
        // activity must contain rl_input_shadow when the holder is inflated.
        mInputShadow = (RelativeLayout) BaseActivity.getForegroundActivity().findViewById(R.id.rl_input_shadow);



        findViewById(R.id.iv_add_image).setOnClickListener(this);
        // Consuming every touch on the input container keeps touches on the bar from passing to
        // views beneath it.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = bar_edit_text.getText().toString();
                // The send button's shadow shows while the text is empty and hides as soon as any
                // character is typed.
                mSendShadow.setVisibility(TextUtils.isEmpty(content) ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 加载ios风格菜单
        final List<String> mMenuItems = new ArrayList<>(2);
        mMenuItems.add("拍照");
        mMenuItems.add("从相册选择");
        mSheetDialog = new IosStyleSheetDialog(mMenuItems, "上传图片", new IosStyleSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int position) {
                // Subtracting one maps sheet position 1 to 拍照 and position 2 to 从相册选择.
                String str = mMenuItems.get(position - 1);
                switch (str) {
                    case "拍照": {
                        PermissionHelper.requestPermissions(new PermissionHelper.OnPermissionGrantedListener() {
                            @Override
                            public void onPermissionGranted() {
                                // The camera page fills this list, then runs the callback, which
                                // passes it to operationImage; only the first entry is used.
                                final List<String> images = new ArrayList<>(1);
                                PageHelper.openCamera(images, new Runnable() {
                                    @Override
                                    public void run() {
                                        operationImage(images);
                                    }
                                });
                            }
                        }, new PermissionHelper.OnPermissionDeniedListener() {
                            // A denied permission is ignored, and no image is added.
                            @Override
                            public void onPermissionDenied() {

                            }
                        }, true, "相机", new String[]{"android.permission-group.CAMERA"});
                        break;
                    }
                    case "从相册选择": {
                        PermissionHelper.requestPermissions(new PermissionHelper.OnPermissionGrantedListener() {
                            @Override
                            public void onPermissionGranted() {
                                final List<String> images = new ArrayList<>(1);
                                PageHelper.openPhoto(1, images, new Runnable() {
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
                        }, true, "相册访问", new String[]{"android.permission-group.STORAGE"});
                        break;
                    }
                }
            }
        });
    }

    /**
     * 拍照&选图结果处理，显示到UI端
     */
    private void operationImage(List<String> images) {
        // An empty list leaves the current image unchanged. The image holder is created and added
        // to the shadow layout only once; later picks reuse it and replace the shown path.
        if (images.size() >= 1) {
            if (mAddImageHolder == null) {
                mAddImageHolder = new InputAddImageHolder();
                mInputShadow.addView(mAddImageHolder.getRootView());
            }
            mAddImageHolder.setData(images.get(0));
        }
    }

    public boolean isShow() {
        return mShowFlag;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the shadow closes the bar and keeps what was typed as a draft for the
            // current id.
            case R.id.rl_input_shadow:
                hide(true);
                if (isActivity) {
                    BaseActivity.getForegroundActivity().finish();
                }
                break;
            // The activity is finished right after comment() returns, while any upload and posting
            // continue on the pool thread.
            case R.id.bar_btn_send:
                comment();
                if (isActivity) {
                    BaseActivity.getForegroundActivity().finish();
                }

                break;
            case R.id.iv_add_image:
                // If the soft keyboard is active, it is hidden first and the sheet opens 200 ms
                // later, giving the keyboard time to close before the dialog appears.
                if (mInputKeyboard.mInputManager.isActive()) {
                    UIUtils.hideIME(bar_edit_text);
                    UIUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mSheetDialog.show();
                        }
                    }, 200);
                } else {
                    mSheetDialog.show();
                }
                break;
        }
    }

    public void setCommentCallBack(CommentCallBack commentCallBack) {
        this.commentCallBack = commentCallBack;
    }

    /**
     * Sends what is in the bar, then closes it without saving a draft.
     */
    public void comment() {
        final String content = bar_edit_text.getText().toString();
        // 单图,拍照或选图
        String image = null;
        if (mAddImageHolder != null) {
            image = mAddImageHolder.getData();
        }
        // These copies are needed because hide(false) below resets mId, mReplyFlag and
        // mCallbackContext, and the background task must still use this send's values.
        final String objectId = new String(mId);
        final boolean replyFlag = mReplyFlag;
        final List<String> images = new ArrayList<>(1);
        final CallbackContext callbackContext = mCallbackContext;

        if (!TextUtils.isEmpty(image)) {
            images.add(image);
        }
        // The draft for this id is dropped, and hide(false) does not save it again.
        if (mCache.containsKey(objectId)) {
            mCache.remove(objectId);
        }

        // The bar closes before the empty check, so pressing send with nothing typed still closes
        // it and reports nothing.
        hide(false);

        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(image)) {
            return;
        }
        // 直接把文本和本地图片回传给H5，不上传
        if (isShowCommentInput) {
            // The page receives {"text": ..., "img": {"base64": ..., "localPath": ...}}, built
            // from the local file without any upload.
            JSONObject jo = new JSONObject();
            try {
                jo.put("text", content);
                JSONObject imageObject = new JSONObject();
                imageObject.put("base64", Base64Encoder.encodeFileToBase64(image));
                imageObject.put("localPath", image);
                jo.put("img", imageObject);
            } catch (JSONException e) {
                if (LogUtil.DEBUG_MODE) {
                    LogUtil.i(e.getMessage(), e);
                }
            }
            PluginResult result = new PluginResult(PluginResult.Status.OK, jo);
            // Keeping the callback lets the same page callback receive results from later sends
            // too.
            result.setKeepCallback(true);
            if (callbackContext != null) {
                callbackContext.sendPluginResult(result);
            }
            if (commentCallBack != null) {
                commentCallBack.commentSuccess();
            }

            return;
        }

        // The network check, upload and posting run off the UI thread. The protocol calls below
        // return the new id directly, so they block this pool thread.
        ThreadManager.getLongPool().execute(new Runnable() {
            private ArrayList<Object> mUploadImages;
            private List<UploadFileImpl.UploadFileResult> mUploadFileResults;

            @Override
            public void run() {
                // With no network, a toast reports that the reply or comment failed. No plugin
                // result or CommentCallBack is sent.
                if (!BasisApplication.isNet()) {
                    UIUtils.showToastSafe((replyFlag ? "回复" : "评论") + "失败");
                    return;
                }
                if (images.size() >= 1) {
                    // The image list goes to the uploader as a JSON array string. start() keeps
                    // the per-file results, and end() turns the successful ones into remote paths
                    // before posting.
                    UploadFileImpl uploadFile = new UploadFileImpl(JSON.toJSONString(images), null, null, new AliYunOSSUploadSimpleListener() {
                        @Override
                        public void start(List<UploadFileImpl.UploadFileResult> result) {
                            if (result != null) {
                                mUploadFileResults = result;
                            }
                        }

                        @Override
                        public void end() {
                            // Files whose upload did not succeed are skipped. If none succeeded,
                            // the comment is still posted with text only.
                            mUploadImages = new ArrayList<>(mUploadFileResults.size());
                            for (UploadFileImpl.UploadFileResult uploadFileResult : mUploadFileResults) {
                                if (uploadFileResult.success) {
                                    mUploadImages.add(uploadFileResult.remotePath);
                                }
                            }
                            publishComment();
                        }

                        // Nothing is published here; an upload error reports failure instead.
                        @Override
                        public void error(String errorMsg) {
                            if (callbackContext != null) {
                                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, errorMsg));
                            }
                            if (commentCallBack != null) {
                                commentCallBack.commentFail();
                            }
                        }
                    });
                    uploadFile.uploadFile();
                } else {
                    publishComment();
                }
            }

            // Joins the uploaded remote paths with commas, so ["a", "b"] gives "a,b". With no
            // image, or no successful upload, upResult stays "".
            private void publishComment() {
                String upResult = "";
                if (!ListUtils.isEmpty(mUploadImages)) {
                    for (int i = 0; i < mUploadImages.size(); i++) {
                        upResult += mUploadImages.get(i);
                        if (i != mUploadImages.size() - 1) {
                            upResult += ",";
                        }
                    }
                }

                String id;
                CpdailyProtocol protocol = new CpdailyProtocol();
                // The copied flag decides between a reply and a new comment. Both calls take the
                // same id, text and joined paths.
                if (replyFlag) {
                    id = protocol.replyComment(objectId, content, upResult);
                } else {
                    id = protocol.freshComment(objectId, content, upResult);
                }

                // Only a non-empty id produces a result. It is sent as {id, content, imgUrls},
                // followed by commentSuccess. With an empty id, nothing is reported.
                if (!TextUtils.isEmpty(id)) {
                    JSONObject jo = new JSONObject();
                    try {
                        jo.put("id", id);
                        jo.put("content", content);
                        jo.put("imgUrls", upResult);
                    } catch (JSONException e) {
                        if (LogUtil.DEBUG_MODE) {
                            LogUtil.i(e.getMessage(), e);
                        }
                    }
                    PluginResult result = new PluginResult(PluginResult.Status.OK, jo);
                    if (callbackContext != null) {
                        callbackContext.sendPluginResult(result);
                    }
                    if (commentCallBack != null) {
                        commentCallBack.commentSuccess();
                    }
                }

            }
        });

    }


    /**
     * Opens the bar for a reply or a new comment. An empty hint falls back to 回复评论 for replies and
     * 评论 otherwise. This variant leaves isShowCommentInput and the add-image and emoji button
     * visibility as they were.
     */
    public void show(boolean replyFlag, String hint, String id, CallbackContext callbackContext) {
        this.mReplyFlag = replyFlag;
        this.mId = id;
        this.mHint = TextUtils.isEmpty(hint) ? (replyFlag ? "回复评论" : "评论") : hint;
        this.mCallbackContext = callbackContext;
        mInputContainer.setVisibility(View.VISIBLE);
        bar_edit_text.setHint(mHint);
        mShowFlag = true;
        // A draft saved by hide(true) for this id is restored into the text field and image row.
        // The cache entry stays until a comment for that id is sent.
        if (mCache.containsKey(mId)) {
            JSONObject cache = mCache.get(mId);
            bar_edit_text.setText(cache.optString("content"));
            String image = cache.optString("image");
            if (!TextUtils.isEmpty(image)) {
                List<String> images = new ArrayList<>(1);
                images.add(image);
                operationImage(images);
            }
        }
        // Focus is forced onto the field before showIME, so the soft keyboard opens for this
        // field.
        bar_edit_text.setFocusable(true);
        bar_edit_text.setFocusableInTouchMode(true);
        bar_edit_text.requestFocus();
        bar_edit_text.findFocus();
        UIUtils.showIME(bar_edit_text);
    }

    /**
     * Variant for a page that wants the raw input back. It sets isShowCommentInput, so comment()
     * skips uploading, always treats the input as a new comment, and lets the caller hide the
     * add-image and emoji buttons.
     */
    public void show(String hint, String id, boolean hideAddImg, boolean hideEmoji, CallbackContext callbackContext) {
        this.isShowCommentInput = true;
        this.mReplyFlag = false;
        this.mId = id;
        this.mHint = TextUtils.isEmpty(hint) ? "评论" : hint;
        this.mCallbackContext = callbackContext;
        mInputContainer.setVisibility(View.VISIBLE);
        bar_edit_text.setHint(mHint);
        mShowFlag = true;

        if (hideAddImg) {
            addImg.setVisibility(View.GONE);
        } else {
            addImg.setVisibility(View.VISIBLE);
        }
        if (hideEmoji) {
            emojiBtn.setVisibility(View.GONE);
        } else {
            emojiBtn.setVisibility(View.VISIBLE);
        }

        if (mCache.containsKey(mId)) {
            JSONObject cache = mCache.get(mId);
            bar_edit_text.setText(cache.optString("content"));
            String image = cache.optString("image");
            if (!TextUtils.isEmpty(image)) {
                List<String> images = new ArrayList<>(1);
                images.add(image);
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
     * With save true, non-empty text or a picked image is stored under the current id, replacing
     * any earlier draft. When both are empty, an older draft for the id is left in place.
     */
    public void hide(boolean save) {
        if (!mShowFlag) {
            return;
        }
        if (save) {
            String content = bar_edit_text.getText().toString();
            String image = null;
            if (mAddImageHolder != null) {
                image = mAddImageHolder.getData();
            }
            if (!TextUtils.isEmpty(content) || !TextUtils.isEmpty(image)) {
                JSONObject jo = new JSONObject();
                try {
                    jo.put("content", content);
                    jo.put("image", image);
                } catch (JSONException e) {
                    if (LogUtil.DEBUG_MODE) {
                        LogUtil.i(e.getMessage(), e);
                    }
                }
                mCache.put(mId, jo);
            }
        }
        // Resets to defaults so the next show() starts in reply mode with no id and no callback,
        // unless that show() sets them.
        mReplyFlag = true;
        mId = "";
        mCallbackContext = null;
        bar_edit_text.setText("");
        UIUtils.hideIME(bar_edit_text);
        // remove() clears the image path, so an image picked for this id does not carry over to
        // the next target.
        if (mAddImageHolder != null) {
            mAddImageHolder.remove();
        }
        mShowFlag = false;
        // The container stays visible for 200 ms while the keyboard closes, then goes GONE unless
        // show() ran within that window.
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mShowFlag) {
                    mInputContainer.setVisibility(View.GONE);
                }
            }
        }, 200);
    }

    /**
     * Must be set before show(), which makes this container visible.
     */
    public void setInputContainer(View inputContainer) {
        this.mInputContainer = inputContainer;
    }

    public void setActivity(boolean activity) {
        isActivity = activity;
    }

    /**
     * commentSuccess fires after a direct hand-back to the page or after a post that returns an
     * id. commentFail fires only when an image upload reports an error.
     */
    public interface CommentCallBack {
        void commentSuccess();
        void commentFail();
    }
}
